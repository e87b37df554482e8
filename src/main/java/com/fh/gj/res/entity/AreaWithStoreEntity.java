/*
 * Serializable list of cities, each holding its own list of areas. Both lists start as empty
 * ArrayLists, and the two name fields start with fixed default strings that any assigned value
 * replaces.
 */
package com.fh.gj.res.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AreaWithStoreEntity implements Serializable {


    /**
     * Starts as a mutable empty list, but setArea stores whatever it is given, including null.
     */
    private List<CityListBean> area=new ArrayList<>();

    public List<CityListBean> getArea() {
        return area;
    }

    public void setArea(List<CityListBean> area) {
        this.area = area;
    }

    public static class CityListBean implements Serializable {
        public int cityId;
        public String cityName="西湖区";

        public List<AreaListBean> areaList=new ArrayList<>();

        public static class AreaListBean implements Serializable {
            public int areaId;
            public String areaName="武林店";
        }
    }
}
