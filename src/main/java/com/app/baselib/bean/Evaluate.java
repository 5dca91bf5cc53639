/*
 * Paging values kept as Strings (limit, page, total, count) plus a list of EvaluateItem.
 */
package com.app.baselib.bean;

import java.util.List;

public class Evaluate {

    public String limit;
    public String page;
    public String total;
    public String count;
    public String avatar_image;
    public String username;
    public String score;
    public List<EvaluateItem> list;
}
