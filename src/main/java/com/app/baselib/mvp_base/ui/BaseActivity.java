/*
 * Base activity that adds a shared wait dialog, a data-state area and helpers for permissions and
 * image picking to every screen. The data-state area is the view with id data_state_fl; the show
 * methods make it visible and swap in one of three fragments, each created once and kept in a
 * field. requestPermissionsThen asks for permissions through one reused RxPermissions instance and
 * runs the caller's MyRunnable once every permission is granted. Denials open one of two cached
 * TipsDialog instances. onActivityResult turns picker results into a list of paths for the
 * callback held by imagePicker, which initImagePicker must set beforehand.
 */
package com.app.baselib.mvp_base.ui;

import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.app.baselib.R;
import com.app.baselib.bean.MyRunnable;
import com.app.baselib.dialog.TipsDialog;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import app.album.gallery.fragment.ErrorFragment;
import app.album.gallery.fragment.NoDataFragment;
import app.album.gallery.fragment.WaitFragment;
import app.callback.ValueCallback;
import app.dialog.ProgressTintInitializer;
import app.dialog.base.BaseDialog;
import app.dialog.base.ConfigDialogBuilder;
import app.dialog.base.ConfigDialogFragment;
import app.invite.task.PermissionResultCallback;
import app.mvp.permission.ActivityPermissionDialogListener;
import app.mvp.permission.ActivityPermissionSettingsListener;
import app.mvp.permission.PermissionEnsureListener;
import app.util.PermissionUtil;
import app.util.PhotoPickerHelper;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import app.common.OrderUtils;
import common.permission.PermissionHelper;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import app.util.AppHelper;

/**
 *   MVC-base基类
 */
public class BaseActivity extends RxAppCompatActivity implements View.OnClickListener {
    /**
     * Created on the first showWaitDialog call and reused afterwards; it is cast to
     * ConfigDialogFragment to show and dismiss it.
     */
    public BaseDialog waitDialog;//等待框
    /**
     * Each of these three fragments is created on first use and kept, so switching states puts the
     * same instance back into the container.
     */
    public WaitFragment emptyFragment;//自带空数据状态View
    public NoDataFragment errorFragment; //自带错误状态View
    public ErrorFragment dataFragment;//自带数据状态

    /**
     * 打开等待框
     */
    public void showWaitDialog() {
        // Only the first call builds the dialog; later calls reuse it.
        if (waitDialog == null) {
            ConfigDialogBuilder builder = new ConfigDialogBuilder();
            builder.setLayout(R.layout.wait_dialog);
            builder.setSize(0.0F, 0.0F);
            //动态改变加载框颜色
            waitDialog = builder.create(ProgressTintInitializer.INSTANCE);
        }
        // Showing a fragment that is already added would make FragmentManager throw, so a repeated
        // call while the dialog is up does nothing.
        if (((ConfigDialogFragment) waitDialog).isAdded())
            return;
        FragmentManager fragmentManager = getSupportFragmentManager();
        ((ConfigDialogFragment) waitDialog).show(fragmentManager, "WaitDialog");
    }

    /**
     * 隐藏等待框
     */
    public void hideWaitDialog() {
        // If the dialog was never shown there is nothing to dismiss.
        if (waitDialog == null)
            return;
        ((ConfigDialogFragment) waitDialog).dismiss();
    }

    /**
     * 隐藏自带数据试图
     */
    public void hideDataState() {
        // Layouts without data_state_fl turn every state method into a no-op.
        View view = findViewById(R.id.data_state_fl);
        if (view == null)
            return;

        view.setVisibility(View.GONE);
    }

    /**
     * 显示自带数据试图
     */
    public void showDataState() {
        int id = R.id.data_state_fl;
        View view = findViewById(id);
        if (view == null)
            return;

        view.setVisibility(View.VISIBLE);
        // On first use the fragment gets the container id under "code" and retryListener, so the
        // retry click leads to onRetry.
        if (dataFragment == null) {
            dataFragment = new ErrorFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("code", id);
            dataFragment.setArguments(bundle);
            dataFragment.listener = retryListener;
        }
        replaceFragment(id, dataFragment);
    }

