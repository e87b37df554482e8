/*
 * Working replacement for CityPicker's CustomConfig (no registry serves it): the picker's title,
 * number of visible rows, region tree and row layout (a layout plus the id of its TextView).
 * The cyclic flags are kept; the lists of the replacement picker do not wrap around.
 */
package com.lljjcoder.citywheel;

import com.lljjcoder.bean.CustomCityData;

import java.util.ArrayList;
import java.util.List;

public class CustomConfig {

    private final String title;
    private final int visibleItemsCount;
    private final List<CustomCityData> cityData;
    private final boolean provinceCyclic;
    private final boolean cityCyclic;
    private final boolean districtCyclic;
    private final int customItemLayout;
    private final int customItemTextViewId;

    private CustomConfig(Builder builder) {
        this.title = builder.title;
        this.visibleItemsCount = builder.visibleItemsCount;
        this.cityData = builder.cityData;
        this.provinceCyclic = builder.provinceCyclic;
        this.cityCyclic = builder.cityCyclic;
        this.districtCyclic = builder.districtCyclic;
        this.customItemLayout = builder.customItemLayout;
        this.customItemTextViewId = builder.customItemTextViewId;
    }

    public String getTitle() {
        return title;
    }

    public int getVisibleItemsCount() {
        return visibleItemsCount;
    }

    public List<CustomCityData> getCityDataList() {
        return cityData;
    }

    public int getCustomItemLayout() {
        return customItemLayout;
    }

    public int getCustomItemTextViewId() {
        return customItemTextViewId;
    }

    public static class Builder {
        private String title = "选择地区";
        private int visibleItemsCount = 5;
        private List<CustomCityData> cityData = new ArrayList<>();
        private boolean provinceCyclic = true;
        private boolean cityCyclic = true;
        private boolean districtCyclic = true;
        private int customItemLayout;
        private int customItemTextViewId;

        public Builder() {
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder visibleItemsCount(int visibleItemsCount) {
            this.visibleItemsCount = visibleItemsCount;
            return this;
        }

        public Builder setCityData(List<CustomCityData> data) {
            this.cityData = data == null ? new ArrayList<CustomCityData>() : data;
            return this;
        }

        public Builder provinceCyclic(boolean cyclic) {
            this.provinceCyclic = cyclic;
            return this;
        }

        public Builder cityCyclic(boolean cyclic) {
            this.cityCyclic = cyclic;
            return this;
        }

        public Builder districtCyclic(boolean cyclic) {
            this.districtCyclic = cyclic;
            return this;
        }

        public Builder setCustomItemLayout(int layoutResId) {
            this.customItemLayout = layoutResId;
            return this;
        }

        public Builder setCustomItemTextViewId(int textViewId) {
            this.customItemTextViewId = textViewId;
            return this;
        }

        public CustomConfig build() {
            return new CustomConfig(this);
        }
    }
}
