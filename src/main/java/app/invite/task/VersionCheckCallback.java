/*
 * Handles the version check response. When the server's version code is above the code passed in,
 * it fills the activity's update dialog with title, version and notes, hides the cancel parts for
 * forced updates, and shows the dialog if it is not already open. The dialog and its confirm
 * listener are created only on the first newer response, so the listener keeps the first
 * VersionUpdate even if later responses refill the texts.
 */
package app.invite.task;

import android.app.Dialog;
import android.util.Log;
import android.view.View;

import app.net.BaseObserver;
import app.util.AppHelper;

import com.app.baselib.bean.VersionUpdate;
import com.app.baselib.bean.base.BaseBean;
import com.app.baselib.bean.base.Bean;
import com.hyphenate.easeui.R;
import com.jaltedor.zhongzhilian.q.dialog.VersionUpdateDialog;
import com.jaltedor.zhongzhilian.q.ui.BaseUpdateActivity;

/**
 * 版本检查请求回调，有新版本时显示更新弹窗
 */
public class VersionCheckCallback extends BaseObserver {
    public final BaseUpdateActivity activity;
    /**
     * Installed version code supplied by the caller and compared with the server's code.
     */
    public final int currentVersionCode;

    @Override
    public void hideLoading() {
        // Closes the activity's wait dialog when the base observer ends loading.
        activity.hideWaitDialog();
    }

    @Override
    public void onSuccess(BaseBean model) {
        // The model must be a Bean carrying VersionUpdate; null data leaves everything unchanged.
        VersionUpdate data = ((Bean<VersionUpdate>) model).data;
        if (data != null) {
            // Equal codes count as current: server 12 against installed 12 only logs a message.
            if (data.getVersion_code() <= currentVersionCode) {
                Log.d("debug", "已经是最新版！");
            } else {
                // Created once per activity; later responses reuse this dialog and its listener.
                if (activity.versionUpdateDialog == null) {
                    activity.versionUpdateDialog = new VersionUpdateDialog(activity);
                    activity.versionUpdateDialog.clickListener = new UpdateConfirmListener(activity, data);
                }
                VersionUpdateDialog updateDialog = activity.versionUpdateDialog;
                AppHelper.setText(updateDialog.titleOneTv, data.getTitle());
                AppHelper.setText(updateDialog.titleTwoTv, "版本：" + data.getVersion());
                AppHelper.setText(updateDialog.contentTv, data.getContent());
                // Empty notes hide both the content text and its heading; nothing here shows them
                // again.
                if (AppHelper.isEmpty(data.getContent())) {
                    AppHelper.setVisibility(updateDialog.contentTv, View.GONE);
                    AppHelper.setVisibility(updateDialog.titleThreeTv, View.GONE);
                }
                // A forced update hides the left button and the divider, leaving only the confirm
                // button.
                if (data.isForce()) {
                    AppHelper.setVisibility(updateDialog.leftTv, View.GONE);
                    AppHelper.setVisibility(updateDialog.findViewById(R.id.line), View.GONE);
                }
                Dialog dialog = activity.versionUpdateDialog;
                // Avoids calling show on a dialog that is already visible.
                if (dialog != null && !dialog.isShowing()) {
                    activity.versionUpdateDialog.show();
                }
            }
        }
    }

    /**
     * The version passed here is the threshold the response must exceed.
     */
    public VersionCheckCallback(BaseUpdateActivity a, int version) {
        this.activity = a;
        this.currentVersionCode = version;
    }
}
