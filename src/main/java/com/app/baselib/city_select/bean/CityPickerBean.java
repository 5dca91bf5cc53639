/*
 * Wraps the area list under a data field, with the AreasBean entries in DataBean.areas.
 */
package com.app.baselib.city_select.bean;

import java.util.List;

public class CityPickerBean {

    public DataBean data;

    public static class DataBean {
        public List<AreasBean> areas;
    }
}
