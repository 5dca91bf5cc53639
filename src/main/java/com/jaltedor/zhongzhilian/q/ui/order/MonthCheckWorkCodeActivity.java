/*
 * Takes the "code" extra, shows it as a QR image and as text, and copies it to the clipboard when
 * the copy button is tapped. Without a code the screen closes at once.
 */
package com.jaltedor.zhongzhilian.q.ui.order;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.baselib.mvp_base.ui.BaseActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.jaltedor.zhongzhilian.q.R;

import app.common.OrderUtils;
import app.util.AppUtils;

/**
 * 导出的考勤表：以二维码和链接展示 code，可复制链接
 */
public class MonthCheckWorkCodeActivity extends BaseActivity {

    public String code;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_month_check_work_code);
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true, 0.2f).init();
        code = getIntent().getStringExtra("code");
        // The return is needed because finish() only schedules closing; without it, onCreate would
        // go on to render an empty code.
        if (TextUtils.isEmpty(code)) {
            AppUtils.showToast("参数错误");
            finish();
            return;
        }
        // The same code string feeds both the QR image and the text view below it.
        OrderUtils.showQrCode(this, code, (ImageView) findViewById(R.id.month_check_work_code_iv));
        ((TextView) findViewById(R.id.month_check_work_code_tv)).setText(code);
        findViewById(R.id.month_check_work_code_copy).setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // Replaces the clipboard's primary clip with the code as plain text under the label
            // "code".
            clipboard.setPrimaryClip(ClipData.newPlainText("code", code));
            AppUtils.showToast("复制成功");
        });
    }
}
