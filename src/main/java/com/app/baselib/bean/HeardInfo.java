/*
 * Two Strings; toString quotes both and prints 'null' for an unset one.
 */
package com.app.baselib.bean;

public class HeardInfo {

    public String url;
    public String path;

    @Override
    public String toString() {
        return "HeardInfo{" +
                "url='" + url + '\'' +
                ", path='" + path + '\'' +
                '}';
    }
}
