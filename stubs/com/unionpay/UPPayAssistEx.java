// Stand-in for UnionPay's payment launcher (com.unionpay.UPPayAssistEx). Not the real SDK: the
// UnionPay payment plugin is not in this build, so startPay starts nothing and the order stays
// unpaid; no pay_result ever comes back.
package com.unionpay;

import android.content.Context;
import android.util.Log;

public class UPPayAssistEx {

    /** The stand-in's own return code: the payment plugin is missing. */
    public static final int PLUGIN_NOT_FOUND = -1;

    public static int startPay(Context context, String spId, String sysProvider, String orderInfo, String mode) {
        Log.w("UPPayAssistEx", "no UnionPay plugin in this build; order " + orderInfo + " not paid");
        return PLUGIN_NOT_FOUND;
    }
}
