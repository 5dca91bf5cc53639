/*
 * Holds one address string and nothing more.
 */
package com.app.baselib.bean;

public class OldAddress {
    public String address;
}
