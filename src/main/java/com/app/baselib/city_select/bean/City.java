package com.app.baselib.city_select.bean;

/**
 * A city in the picker list. Two cities with the same name are equal, so a name listed both as a
 * province and as one of its cities is kept once.
 */
public class City {
    private int id;
    private String name;
    private String pinyin;
    private boolean isHot;

    public City(int id, String name, String pinyin, boolean isHot) {
        this.id = id;
        this.name = name;
        this.pinyin = pinyin;
        this.isHot = isHot;
    }

    public City(int id, String name, String pinyin) {
        // Cities made with this constructor are never hot.
        this(id, name, pinyin, false);
    }

    public String getName() {
        return name;
    }

    public String getPinyin() {
        return pinyin;
    }

    public boolean isHot() {
        return isHot;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof City)) {
            return false;
        }
        City city = (City) o;
        // Only the name is compared, so id, pinyin and isHot are ignored. Two null names are
        // equal.
        return name != null ? name.equals(city.name) : city.name == null;
    }

    @Override
    public int hashCode() {
        // Hashes the name alone to stay consistent with equals, which lets a City serve as a set
        // or map key.
        return name != null ? name.hashCode() : 0;
    }
}
