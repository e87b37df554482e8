/*
 * Holds a three-level area tree with a separate nested class per level: ProvinceCityAreasBean at
 * the top, ChildrenBeanXX under it and ChildrenBeanX at the bottom. Unlike MapProvinceEntity, the
 * types fix the depth, because ChildrenBeanX has no children field. Every children getter, and the
 * top-level list getter, creates and stores an empty ArrayList when its field is null, so a walk
 * down the tree never meets a null list.
 */
package com.fh.gj.res.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Province, city and district tree for the customer form.
 */
public class ProvinceCitiyAreaEntity implements Serializable {
    private List<ProvinceCitiyAreaEntity.ProvinceCityAreasBean> provinceCityAreas;

    public List<ProvinceCitiyAreaEntity.ProvinceCityAreasBean> getProvinceCityAreas() {
        if (provinceCityAreas == null) {
            provinceCityAreas = new ArrayList<>();
        }
        return provinceCityAreas;
    }

    public void setProvinceCityAreas(List<ProvinceCitiyAreaEntity.ProvinceCityAreasBean> provinceCityAreas) {
        this.provinceCityAreas = provinceCityAreas;
    }

    /**
     * Each level repeats areaCode and areaName, but the classes share no parent type, so code that
     * handles one level can't take another without conversion.
     */
    public static class ProvinceCityAreasBean implements Serializable {
        private String areaCode;
        private String areaName;
        private List<ProvinceCitiyAreaEntity.ProvinceCityAreasBean.ChildrenBeanXX> children;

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

        public List<ProvinceCitiyAreaEntity.ProvinceCityAreasBean.ChildrenBeanXX> getChildren() {
            // A province with no cities gets an empty list here rather than null.
            if (children == null) {
                children = new ArrayList<>();
            }
            return children;
        }

        public void setChildren(List<ProvinceCitiyAreaEntity.ProvinceCityAreasBean.ChildrenBeanXX> children) {
            this.children = children;
        }

        /**
         * These are static nested classes, so a ChildrenBeanXX can be created without an enclosing
         * ProvinceCityAreasBean and holds no reference to one.
         */
        public static class ChildrenBeanXX implements Serializable {
            private String areaCode;
            private String areaName;
            private List<ProvinceCitiyAreaEntity.ProvinceCityAreasBean.ChildrenBeanXX.ChildrenBeanX> children;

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

            public List<ProvinceCitiyAreaEntity.ProvinceCityAreasBean.ChildrenBeanXX.ChildrenBeanX> getChildren() {
                if (children == null) {
                    children = new ArrayList<>();
                }
                return children;
            }

            public void setChildren(List<ProvinceCitiyAreaEntity.ProvinceCityAreasBean.ChildrenBeanXX.ChildrenBeanX> children) {
                this.children = children;
            }

            /**
             * The bottom level has only a code and a name, so every path ends here, and
             * serializing the tree stops at this class.
             */
            public static class ChildrenBeanX implements Serializable {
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

            }

        }

    }

}
