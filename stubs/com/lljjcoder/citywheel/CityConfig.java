// Stand-in for CityPicker's CityConfig (com.lljjcoder.citywheel), which no registry serves: the
// button colours and the region the picker opens on.
package com.lljjcoder.citywheel;

/**
 * Keeps only the two button colours and the starting province, city and district; the library's
 * builder offers many more settings, such as the title and the look of the wheels.
 */
public class CityConfig {

    public final String confirmTextColor;
    public final String cancelTextColor;
    public final String province;
    public final String city;
    public final String district;

    private CityConfig(Builder builder) {
        this.confirmTextColor = builder.confirmTextColor;
        this.cancelTextColor = builder.cancelTextColor;
        this.province = builder.province;
        this.city = builder.city;
        this.district = builder.district;
    }

    public static class Builder {
        private String confirmTextColor;
        private String cancelTextColor;
        private String province;
        private String city;
        private String district;

        /** Colour of the confirm button, "#RRGGBB". */
        public Builder confirTextColor(String color) {
            this.confirmTextColor = color;
            return this;
        }

        public Builder cancelTextColor(String color) {
            this.cancelTextColor = color;
            return this;
        }

        public Builder province(String name) {
            this.province = name;
            return this;
        }

        public Builder city(String name) {
            this.city = name;
            return this;
        }

        public Builder district(String name) {
            this.district = name;
            return this;
        }

        public CityConfig build() {
            return new CityConfig(this);
        }
    }
}