    /**
     * 显示空数据
     */
    public void showEmptyState() {
        // This fragment is created before the view check and gets neither arguments nor a retry
        // listener.
        if (emptyFragment == null)
            emptyFragment = new WaitFragment();

        int id = R.id.data_state_fl;
        View view = findViewById(id);
        if (view == null)
            return;

        view.setVisibility(View.VISIBLE);
        replaceFragment(id, emptyFragment);
    }

    /**
     * 显示错误状态
     */
    public void showErrorState() {
        int id = R.id.data_state_fl;
        View view = findViewById(id);
        if (view == null)
            return;
        view.setVisibility(View.VISIBLE);

        // Same setup as in showDataState: the container id under "code" and retryListener for the
        // retry click.
        if (errorFragment == null) {
            errorFragment = new NoDataFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("code", id);
            errorFragment.setArguments(bundle);
            errorFragment.listener = retryListener;
        }
        replaceFragment(id, errorFragment);
    }

    /**
     * commitAllowingStateLoss lets the replace run even after the activity state is saved; the
     * change may then be lost if that state is restored.
     */
    public void replaceFragment(int id, Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(id, fragment);
        transaction.commitAllowingStateLoss();
    }

    /**
     * The method reference is bound to this instance, so a subclass overriding onRetry receives
     * the code for each retry click.
     */
    public ValueCallback retryListener = this::onRetry;

    //对自带数据状态提醒框的重试点击事件处理
    public void onRetry(int code) {

    }

    //单击事件
    @Override
    public void onClick(View v) {

    }

    //=========权限封装开始===========================================================================
    public PermissionCallback permissionListener;//认可权限

    /**
     * Implemented by PermissionEnsureListener, which is stored in permissionListener when a
     * permission is denied but may be asked for again.
     */
    public interface PermissionCallback {
        void onEnsure();

        void onCancel();
    }

    public TipsDialog permissionDialog;
    public TipsDialog rationaleDialog;
    public RxPermissions rxPermissions;
    //权限申请个数
    public int deniedCount;

