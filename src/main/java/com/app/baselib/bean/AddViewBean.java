/*
 * Groups one view and two buttons for later lookup.
 */
package com.app.baselib.bean;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

public class AddViewBean {
    public View ll;
    public AppCompatButton startBtn;
    public AppCompatButton endBtn;

    /**
     * Stores the three references as given, with no null checks.
     */
    public AddViewBean(View ll, AppCompatButton startBtn, AppCompatButton endBtn) {
        this.ll = ll;
        this.startBtn = startBtn;
        this.endBtn = endBtn;
    }
}
