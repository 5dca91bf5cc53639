/*
 * Form for adding a bank card. onCreate sets up the OCR kit singleton for manual ID-card-front
 * detection, binds eight edit fields, and wires the OCR and submit listeners. It also attaches a
 * watcher to the bank-name field that removes inserted text matching a set of emoji and symbol
 * ranges. The OCR kit is initialized in onCreate and released in onDestroy, and those two calls
 * must stay paired.
 */
package com.jaltedor.zhongzhilian.q.ui.user;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatEditText;

import com.app.baselib.mvp_base.ui.BaseActivity;
import com.jaltedor.zhongzhilian.q.R;
import com.tencent.ocr.sdk.common.OcrModeType;
import com.tencent.ocr.sdk.common.OcrSDKConfig;
import com.tencent.ocr.sdk.common.OcrSDKKit;
import com.tencent.ocr.sdk.common.OcrType;

import app.user.listener.BankCardAddSubmitListener;
import app.user.listener.BankCardOcrClickListener;

import com.gyf.immersionbar.ImmersionBar;

import java.util.regex.Pattern;

public class BankCardAddActivity extends BaseActivity {
    public static final int REQUEST_CODE = 0;

    public AppCompatEditText nameEdit;
    public AppCompatEditText idNumberEdit;
    public AppCompatEditText cardNumberEdit;
    public AppCompatEditText phoneEdit;
    public AppCompatEditText bankNameEdit;
    public AppCompatEditText branchEdit;
    public AppCompatEditText cardTypeEdit;
    public AppCompatEditText validDateEdit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_bank_card_add);
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.transparentStatusBar();
        statusBar.statusBarDarkFont(false, 0.2f);
        statusBar.init();
        // 1.获取授权
        // 2.单例化
        OcrSDKConfig config = OcrSDKConfig.newBuilder(
                "YOUR_SECRET_ID",
                "YOUR_SECRET_KEY", null).OcrType(OcrType.IDCardOCR_FRONT)
                .ModeType(OcrModeType.OCR_DETECT_MANUAL).build();
        // Uses the application context, so the singleton does not hold this activity after it is
        // destroyed.
        OcrSDKKit.getInstance().initWithConfig(getApplicationContext(),config);

        // Field names and view ids do not line up one to one. For example, validDateEdit reads
        // bank_card_address1_edit and cardTypeEdit reads bank_card_number_edit. Code using these
        // fields gets those views.
        nameEdit = findViewById(R.id.bank_owner_edit);
        cardNumberEdit = findViewById(R.id.bank_card_number1_edit);
        validDateEdit = findViewById(R.id.bank_card_address1_edit);
        phoneEdit = findViewById(R.id.bank_card_phone1_edit);
        bankNameEdit = findViewById(R.id.bank_card_name_edit);
        branchEdit = findViewById(R.id.bank_card_branch_edit);
        cardTypeEdit = findViewById(R.id.bank_card_number_edit);
        idNumberEdit = findViewById(R.id.bank_card_id_number_edit);

        findViewById(R.id.ocr_text).setOnClickListener(new BankCardOcrClickListener(this));

        findViewById(R.id.act_bank_card_add_submit).setOnClickListener(new BankCardAddSubmitListener(this));
        BankCardAddActivity.EmojiFilterWatcher emojiFilter = new BankCardAddActivity.EmojiFilterWatcher(this);
        bankNameEdit.addTextChangedListener(emojiFilter);
    }

    //表情过滤
    public class EmojiFilterWatcher implements TextWatcher {

        public EmojiFilterWatcher(Context context) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Runs only when text grew. A deletion has count < before and is skipped, so the
            // delete call below re-enters this method without looping.
            if (count - before >= 1) {
                // Takes only the part past the replaced length. Typing one character at 3 gives
                // start=3, before=0, count=1, so the range is [3,4). An edit that replaces 2
                // characters with 5 at 0 checks only [2,5).
                String source = s.subSequence(start + before, start + count).toString();
                // A single match anywhere in the range removes the whole inserted range, not just
                // the matching character.
                if (Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\ud83e\udc00-\ud83e\udfff]|[\u2100-\u32ff]|[0-\u007f][\u20d0-\u20ff]|[\u0080-\u00ff]")
                        .matcher(source).find()) {
                    ((SpannableStringBuilder) s).delete(start + before, start + count);
                }
            }

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    @Override
    public void onDestroy() {
        // Releases the OCR singleton that was initialized in onCreate.
        super.onDestroy();
        // 释放
        OcrSDKKit.getInstance().release();
    }
}
