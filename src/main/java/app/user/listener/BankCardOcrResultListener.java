/*
 * Receives the OCR SDK's bank-card result as a JSON string and parses it with Gson into
 * BankCardInfo. The parsed values fill the add-card form's card number, bank name, card type and
 * valid-date fields. A null response or null parse result leaves the form untouched, and failed
 * scans are ignored.
 */
package app.user.listener;

import app.util.AppHelper;
import app.util.DebugLog;
import com.google.gson.Gson;
import com.jaltedor.zhongzhilian.q.bean.BankCardInfo;
import com.jaltedor.zhongzhilian.q.ui.user.BankCardAddActivity;
import com.tencent.ocr.sdk.common.ISDKKitResultListener;

public class BankCardOcrResultListener implements ISDKKitResultListener {
    public final BankCardAddActivity activity;
    public BankCardOcrResultListener(BankCardAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProcessSucceed(String response, String requestId, String scanId) {
        DebugLog.log("银行卡解析内容：response=" + response);
        if (response == null) {
            return;
        }
        Gson gson = new Gson();
        BankCardInfo info = gson.fromJson(response, BankCardInfo.class);
        if (info == null) {
            return;
        }

        AppHelper.setText(activity.cardNumberEdit, info.getCardNo());
        AppHelper.setText(activity.bankNameEdit, this.getBankName(info.getBankInfo()));
        AppHelper.setText(activity.cardTypeEdit, info.getCardType());
        AppHelper.setText(activity.validDateEdit, info.getValidDate());
    }

    @Override
    public void onProcessFailed(String response, String requestId, String scanId) {}

    // Keeps the part of the bank info before the first "(".
    private String getBankName(String bankInfo) {
        // Null or empty bank info returns an empty string instead of reaching indexOf.
        if (AppHelper.isEmpty(bankInfo)) return "";

        // For "Bank(1234)" the index is 4 and the substring is "Bank"; text with no "(" is
        // returned whole.
        int index = bankInfo.indexOf("(");
        if (index == -1) return bankInfo;

        String bankName = bankInfo.substring(0, index);
        DebugLog.log("bankName=" + bankName);
        return bankName;
    }
}
