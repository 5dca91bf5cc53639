/*
 * Runnable for the add-card screen that starts bank-card OCR scanning through the OCR SDK, passing
 * a BankCardOcrResultListener to receive the scan result.
 */
package app.user.listener;

import com.app.baselib.bean.MyRunnable;
import com.jaltedor.zhongzhilian.q.ui.user.BankCardAddActivity;
import com.tencent.ocr.sdk.common.OcrSDKKit;
import com.tencent.ocr.sdk.common.OcrType;

import java.util.Objects;

public class BankCardOcrRunnable extends MyRunnable {

    public final BankCardAddActivity activity;

    public BankCardOcrRunnable(BankCardAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The SDK call is posted with runOnUiThread, so it starts on the UI thread whichever
        // thread runs this runnable.
        activity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                BankCardAddActivity am = activity;
                Objects.requireNonNull(am);
                OcrSDKKit.getInstance()
                        .startProcessOcr(am, OcrType.BankCardOCR, null, new BankCardOcrResultListener(am));
            }
        });
    }
}
