/*
 * Shows a privacy-policy consent dialog that cannot be cancelled and whose body text carries one
 * clickable link, then reports the user's choice. initViews builds the body text and the link
 * span. The binding class routes the two button taps into onClick, which passes true or false to
 * listener. Tapping the link opens WebActivity through the activity that listener carries. While
 * listener is null, both the buttons and the link do nothing.
 */
package com.jaltedor.zhongzhilian.q.dialog;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.OnClick;

import com.hyphenate.util.DensityUtil;
import com.jaltedor.zhongzhilian.q.R;
import com.jaltedor.zhongzhilian.q.ui.StartActivity;
import com.jaltedor.zhongzhilian.q.ui.WebActivity;

import app.dialog.BaseDialog;
import app.util.AppHelper;
import app.invite.task.ProtocolAgreeListener;
import app.text.StringBuilderUtils;

/**
 * 隐私政策确认弹框
 */
public class ProtocolDialog extends BaseDialog {

    /**
     * Typed as ProtocolListener, but every use casts it to ProtocolAgreeListener, so a listener of
     * any other type throws ClassCastException on a click.
     */
    public ProtocolListener listener;

    public ProtocolDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initViews() {
        // Leaves a 30dp margin on each side. For example, at 3 px per dp, 30dp is 90px, so a
        // 1080px screen gives a 900px dialog.
        setWindowWidth(AppHelper.getScreenWidth(activity) - (DensityUtil.dip2px(activity, 30) * 2));
        setCanceledOnTouchOutside(false);
        // Back and outside taps cannot close the dialog, and onClick never dismisses it, so
        // closing it is left to whoever handles onAgreeResult.
        setCancelable(false);

        TextView textbdy = findViewById(R.id.textbdy);
        if (textbdy != null) {
            // A transparent highlight stops LinkMovementMethod from painting a coloured background
            // behind the link while it is pressed.
            textbdy.setHighlightColor(AppHelper.getColor(getContext(), android.R.color.transparent));
            // The two empty appends add nothing. The lead text is 22 characters long, so if concat
            // joins the three pieces directly, the six-character 《隐私政策》 occupies indices 22 to 27.
            String text = StringBuilderUtils.concat(new StringBuilder
                    ().append("　　欢迎使用“示例云·企业端”，请您仔细阅读").append("").append(""), "《隐私政策》", "。点击“同意”即代表您已阅读并同意全部条款，示例云·企业端将严格按照《隐私政策》向您提供服务;如点击“不同意”，您可能无法使用我们的产品和服务");

            SpannableStringBuilder strbu = new SpannableStringBuilder(text);
            // Without LinkMovementMethod the TextView does not pass taps to ClickableSpan, so
            // LinkSpan.onClick would never run.
            textbdy.setMovementMethod(LinkMovementMethod.getInstance());
            // The end index 28 is exclusive, so the span covers 22 to 27, the first 《隐私政策》 only.
            // linkType 5 is the only value LinkSpan.onClick acts on.
            strbu.setSpan(new LinkSpan(5), 22, 28, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textbdy.setText(strbu);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_protocol_dialog;
    }

    @Override
    @OnClick({R.id.tv_Consent, R.id.tv_NotAgree})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_Consent:
                if(listener!=null){
                    ((ProtocolAgreeListener) listener).onAgreeResult(true);
                }
                break;
            case R.id.tv_NotAgree:
                if(listener!=null){
                    ((ProtocolAgreeListener) listener).onAgreeResult(false);
                }
                break;
        }
    }

    public interface ProtocolListener {
        void onAgreeResult(boolean agree);
    }

    /**
     * An inner class, so it can read the dialog's listener and context when it is clicked or
     * drawn.
     */
    public class LinkSpan extends ClickableSpan {
        public int linkType;

        public LinkSpan(int linktType) {
            this.linkType = linktType;
        }

        @Override
        public void onClick(@NonNull View view) {
            if (listener != null) {
                ProtocolAgreeListener agreeListener = (ProtocolAgreeListener) listener;
                // Any other linkType falls through and the click does nothing.
                if (linkType == 5) {
                    // The activity to launch from comes from the listener, not from the dialog's
                    // own context.
                    StartActivity startActivity = agreeListener.activity;
                    WebActivity.launch(startActivity, 3);
                }
            }
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // Keeps ClickableSpan's default link styling, then replaces its colour with login_btn
            // and removes the underline.
            super.updateDrawState(ds);
            ds.setColor(ContextCompat.getColor(getContext(), R.color.login_btn));
            ds.setUnderlineText(false);
        }
    }


}
