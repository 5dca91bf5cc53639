/*
 * Wraps a private list of HomeQyBean behind a getter and setter; getList returns null until a list
 * is set.
 */
package com.app.baselib.bean;

import java.util.List;

public class NetHomeQyBean {

    private List<HomeQyBean> list;

    public List<HomeQyBean> getList() {
        return list;
    }

    public void setList(List<HomeQyBean> list) {
        this.list = list;
    }
}
