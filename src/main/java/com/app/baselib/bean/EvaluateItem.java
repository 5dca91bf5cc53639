/*
 * Ten String fields; nothing derives createtime_text from createtime, so each must be set
 * separately.
 */
package com.app.baselib.bean;

public class EvaluateItem {

    public String id;
    public String spear_id;
    public String user_id;
    public String score;
    public String content;
    public String createtime;
    public String evaluate_images;
    public String avatar_image;
    public String nickname;
    public String createtime_text;
}
