/*
 * Shows an update prompt that cannot be cancelled. It exposes three title views, a content view
 * and the left button for the caller to fill, and reports taps on the left and right buttons to
 * clickListener.
 */
package com.jaltedor.zhongzhilian.q.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.util.DensityUtil;
import com.jaltedor.zhongzhilian.q.R;

import app.dialog.BaseDialog;
import app.util.AppHelper;

public class VersionUpdateDialog extends BaseDialog {
    @BindView(R.id.title_one)
    public TextView titleOneTv;
    @BindView(R.id.title_two)
    public TextView titleTwoTv;
    @BindView(R.id.title_three)
    public TextView titleThreeTv;
    @BindView(R.id.left)
    public TextView leftTv;
    @BindView(R.id.content)
    public TextView contentTv;

    public VersionUpdateDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initViews() {
        // Leaves a 50dp margin on each side. For example, at 3 px per dp, a 1080px screen gives
        // 1080 minus 300, which is 780px.
        float x = AppHelper.getScreenWidth(activity) - DensityUtil.dip2px(activity, 50) * 2;
        setWindowWidth((int) x);
        setCanceledOnTouchOutside(false);
        // Back and outside taps are ignored, so the dialog closes only through a button.
        setCancelable(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_version_update;
    }

    @OnClick({R.id.left, R.id.right})
    public void OnClick(View view) {
        // The listener sees both ids first. Only left then dismisses, so a right tap keeps the
        // dialog open unless the listener closes it.
        if (clickListener != null) {
            clickListener.onClick(this, view.getId());
        }
        if (view.getId() == R.id.left) {
            dismiss();
        }
    }
}
