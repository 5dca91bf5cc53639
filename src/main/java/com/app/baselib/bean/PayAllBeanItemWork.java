/*
 * Nested work entry with type text, icon and hou_money strings.
 */
package com.app.baselib.bean;

public class PayAllBeanItemWork {
    public String work_type_text;
    public String icon;
    public String hou_money;
}
