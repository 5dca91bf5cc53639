// Stand-in for Tencent OCR's capture modes (com.tencent.ocr.sdk.common.OcrModeType).
package com.tencent.ocr.sdk.common;

public enum OcrModeType {
    OCR_DETECT_MANUAL
}
