/*
 * Tips dialog with three title text views and two buttons, left and right, whose clicks go to the
 * OnListener set on the base class. Callers fill in the text afterwards through chainable setters.
 */
package com.hyphenate.easeui.custom;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.hyphenate.easeui.R;
import com.hyphenate.util.DensityUtil;

public class TipsDialog extends BaseBindDialog {
    public TipsDialog(Context context) {
        super(context);
    }

    public static int getWidth(Activity activity) {
        return activity.getWindowManager().getDefaultDisplay().getWidth();
    }

    /**
     * These fields must stay without initializers: initialized() assigns them during the base
     * constructor, and an initializer would run afterwards and reset them to null.
     */
    public TextView titleOneTv ;
    public TextView titleTwoTv ;
    public TextView titleThreeTv ;
    public TextView leftTv;
    public TextView rightTv;

    @Override
    public int getDialogView() {
        return R.layout.tips_dialog1;
    }

    @Override
    public void initialized() {
        // Width is the screen width minus a 50dp margin on each side; if dip2px gives 150 on a
        // 1080-pixel-wide screen, the dialog is 1080 - 300 = 780 pixels wide.
        setWidth(getWidth(getActivity()) - DensityUtil.dip2px(getActivity(), 50) * 2);
        titleOneTv = findViewById(R.id.title_one);
        titleTwoTv = findViewById(R.id.title_tow);
        titleThreeTv = findViewById(R.id.title_three);

        leftTv = findViewById(R.id.left);
        rightTv = findViewById(R.id.right);

        addOnclick(leftTv);
        addOnclick(rightTv);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
    }

    private void setText(TextView textView, String contentStr) {
        textView.setText(contentStr);
    }

    public TipsDialog setBtnText(String leftContent,String rightContent) {
        setText(leftTv, leftContent);
        setText(rightTv, rightContent);
        return this;
    }

    public TipsDialog setTitleOneTv(String content, int gravity) {
        setText(titleOneTv, content);
        return this;
    }

    public TipsDialog setTitleTwoTv(String content) {
        setText(titleTwoTv, content);
        return this;
    }

}
