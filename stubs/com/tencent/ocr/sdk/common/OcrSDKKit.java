// Stand-in for Tencent OCR's entry point (com.tencent.ocr.sdk.common.OcrSDKKit). Not the real SDK:
// recognition runs on Tencent's OCR service, which this build has none of, so every
// startProcessOcr answers onProcessFailed on the main thread.
package com.tencent.ocr.sdk.common;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class OcrSDKKit {

    /** The stand-in's own error code for "no OCR service here". */
    public static final String ERROR_NO_SERVICE = "OCR_NO_SERVICE";

    private static final OcrSDKKit INSTANCE = new OcrSDKKit();

    private OcrSDKConfig config;

    public static OcrSDKKit getInstance() {
        return INSTANCE;
    }

    public void initWithConfig(Context context, OcrSDKConfig config) {
        this.config = config;
    }

    /** uiConfig is the optional look of the capture screen; the app passes null. */
    public void startProcessOcr(Activity activity, OcrType type, Object uiConfig, final ISDKKitResultListener listener) {
        final String message = config == null ? "OCR kit not initialised" : "no OCR service in this build";
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onProcessFailed(ERROR_NO_SERVICE, message, null);
            }
        });
    }

    public void release() {
        config = null;
    }
}
