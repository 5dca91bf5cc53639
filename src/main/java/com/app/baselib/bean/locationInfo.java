/*
 * Address and title pair with a selection flag, built either empty or with both strings.
 */
package com.app.baselib.bean;

//地址
public class locationInfo {
    public String address;
    public String title;
    public boolean isSelect = false;

    public locationInfo() {
    }

    public locationInfo(String address, String title) {
        this.address = address;
        this.title = title;
    }
}
