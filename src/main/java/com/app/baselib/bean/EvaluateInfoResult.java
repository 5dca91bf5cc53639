/*
 * Six String fields, score included as text, with no behavior.
 */
package com.app.baselib.bean;

public class EvaluateInfoResult {

    public String id;
    public String spear_id;
    public String user_id;
    public String score;
    public String content;
    public String createtime;
}
