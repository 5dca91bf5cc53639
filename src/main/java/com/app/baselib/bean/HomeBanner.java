/*
 * Two Strings, banner_image and url; toString quotes both, so a missing value shows as 'null'.
 */
package com.app.baselib.bean;

public class HomeBanner {
    public String banner_image;
    public String url;
    @Override
    public String toString() {
        return "HomeBanner{" +
            "banner_image='" + banner_image + '\'' +
            ", url='" + url + '\'' +
            '}';
    }
}
