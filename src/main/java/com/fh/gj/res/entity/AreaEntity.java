/*
 * Models a three-level area tree in which AreaEntity holds ChildrenBeanX entries and each of those
 * holds ChildrenBean entries, all serializable. Every level implements IThreeListViewInterface by
 * returning its int id as a string and its areaName unchanged. Fields are public, so callers may
 * assign them directly as well as through setChildren. The children lists have no default and stay
 * null until set.
 */
package com.fh.gj.res.entity;

import java.io.Serializable;
import java.util.List;

public class AreaEntity implements Serializable, IThreeListViewInterface {

    public int id;
    public String areaName;
    public List<ChildrenBeanX> children;


    public List<ChildrenBeanX> getChildren() {
        return children;
    }

    public void setChildren(List<ChildrenBeanX> children) {
        this.children = children;
    }

    @Override
    public String getThreeLViewId() {
        // Concatenation turns the int into decimal text, so id 25 gives "25" and an unset id gives
        // "0", never null.
        return id + "";
    }

    @Override
    public String getThreeLViewName() {
        // May return null, since areaName has no default value.
        return areaName;
    }

    public static class ChildrenBeanX implements Serializable, IThreeListViewInterface {

        public int id;
        public String areaName;
        public List<ChildrenBean> children;

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public void setChildren(List<ChildrenBean> children) {
            this.children = children;
        }

        @Override
        public String getThreeLViewId() {
            return id + "";
        }

        @Override
        public String getThreeLViewName() {
            return areaName;
        }

        /**
         * Leaf level with no children. Like the two outer levels, it implements
         * Serializable.
         */
        public static class ChildrenBean implements Serializable, IThreeListViewInterface {

            public int id;
            public String areaName;

            public ChildrenBean() {
            }

            public ChildrenBean(int id, String areaName) {
                this.id = id;
                this.areaName = areaName;
            }

            @Override
            public String getThreeLViewId() {
                return id + "";
            }

            @Override
            public String getThreeLViewName() {
                return areaName;
            }
        }
    }

}
