// Stand-in for Tencent OCR's recognition kinds (com.tencent.ocr.sdk.common.OcrType).
package com.tencent.ocr.sdk.common;

public enum OcrType {
    BankCardOCR,
    IDCardOCR_FRONT
}
