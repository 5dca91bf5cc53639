/*
 * Holds a single public title string, with no methods or other state.
 */
package com.app.baselib.bean;

public class RecordNameItem {

    public String title;
}
