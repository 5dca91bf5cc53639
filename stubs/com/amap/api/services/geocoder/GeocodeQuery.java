// Stand-in for AMap's address lookup query (com.amap.api.services.geocoder.GeocodeQuery).
package com.amap.api.services.geocoder;

public class GeocodeQuery {

    final String locationName;
    private final String city;

    public GeocodeQuery(String locationName, String city) {
        this.locationName = locationName;
        // Never read here; AMap searches only in this city.
        this.city = city;
    }
}
