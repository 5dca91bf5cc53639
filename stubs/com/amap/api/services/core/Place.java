// Not part of the AMap SDK: a place of the table (places.json beside this file, one row per place:
// city, province, latitude, longitude; a province's own row has no city) that the geocoding,
// location and search stand-ins answer from in place of AMap's servers.
package com.amap.api.services.core;

import android.location.Location;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class Place {

    public static final List<Place> ALL = new ArrayList<>();

    static {
        String[][] rows = new Gson().fromJson(new InputStreamReader(
                Place.class.getResourceAsStream("places.json"), StandardCharsets.UTF_8), String[][].class);
        for (String[] row : rows) {
            ALL.add(new Place(row[0], row[1], Double.parseDouble(row[2]), Double.parseDouble(row[3])));
        }
    }

    public final String city;
    public final String province;
    public final LatLonPoint point;

    private Place(String city, String province, double latitude, double longitude) {
        this.city = city;
        this.province = province;
        this.point = new LatLonPoint(latitude, longitude);
    }

    public String name() {
        return city.isEmpty() ? province : city;
    }

    /** Province then city, the name written once where they are the same (Beijing, ...). */
    public String address() {
        return city.equals(province) ? city : province + city;
    }

    /** The places whose address holds the keyword, in table order (a province before its cities). */
    public static List<Place> matching(String keyword) {
        List<Place> found = new ArrayList<>();
        for (Place place : ALL) {
            if (place.address().contains(keyword)) {
                found.add(place);
            }
        }
        return found;
    }

    public float metresTo(double latitude, double longitude) {
        float[] result = new float[1];
        Location.distanceBetween(point.getLatitude(), point.getLongitude(), latitude, longitude, result);
        return result[0];
    }

    /** The city nearest the given point. */
    public static Place nearestCity(double latitude, double longitude) {
        Place nearest = null;
        float nearestMetres = Float.MAX_VALUE;
        for (Place place : ALL) {
            float metres = place.city.isEmpty() ? Float.MAX_VALUE : place.metresTo(latitude, longitude);
            if (metres < nearestMetres) {
                nearest = place;
                nearestMetres = metres;
            }
        }
        return nearest;
    }
}
