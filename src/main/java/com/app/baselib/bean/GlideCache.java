/*
 * Holds a single String in str, with no behavior.
 */
package com.app.baselib.bean;

public class GlideCache {
    public String str;
}
