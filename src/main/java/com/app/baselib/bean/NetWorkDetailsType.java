/*
 * Holds two separate WorkDetailsType lists, client and company, in one object.
 */
package com.app.baselib.bean;

import java.util.List;

public class NetWorkDetailsType {
    public List<WorkDetailsType> client;
    public List<WorkDetailsType> company;
}
