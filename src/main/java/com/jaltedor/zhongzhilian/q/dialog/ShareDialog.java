/*
 * Shows a full-width bottom sheet of share actions and reports the id of whichever action is
 * tapped to clickListener. Only cancel closes the sheet by itself.
 */
package com.jaltedor.zhongzhilian.q.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.OnClick;

import com.jaltedor.zhongzhilian.q.R;

import app.dialog.BaseDialog;
import app.util.AppHelper;

public class ShareDialog extends BaseDialog {
    public ShareDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_share;
    }

    @Override
    public void initViews() {
        setWindowWidth(AppHelper.getScreenWidth(activity));//设置成全屏的宽度
        setGravity2(Gravity.BOTTOM);//设置对话框在底部（底部弹出，默认是居中）
        // The animation is written into the current window attributes after the width and gravity
        // are set.
        getWindow().getAttributes().windowAnimations = R.style.bottomDialog;//动画效果（底部弹出需要自己创建style，并设置为窗口对话框位于底部的动画效果）
    }

    @Override
    @OnClick({R.id.two, R.id.one, R.id.save, R.id.send_poster, R.id.cancel})
    public void onClick(View view) {
        if (clickListener != null) {
            clickListener.onClick(this, view.getId());
        }
        // Every other action leaves the sheet open for the listener to handle.
        if (view.getId() == R.id.cancel) {
            dismiss();
        }
    }
}