    /**
     * When every permission is already held, the callback runs at once and no request is made.
     * Otherwise requestEach emits one Permission per name. granted.run fires only when the count
     * reaches permissions.length, and each denial calls onFail. For example, with three
     * permissions, two granted and one denied, the count stops at 2, run never fires and onFail
     * fires once.
     */
    public void requestPermissionsThen(MyRunnable granted,String[] permissions) {

        if (PermissionHelper.hasPermissions(this,permissions)) {
            if (granted != null)
                granted.run();
            return;
        }

        deniedCount = 0;
        // Created once per activity and reused for later requests.
        if (rxPermissions == null)
            rxPermissions = new RxPermissions(this);

        rxPermissions.requestEach(permissions)
                .subscribe(new PermissionConsumer(granted, permissions) {
                    @Override
                    public void accept(Object o) {
                        Permission p = (Permission) o;
                        if (p.granted) {
                            deniedCount++;
                            if (deniedCount == permissions.length) {
                                if (granted != null)
                                    granted.run();
                            }

                        } else {
                            if (granted != null)
                                granted.onFail();

                            // Android sets this flag when the user denied the permission without
                            // choosing not to be asked again, so the request can be shown once
                            // more.
                            if (p.shouldShowRequestPermissionRationale) {
                                //当前权限被拒绝，可再次申请
                                permissionListener = new PermissionEnsureListener(this);

                                // Built once with fixed text, so later denials reuse it as it is.
                                if (permissionDialog == null) {
                                    permissionDialog = new TipsDialog(BaseActivity.this);
                                    AppHelper.setText(permissionDialog.titleTwoTv,"请您允许开启相关权限，否则将会影响您的使用");
                                    OrderUtils.setTextColorRes(permissionDialog.titleTwoTv,R.color.text_color);
                                    AppHelper.setText(permissionDialog.leftTv,"知道了");
                                    AppHelper.setText(permissionDialog.rightTv,"确认");
                                    permissionDialog.setButtonColors(R.color.text_color,R.color.main_color);
                                    permissionDialog.clickListener = new ActivityPermissionDialogListener(BaseActivity.this);
                                }

                                // The showing check keeps the dialog from being shown again when
                                // several permissions in one request are denied.
                                if (permissionDialog != null && !permissionDialog.isShowing())
                                    permissionDialog.show();
                            } else {
                                //当前权限被永久拒绝
                                if (rationaleDialog == null) {
                                    // This branch covers permanent denial; the right button leads
                                    // to the settings listener.
                                    rationaleDialog = new TipsDialog(BaseActivity.this);
                                    rationaleDialog.setTitleTwo(OrderUtils.getPermissionHint(permissions),R.color.text_color);
                                    AppHelper.setText(rationaleDialog.leftTv,"知道了");
                                    AppHelper.setText(rationaleDialog.rightTv,"去设置");
                                    rationaleDialog.setButtonColors(R.color.text_color,R.color.main_color);
                                    rationaleDialog.clickListener = new ActivityPermissionSettingsListener(BaseActivity.this);
                                } else {
                                    // The cached dialog may have been built for another permission
                                    // set, so its hint text is rebuilt from the current
                                    // permissions.
                                    rationaleDialog.setTitleTwo(OrderUtils.getPermissionHint(permissions),R.color.text_color);
                                }
                                if (rationaleDialog != null && !rationaleDialog.isShowing())
                                    rationaleDialog.show();
                            }
                        }
                    }
                });
    }
    /**
     * 处理每个权限的申请结果；重新申请时从这里取回同一组权限和回调
     */
    public abstract class PermissionConsumer implements Consumer {
        /**
         * Exposes the outer activity to listeners built from this consumer.
         */
        public final BaseActivity activity = BaseActivity.this;
        public final MyRunnable callback;
        public final String[] permissions;

        PermissionConsumer(MyRunnable callback, String[] permissions) {
            this.callback = callback;
            this.permissions = permissions;
        }
    }
    //权限封装结束===================================================================================

    //图片选择=======================================================================================
    public PhotoPickerHelper imagePicker;
    /**
     * Assigned from outside this class; permission results are passed on only while it and its
     * callback are set.
     */
    public PermissionUtil permissionHelper;

    public void initImagePicker(PhotoPickerHelper.ImageSelectListener listener) {
        imagePicker = new PhotoPickerHelper(this, listener);
    }

