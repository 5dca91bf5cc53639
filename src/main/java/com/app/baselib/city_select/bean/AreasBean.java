/*
 * Holds a three-level area tree. Each top-level entry carries ChildrenBeanX children, whose own
 * children are ChildrenBean leaves with no further list; every level has id, parent_id, name and
 * is_hot.
 */
package com.app.baselib.city_select.bean;

import java.util.List;

public class AreasBean {
    public int id;
    public int parent_id;
    public String name;
    public int is_hot;
    public List<ChildrenBeanX> children;

    public static class ChildrenBeanX {
        public int id;
        public int parent_id;
        public String name;
        public int is_hot;
        public List<ChildrenBean> children;

        public static class ChildrenBean {
            public int id;
            public int parent_id;
            public String name;
            public int is_hot;
        }
    }
}
