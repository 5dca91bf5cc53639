/*
 * Wraps a LogoImageInfo together with path and url strings.
 */
package com.app.baselib.bean;

public class LogoImageBean {

    public LogoImageInfo image_data;
    public String         path;
    public String         url;

    /**
     * image_data prints via LogoImageInfo.toString, or as null when unset.
     */
    @Override
    public String toString() {
        return "LogoImageBean{" +
                "image_data=" + image_data +
                ", path='" + path + '\'' +
                ", url='" + url + '\'' +
                '}';
    }
}
