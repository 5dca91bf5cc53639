/*
 * Flat set of payment request and response parameters, all strings, that read null until filled.
 */
package com.app.baselib.bean;

import com.google.gson.annotations.SerializedName;

public class PayBean {
    public String respCode;
    public String bizType;
    public String txnTime;
    public String accessType;
    public String merId;
    public String version;
    public String txnType;
    public String respMsg;
    public String orderId;
    public String signPubKeyCert;
    public String signMethod;
    public String encoding;
    public String sign;
    public String txnSubType;
    public String tn;
    public String signature;

    public String format;
    public String method;
    public String timestamp;
    public String charset;
    public String sign_type;
    public String app_id;
    public String build_query;
    public String notify_url;
    public String biz_content;

    public String order_info;
    /**
     * Gson maps the JSON key "package" to this field, because package is a reserved word in Java
     * and cannot be used as a field name.
     */
    @SerializedName("package")
    public String Package;
    public String partnerid;
    public String prepayid;
    public String noncestr;

    public String alipay_root_cert_sn;
    public String app_cert_sn;

    public String alipay_sdk;
    
    public String appid;

}
