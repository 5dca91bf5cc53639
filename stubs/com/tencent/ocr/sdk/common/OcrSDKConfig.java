// Stand-in for Tencent OCR's settings (com.tencent.ocr.sdk.common.OcrSDKConfig): the values are only
// kept.
package com.tencent.ocr.sdk.common;

public class OcrSDKConfig {

    public static class Builder {
        private final OcrSDKConfig config = new OcrSDKConfig();

        public Builder OcrType(OcrType type) {
            config.ocrType = type;
            return this;
        }

        public Builder ModeType(OcrModeType mode) {
            config.modeType = mode;
            return this;
        }

        public OcrSDKConfig build() {
            return config;
        }
    }

    private String secretId;
    private String secretKey;
    private String tempToken;
    private OcrType ocrType;
    private OcrModeType modeType;

    public static Builder newBuilder(String secretId, String secretKey, String tempToken) {
        Builder builder = new Builder();
        builder.config.secretId = secretId;
        builder.config.secretKey = secretKey;
        builder.config.tempToken = tempToken;
        return builder;
    }
}
