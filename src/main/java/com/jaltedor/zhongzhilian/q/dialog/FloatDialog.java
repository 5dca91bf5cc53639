package com.jaltedor.zhongzhilian.q.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.hyphenate.util.DensityUtil;
import com.jaltedor.zhongzhilian.q.R;

import app.dialog.BaseDialog;
import app.util.AppHelper;

/**
 * Prompt with a title and content text; the ensure button goes to clickListener, cancel only
 * closes it.
 */
public class FloatDialog extends BaseDialog {

    public FloatDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initViews() {
        // Width is the screen width minus 50dp on each side.
        setWindowWidth(AppHelper.getScreenWidth(activity) - DensityUtil.dip2px(activity, 50) * 2);
        // Cancel closes the dialog directly, so clickListener never hears it.
        findViewById(R.id.cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.ensure).setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        // Uses the same layout as CommonDialog.
        return R.layout.dialog_common;
    }
}
