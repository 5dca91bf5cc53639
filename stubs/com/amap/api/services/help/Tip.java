// Stand-in for AMap's input tip (com.amap.api.services.help.Tip). The input-tips stand-in returns
// none, so nothing fills these fields.
package com.amap.api.services.help;

public class Tip {

    private String name;
    private String district;
    private String address;

    public String getName() {
        return name;
    }

    public String getDistrict() {
        return district;
    }

    public String getAddress() {
        return address;
    }
}
