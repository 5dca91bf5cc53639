/*
 * Sizes the window to the screen width less 50dp per side and routes both buttons to its own
 * onClick, which passes the dialog to the listener's matching method.
 */
package com.jaltedor.zhongzhilian.q.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.hyphenate.util.DensityUtil;
import com.jaltedor.zhongzhilian.q.R;

import app.dialog.BaseDialog;
import app.util.AppHelper;

/**
 * Prompt with a title, content text and cancel/ensure buttons; the listener decides whether to
 * dismiss.
 */
public class CommonDialog extends BaseDialog {

    public DialogListener listener;

    public CommonDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initViews() {
        // E.g. a 1080px screen at density 3 gives 1080 - 150 * 2 = 780px.
        setWindowWidth(AppHelper.getScreenWidth(activity) - DensityUtil.dip2px(activity, 50) * 2);
        findViewById(R.id.cancel).setOnClickListener(this);
        findViewById(R.id.ensure).setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_common;
    }

    public void setTitleContentVisible(boolean titleVisible, boolean contentVisible) {
        // GONE rather than INVISIBLE, so a hidden title or content takes no space and the dialog
        // shrinks.
        findViewById(R.id.title).setVisibility(titleVisible ? View.VISIBLE : View.GONE);
        findViewById(R.id.content).setVisibility(contentVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View view) {
        // Without a listener the buttons do nothing, not even dismiss.
        if (listener == null) {
            return;
        }
        // Clicks on any view other than ensure and cancel are ignored.
        if (view.getId() == R.id.ensure) {
            listener.onPositive(this);
        } else if (view.getId() == R.id.cancel) {
            listener.onNegative(this);
        }
    }

    public interface DialogListener {
        void onPositive(Dialog dialog);

        void onNegative(Dialog dialog);
    }
}
