/*
 * Working replacement for CityPicker's OnCustomCityPickerItemClickListener (no registry serves
 * it): hears the province, city and district picked. A level that has no regions is passed as a
 * region with empty id and name.
 */
package com.lljjcoder.Interface;

import com.lljjcoder.bean.CustomCityData;

public abstract class OnCustomCityPickerItemClickListener {

    public void onSelected(CustomCityData province, CustomCityData city, CustomCityData district) {
    }
}
