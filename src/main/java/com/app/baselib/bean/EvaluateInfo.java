/*
 * Identity strings plus evaluate_list, a list of EvaluateInfoItem that is null until assigned.
 */
package com.app.baselib.bean;

import java.util.List;

public class EvaluateInfo {

    public String             id;
    public String             identity;
    public String             nickname;
    public String             username;
    public String             avatar_image;
    public List<EvaluateInfoItem> evaluate_list;
}
