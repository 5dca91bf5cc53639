package com.jaltedor.zhongzhilian.q.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.hyphenate.util.DensityUtil;
import com.jaltedor.zhongzhilian.q.R;

import app.dialog.BaseDialog;
import app.util.AppHelper;

/**
 * In-app popup for an arriving push message, with title, content and left/right buttons; both
 * buttons go to listener, which decides whether to dismiss.
 */
public class JPushMsgDialog extends BaseDialog {

    public OnDialogClickListener listener;

    public JPushMsgDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initViews() {
        // Width is the screen width minus 50dp on each side.
        setWindowWidth(AppHelper.getScreenWidth(activity) - DensityUtil.dip2px(activity, 50) * 2);
        findViewById(R.id.left).setOnClickListener(this);
        findViewById(R.id.right).setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_jpush_msg;
    }

    @Override
    public void onClick(View view) {
        if (listener != null) {
            // The listener gets the button id, R.id.left or R.id.right, to tell them apart.
            // Without a listener the popup stays up.
            listener.onClick(this, view.getId());
        }
    }
}
