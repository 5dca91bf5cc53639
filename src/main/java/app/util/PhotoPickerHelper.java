/*
 * Drives a bottom-sheet photo picker. showPicker shows a dialog whose camera and album buttons
 * request runtime permissions and then launch the camera or an image chooser, and the results
 * reach the host activity through request codes. requestPermissions runs a task at once when its
 * permissions are held; otherwise it asks for them through RxPermissions and runs the task only
 * after every one is granted. A denial shows either a rationale dialog that can retry the request
 * or, when the system no longer shows its prompt, a dialog that leads to app settings.
 * grantedCount, permissionListener and both tips dialogs hold state shared across these steps.
 */
package app.util;

import android.app.Dialog;

import com.app.baselib.R;
import com.app.baselib.bean.MyRunnable;
import com.app.baselib.dialog.TipsDialog;
import com.app.baselib.mvp_base.ui.BaseActivity;

import app.dialog.base.BaseDialog;
import app.dialog.base.ConfigDialogBuilder;
import app.dialog.base.ConfigDialogFragment;
import app.dialog.base.ViewCreatedListener;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import common.permission.PermissionHelper;
import app.common.OrderUtils;

import java.util.List;

public class PhotoPickerHelper {
    public BaseActivity activity;
    public String albumTitle;
    public ImageSelectListener callback;
    /**
     * Binds the dialog's buttons once its view is created; it is built with this helper, so the
     * buttons act on this instance.
     */
    public ViewCreatedListener dialogListener = new PickerViewBinder(this);
    public BaseDialog dialog;
    /**
     * Counts the grants received so far in the current request.
     */
    public int grantedCount;
    /**
     * Path of the photo the camera is told to write, set by CameraRunnable before it starts the
     * camera.
     */
    public String imagePath;
    /**
     * 0 selects the system picker, and any other value opens the in-app album with that limit.
     */
    public int maxSize = 0;
    /**
     * Set when a permission is denied with a rationale available, and read by both tips dialogs'
     * click handlers.
     */
    public BaseActivity.PermissionCallback permissionListener;
    public RxPermissions rxPermissions;
    /**
     * Both tips dialogs are created the first time they are needed and reused after that.
     */
    public TipsDialog settingsDialog;
    public TipsDialog tipsDialog;

    public interface ImageSelectListener {
        void onResult(List<String> list);
    }

    public PhotoPickerHelper(BaseActivity baseActivity, ImageSelectListener imageSelectListener) {
        this.activity = baseActivity;
        this.callback = imageSelectListener;
    }

