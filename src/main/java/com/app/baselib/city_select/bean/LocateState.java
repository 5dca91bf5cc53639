/*
 * Groups four distinct int codes for the progress of a location lookup, so they can be compared
 * with == or used in a switch.
 */
package com.app.baselib.city_select.bean;

public class LocateState {
    /**
     * 定位中
     */
    public static final int LOCATING = 111;
    /**
     * 定位结束，定位成功
     */
    public static final int SUCCESS = 888;
    /**
     * 定位失败
     */
    public static final int FAILED = 666;
    /**
     * 初始状态
     */
    public static final int INIT = 999;
}
