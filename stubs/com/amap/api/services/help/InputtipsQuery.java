// Stand-in for AMap's input-tips query (com.amap.api.services.help.InputtipsQuery).
package com.amap.api.services.help;

public class InputtipsQuery {

    final String keyword;
    private final String city;
    private boolean cityLimit;

    public InputtipsQuery(String keyword, String city) {
        this.keyword = keyword;
        this.city = city;
    }

    /**
     * Kept but never read: tips are not limited to the city, unlike the SDK.
     */
    public void setCityLimit(boolean cityLimit) {
        this.cityLimit = cityLimit;
    }
}
