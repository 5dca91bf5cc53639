/*
 * Feedback form. It shows the logged-in user's phone number, keeps a live character count for the
 * text, and lets the user pick an image via FeedbackPickerListener. The picked image reaches
 * FeedbackImagePickListener through the image picker. Submission goes to FeedbackSubmitListener.
 * countWatcher and imageSelectListener are field initializers, so they exist before onCreate uses
 * them even though they are declared after it.
 */
package com.jaltedor.zhongzhilian.q.ui.user;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.app.baselib.bean.HeardInfo;
import com.app.baselib.mvp_base.ui.BaseActivity;
import com.jaltedor.zhongzhilian.q.APP;
import com.jaltedor.zhongzhilian.q.R;

import app.user.listener.FeedbackImagePickListener;
import app.user.listener.FeedbackPickerListener;
import app.user.listener.FeedbackSubmitListener;
import app.util.PhotoPickerHelper;

import com.gyf.immersionbar.ImmersionBar;

public class FeedbackActivity extends BaseActivity {
    public AppCompatEditText contentEdit;
    public AppCompatTextView countText;
    public AppCompatImageView imageView;
    public AppCompatTextView phoneText;
    public HeardInfo heardInfo;
    public String phone;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_feedback);
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.transparentStatusBar();
        statusBar.statusBarDarkFont(false, 0.2f);
        statusBar.init();
        // Expects a logged-in state. If getLoginInfo() or its userinfo is null, this line throws
        // before any view is bound.
        phone = APP.appCache.getLoginInfo().userinfo.phone;
        contentEdit = findViewById(R.id.feedback_edit);
        countText = findViewById(R.id.text_count);
        imageView = findViewById(R.id.image);
        phoneText = findViewById(R.id.mobile);
        phoneText.setText(phone);
        // imageSelectListener is declared further down but is already assigned, because field
        // initializers run during construction.
        initImagePicker(imageSelectListener);
        imageView.setOnClickListener(new FeedbackPickerListener(this));
        contentEdit.addTextChangedListener(countWatcher);
        findViewById(R.id.feedback_submit).setOnClickListener(new FeedbackSubmitListener(this));
    }

    public TextWatcher countWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @SuppressLint("SetTextI18n")
        @Override
        public void afterTextChanged(Editable s) {
            // Counts trimmed text, so leading and trailing spaces are excluded. For example, "  ab
            // " shows "2/200". It reads contentEdit rather than s, but both hold the same text.
            int length = contentEdit.getText().toString().trim().length();
            countText.setText(length + "/200");
        }
    };
    public PhotoPickerHelper.ImageSelectListener imageSelectListener = new FeedbackImagePickListener(this);
}
