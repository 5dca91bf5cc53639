/*
 * Three String counts, Serializable so it can nest in CheckList.
 */
package com.app.baselib.bean;

import java.io.Serializable;

public class CheckListMsg implements Serializable {

    public String word_num;
    public String lack_num;
    public String leave_num;
}
