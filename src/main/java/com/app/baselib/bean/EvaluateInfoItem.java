/*
 * Three Strings plus isSelect, which starts false.
 */
package com.app.baselib.bean;

public class EvaluateInfoItem {
    public boolean isSelect = false;
    public String  id;
    public String  reason;
    public String  type_id;
}
