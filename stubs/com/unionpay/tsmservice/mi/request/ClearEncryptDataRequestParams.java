// Plain stand-in for the UnionPay TSM SDK.
package com.unionpay.tsmservice.mi.request;

public class ClearEncryptDataRequestParams extends RequestParams {
}
