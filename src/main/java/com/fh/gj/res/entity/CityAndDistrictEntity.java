/*
 * Two-level area tree: the top list holds cities, each city keeps its districts in children, and
 * only the district level implements IThreeListViewInterface. That interface's id and name come
 * straight from a district's areaCode and areaName. Both list getters store an empty list when
 * none was set, so walking from city to district never meets a null list.
 */
package com.fh.gj.res.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The cities the user may work in, each with its districts.
 */
public class CityAndDistrictEntity implements Serializable {
    private List<CityAndDistrictEntity.CityAreasBean> cityAreas;

    public List<CityAndDistrictEntity.CityAreasBean> getCityAreas() {
        if (cityAreas == null) {
            cityAreas = new ArrayList<>();
        }
        return cityAreas;
    }

    public void setCityAreas(List<CityAndDistrictEntity.CityAreasBean> cityAreas) {
        this.cityAreas = cityAreas;
    }

    /**
     * City node. It does not implement IThreeListViewInterface, so only its children can be passed
     * where that interface is needed.
     */
    public static class CityAreasBean implements Serializable {
        private String areaCode;
        private String areaName;
        private List<CityAndDistrictEntity.CityAreasBean.ChildrenBean> children;

        public String getAreaCode() {
            return areaCode;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public List<CityAndDistrictEntity.CityAreasBean.ChildrenBean> getChildren() {
            if (children == null) {
                children = new ArrayList<>();
            }
            return children;
        }

        public void setChildren(List<CityAndDistrictEntity.CityAreasBean.ChildrenBean> children) {
            this.children = children;
        }

        /**
         * District leaf with no further children, carrying the same code and name fields as its
         * city.
         */
        public static class ChildrenBean implements Serializable, IThreeListViewInterface {
            private String areaCode;
            private String areaName;

            public String getAreaCode() {
                return areaCode;
            }

            public void setAreaCode(String areaCode) {
                this.areaCode = areaCode;
            }

            public String getAreaName() {
                return areaName;
            }

            public void setAreaName(String areaName) {
                this.areaName = areaName;
            }

            @Override
            public String getThreeLViewId() {
                return areaCode;
            }
            
            @Override
            public String getThreeLViewName() {
                return areaName;
            }
        }

    }

}
