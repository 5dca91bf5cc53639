/*
 * Two public string fields, all and serve, with no behaviour.
 */
package com.app.baselib.bean;

/**
 * 简历申请数量
 */
public class ResumeApplyMsg {
    public String all;
    public String serve;
}
