// Stand-in for CityPicker's CityBean (com.lljjcoder.bean), which no registry serves: one region
// of the picker, by its GB/T 2260 code and name.
package com.lljjcoder.bean;

public class CityBean {

    private final String id;
    private final String name;

    public CityBean(String id, String name) {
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
