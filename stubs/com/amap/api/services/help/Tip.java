// Stand-in for AMap's input tip (com.amap.api.services.help.Tip), filled from a place of the table;
// its district is the place's province and city, and it has no street address.
package com.amap.api.services.help;

import com.amap.api.services.core.Place;

public class Tip {

    private final String name;
    private final String district;

    Tip(Place place) {
        this.name = place.name();
        this.district = place.address();
    }

    public String getName() {
        return name;
    }

    public String getDistrict() {
        return district;
    }

    public String getAddress() {
        return "";
    }
}
