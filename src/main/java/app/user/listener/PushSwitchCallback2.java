/*
 * Receives the result of turning push on or off. The requested state is stored under jpush_switch
 * only when the return code is 0. Any other code is logged, and the stored flag stays unchanged.
 */
package app.user.listener;

import cn.jpush.android.ups.TokenResult;
import cn.jpush.android.ups.UPSTurnCallBack;

import app.util.DebugLog;
import app.util.PrefUtils;

public final class PushSwitchCallback2 implements UPSTurnCallBack {
    public final boolean enabled;

    public PushSwitchCallback2(boolean z) {
        this.enabled = z;
    }

    @Override
    public final void onResult(Object result) {
        int status = ((TokenResult) result).getReturnCode();
        DebugLog.log("returnCode=" + status);
        if (status == 0) {
            PrefUtils.putBoolean("jpush_switch", enabled);
        }
    }
}