    /**
     * 授权回调监听
     * @param requestCode 授权请求码
     * @param permissions 授权权限
     * @param grantResults 授权结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (permissionHelper != null && permissionHelper.callback != null) {
            // Only request code 10010 is passed on, and the result is true only when the first
            // five entries are PERMISSION_GRANTED.
            if (requestCode == 10010) {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED && grantResults[3] == PackageManager.PERMISSION_GRANTED && grantResults[4] == PackageManager.PERMISSION_GRANTED) {
                    ((PermissionResultCallback) permissionHelper.callback).onPermissionResult(requestCode, true);
                } else {
                    ((PermissionResultCallback) permissionHelper.callback).onPermissionResult(requestCode, false);
                }
            }
        }
    }

    /**
     * 目标页面回调，参数回传
     * @param requestCode 请求代码
     * @param resultCode 结果代码
     * @param data 返回数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Nothing is passed on, not even an empty list, unless a picker with a callback exists and
        // the result is RESULT_OK.
        if (imagePicker != null && imagePicker.callback != null) {
            if (resultCode == RESULT_OK) {
                // Starts empty; request code 10011 replaces it with the serialized "imageList"
                // extra, and 10010 and 10086 each add one path.
                List<String> list = new ArrayList<>();
                if (requestCode == 10011 && data != null) {
                    list = (List<String>) data.getSerializableExtra("imageList");
                }
                // Resolves the single returned Uri to a file path; when no branch matches,
                // imagePath stays null.
                if (requestCode == 10010 && data != null) {
                    String imagePath = null;
                    Context context = imagePicker.activity;
                    if (context != null) {
                        Uri imageUri = data.getData();
                        if (imageUri == null) {
                            imagePath = null;
                        } else {
                            // Document URIs carry an id of the form "type:rest" that is read
                            // differently for each provider authority.
                            if (DocumentsContract.isDocumentUri(context, imageUri)) {
                                //如果是document类型的uri，则通过document id处理
                                String docId = DocumentsContract.getDocumentId(imageUri);
                                if ("com.android.externalstorage.documents".equals(imageUri.getAuthority())) {
                                    //解析出类型和id
                                    String[] split = docId.split(":");
                                    String type = split[0];
                                    if ("primary".equalsIgnoreCase(type)) {
                                        imagePath = Environment.getExternalStorageDirectory() + "/" + split[1];
                                    }
                                } else if ("com.android.providers.downloads.documents".equals(imageUri.getAuthority())) {
                                    // Download document ids are expected to be numeric row ids; a
                                    // non-numeric id leaves the path unresolved.
                                    try {
                                        Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                                        imagePath = OrderUtils.getDataColumn(context, contentUri, null, null);
                                    } catch (NumberFormatException e) {
                                        imagePath = null;
                                    }
                                } else if ("com.android.providers.media.documents".equals(imageUri.getAuthority())) {
                                    //解析出id
                                    String[] split = docId.split(":");
                                    String id = split[0];
                                    //根据id和条件查询真实路径
                                    String selection = MediaStore.Images.Media._ID + "=?";
                                    String[] selectionArgs = {split[1]};
                                    Uri uri = null;
                                    if ("image".equals(id)) {
                                        uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                                    } else if ("video".equals(id)) {
                                        uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                                    } else if ("audio".equals(id)) {
                                        uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                                    }
                                    imagePath = OrderUtils.getDataColumn(context, uri, selection, selectionArgs);
                                }
                            } else if ("content".equalsIgnoreCase(imageUri.getScheme())) {
                                //如果是普通的content类型路径，直接拿应可以获取
                                if ("com.google.android.apps.photos.content".equals(imageUri.getAuthority())) {
                                    imagePath = imageUri.getLastPathSegment();
                                } else {
                                    imagePath = OrderUtils.getDataColumn(context, imageUri, null, null);
                                }
                            } else if ("file".equalsIgnoreCase(imageUri.getScheme())) {
                                // file: URIs already carry the path.
                                imagePath = imageUri.getPath();
                            }
                        }
                    }
                    //已获取的图片路径
                    imagePicker.imagePath = imagePath;
                    //回调路径值
                    list.add(imagePath);
                }
                if (requestCode == 10086) {
                    // Uses the path already held by the picker instead of reading anything from
                    // the intent.
                    list.add(imagePicker.imagePath);
                }
                //回调
                imagePicker.callback.onResult(list);
            }
        }
        // Request code 2 is only logged.
        if (requestCode == 2) {
            Log.d("debug", "activity---reJudgePermission--");
        }
    }
    //=====================图片选择end==================================================================
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The status bar is made translucent before OrderUtils.initStatusBar runs, and then the
        // current class name is logged under two tags.
        super.onCreate(savedInstanceState);
        //透明状态栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        OrderUtils.initStatusBar(this);

        Log.d("debug", "当前页面：" + getLocalClassName());
        Log.d("okhttp", "当前页面：" + getLocalClassName());

    }
}
