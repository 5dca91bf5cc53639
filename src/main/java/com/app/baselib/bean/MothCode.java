/*
 * Wraps a single string field, excel_image, and nothing else.
 */
package com.app.baselib.bean;

public class MothCode {
    public String excel_image;
}
