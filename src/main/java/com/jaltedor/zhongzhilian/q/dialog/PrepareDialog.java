/*
 * Inflates the dialog_prepare layout, narrows the window and wires its ensure button to the click
 * handling that BaseDialog provides through this.
 */
package com.jaltedor.zhongzhilian.q.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.hyphenate.util.DensityUtil;
import com.jaltedor.zhongzhilian.q.R;

import app.dialog.BaseDialog;
import app.util.AppHelper;

/**
 * Notice that there is nothing here yet; its one button goes to clickListener.
 */
public class PrepareDialog extends BaseDialog {

    public PrepareDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_prepare;
    }

    @Override
    public void initViews() {
        // The window is 50 dp narrower than the screen on each side. At 3x density that is 150 px
        // per side, so a 1080 px screen gives a window 780 px wide.
        setWindowWidth(AppHelper.getScreenWidth(activity) - DensityUtil.dip2px(activity, 50) * 2);
        findViewById(R.id.ensure).setOnClickListener(this);
    }
}
