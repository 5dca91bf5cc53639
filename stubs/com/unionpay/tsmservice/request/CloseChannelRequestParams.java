// Plain stand-in for the UnionPay TSM SDK.
package com.unionpay.tsmservice.request;

public class CloseChannelRequestParams extends RequestParams {
}
