// Stand-in for Tencent OCR's result callback (com.tencent.ocr.sdk.common.ISDKKitResultListener).
package com.tencent.ocr.sdk.common;

public interface ISDKKitResultListener {
    void onProcessSucceed(String response, String requestId, String scanId);

    void onProcessFailed(String errorCode, String message, String requestId);
}
