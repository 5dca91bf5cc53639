package app.invite.task;

import app.util.AppHelper;
import app.util.DebugLog;
import app.util.PrefUtils;

import com.jaltedor.zhongzhilian.q.dialog.ProtocolDialog;
import com.jaltedor.zhongzhilian.q.ui.StartActivity;

/**
 * 同意隐私协议回调接口
 */
public class ProtocolAgreeListener implements ProtocolDialog.ProtocolListener {
public final StartActivity activity;

    public ProtocolAgreeListener(StartActivity a) {
        this.activity = a;
    }

    @Override
    public void onAgreeResult(boolean agree) {
        if (agree) { // 同意
            // The flag is written before the check so isProtocolAgreed can see it and the SDKs
            // start in this same run.
            PrefUtils.putBoolean("is_agree_protect", true);
            if (PrefUtils.isProtocolAgreed()) {
                AppHelper.initSdks(activity);
                DebugLog.log("Splansh 中初始化Bugly");
            }
            // The dialog is dismissed before going on or finishing so it does not outlive the
            // activity; the start goes on as a later start does: permissions, then routing.
            activity.protocolDialog.dismiss();
            ((PermissionResultCallback) activity.permissionListener2).onPermissionResult(10010, false);
        } else {
            activity.protocolDialog.dismiss();
            // Declining closes the start screen without writing any flag.
            activity.finish();
        } // 拒绝
    }
}
