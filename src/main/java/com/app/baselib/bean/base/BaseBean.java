/*
 * Shared response fields; the string fields start empty rather than null.
 */
package com.app.baselib.bean.base;

public class BaseBean {
    public String code = "";
    public String msg = "";
    public String time = "";
    public int pageCount;//分页总数
}