    public void requestPermissions(final MyRunnable runnable, final String[] permissions) {
        // When every permission is already held, the task runs directly and no dialog is shown.
        if (PermissionHelper.hasPermissions(this.activity, permissions)) {
            if (runnable != null) {
                runnable.run();
            }
            return;
        }
        // Reset so that grants from an earlier request do not count toward this one.
        this.grantedCount = 0;
        // RxPermissions is created on first use and reused for later requests.
        if (this.rxPermissions == null) {
            this.rxPermissions = new RxPermissions(this.activity);
        }
        // one result arrives per permission; the runnable runs once all are granted
        this.rxPermissions.requestEach(permissions).subscribe(new io.reactivex.functions.Consumer() {
            @Override
            public void accept(Object o) {
                Permission permission = (Permission) o;
                if (permission.granted) {
                    PhotoPickerHelper helper = PhotoPickerHelper.this;
                    // With the camera set of 3 permissions, the runnable runs on the third grant;
                    // if any permission is denied, the count stays short and this request never
                    // runs it.
                    int i = helper.grantedCount + 1;
                    helper.grantedCount = i;
                    if (i == permissions.length && runnable != null) {
                        runnable.run();
                        return;
                    }
                    return;
                }
                // Each denied permission calls onFail, so two denials in one request call it
                // twice.
                if (runnable != null) {
                    runnable.onFail();
                }
                // This flag is true when the system would still show its own prompt, so a retry
                // can succeed; otherwise the code falls through to the settings hint.
                if (permission.shouldShowRequestPermissionRationale) {
                    PhotoPickerHelper helper = PhotoPickerHelper.this;
                    // The listener is stored before the dialog appears, so that its confirm button
                    // retries exactly this request.
                    BaseActivity.PermissionCallback permissionEnsureCallback = new PermissionEnsureListener(helper, runnable, permissions);
                    helper.permissionListener = permissionEnsureCallback;
                    // The rationale dialog's texts, colours and click handler are set only when it
                    // is first built, and later denials reuse it as it is.
                    if (helper.tipsDialog == null) {
                        helper.tipsDialog = new TipsDialog(helper.activity);
                        int color = R.color.text_color;
                        TipsDialog tipsDialog = helper.tipsDialog;
                        String str = "请您允许开启相关权限，否则将会影响您的使用";
                        AppHelper.setText(tipsDialog.titleTwoTv, str);
                        OrderUtils.setTextColorRes(tipsDialog.titleTwoTv, color);
                        TipsDialog buttonsDialog = helper.tipsDialog;
                        AppHelper.setText(buttonsDialog.leftTv, "知道了");
                        AppHelper.setText(buttonsDialog.rightTv, "确认");
                        helper.tipsDialog.setButtonColors(color, R.color.main_color);
                        helper.tipsDialog.clickListener = new PermissionDialogListener(helper);
                    }
                    Dialog dialog = helper.tipsDialog;
                    // isShowing keeps show from being called on a dialog already on screen, as
                    // happens when several permissions are denied in one request.
                    if (dialog != null && !dialog.isShowing()) {
                        helper.tipsDialog.show();
                        return;
                    }
                    return;
                }
                // denied for good: point the user to the app settings
                PhotoPickerHelper helper = PhotoPickerHelper.this;
                String[] perms = permissions;
                // Unlike the rationale dialog, the settings hint text is rebuilt from the current
                // permissions on every denial, including when the dialog already exists.
                TipsDialog existingDialog = helper.settingsDialog;
                if (existingDialog == null) {
                    helper.settingsDialog = new TipsDialog(helper.activity);
                    String tips = OrderUtils.getPermissionHint(perms);
                    int textColor = R.color.text_color;
                    helper.settingsDialog.setTitleTwo(tips, textColor);
                    TipsDialog buttonsDialog = helper.settingsDialog;
                    AppHelper.setText(buttonsDialog.leftTv, "知道了");
                    AppHelper.setText(buttonsDialog.rightTv, "去设置");
                    helper.settingsDialog.setButtonColors(textColor, R.color.main_color);
                    helper.settingsDialog.clickListener = new SettingsDialogListener(helper);
                } else {
                    existingDialog.setTitleTwo(OrderUtils.getPermissionHint(perms), R.color.text_color);
                }
                Dialog settings = helper.settingsDialog;
                if (settings != null && !settings.isShowing()) {
                    helper.settingsDialog.show();
                }
            }
        });
    }

    public void showPicker(androidx.fragment.app.FragmentManager fragmentManager, int i) {
        // The dialog is built once, from the album layout with a bottom-slide animation, and
        // reused on later calls.
        if (this.dialog == null) {
            ViewCreatedListener viewCreatedListener = this.dialogListener;
            ConfigDialogBuilder configDialogBuilder = new ConfigDialogBuilder();
            configDialogBuilder.setLayout(R.layout.album_dialog);
            configDialogBuilder.setSize(0.0f, 1.0f);
            // 80 is Gravity.BOTTOM, which anchors the picker to the lower edge of the screen.
            configDialogBuilder.config.gravity = 80;
            configDialogBuilder.setAnimation(R.style.base_dialog_anim_bottom);
            this.dialog = configDialogBuilder.create(viewCreatedListener);
        }
        ((ConfigDialogFragment) this.dialog).show(fragmentManager, "album");
        // maxSize is set after show, but the runnables read it only when a button is tapped, so
        // the value from this call is the one used.
        this.maxSize = i;
    }
}
