/*
 * Address text with province, city and area ids and an address type, all as strings.
 */
package com.app.baselib.bean;

public class OrderAddressBean {
    public String province_id;
    public String city_id;
    public String address_type;
    public String address;
    public String area_id;
}
