// Stand-in for CityPicker's DistrictBean (com.lljjcoder.bean), which no registry serves: one region
// of the picker, by its GB/T 2260 code and name.
package com.lljjcoder.bean;

public class DistrictBean {

    private final String id;
    private final String name;

    public DistrictBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
