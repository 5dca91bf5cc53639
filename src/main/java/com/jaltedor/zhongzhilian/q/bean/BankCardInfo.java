package com.jaltedor.zhongzhilian.q.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The bank card fields of a Tencent OCR result.
 */
public class BankCardInfo {

    /**
     * Gson fills these fields by their JSON keys. A key missing from the result leaves its field
     * null.
     */
    @SerializedName("CardNo")
    private String cardNo;
    /**
     * Bank name followed by its code in brackets, e.g. "X(Y)".
     */
    @SerializedName("BankInfo")
    private String bankInfo;
    @SerializedName("CardType")
    private String cardType;
    @SerializedName("ValidDate")
    private String validDate;

    public String getCardNo() {
        return cardNo;
    }

    public String getBankInfo() {
        return bankInfo;
    }

    public String getCardType() {
        return cardType;
    }

    public String getValidDate() {
        return validDate;
    }
}
