/*
 * Receives the result of turning the push service on or off and logs its return code. pushEnabled
 * is fixed at construction and is the value written to jpush_switch.
 */
package app.user.listener;

import cn.jpush.android.ups.TokenResult;
import cn.jpush.android.ups.UPSTurnCallBack;

import app.util.DebugLog;
import app.util.PrefUtils;

public final class PushSwitchCallback implements UPSTurnCallBack {
   public final boolean pushEnabled;

   public PushSwitchCallback(boolean pushEnabled) {
      this.pushEnabled = pushEnabled;
   }

   @Override
   public final void onResult(Object o) {
      TokenResult result = (TokenResult)o;
      int returnCode = result.getReturnCode();
      StringBuilder message = new StringBuilder();
      message.append("returnCode=");
      message.append(returnCode);
      DebugLog.log(message.toString());
      // the switch state is only stored when the push service accepted it
      if (returnCode == 0) {
         PrefUtils.putBoolean("jpush_switch", this.pushEnabled);
      }

   }
}
