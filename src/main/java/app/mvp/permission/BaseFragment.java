/*
 * Base fragment that wraps each subclass layout in a shared shell with a data-state container. It
 * also offers a reusable wait dialog, error and empty state panels, and runtime permission
 * requests. requestPermission runs the callback at once when the permissions are already held.
 * Otherwise it asks through RxPermissions, and PermissionConsumer counts each grant, running the
 * callback once all are granted. On a denial it calls onFail and shows either a rationale dialog
 * or a settings tip dialog. Dialog buttons act through permissionListener or open settings with
 * request code 2, which leads back to reJudgePermission.
 */
package app.mvp.permission;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import androidx.fragment.app.FragmentTransaction;

import com.app.baselib.R;
import com.app.baselib.bean.MyRunnable;
import com.app.baselib.dialog.TipsDialog;
import com.app.baselib.mvp_base.ui.BaseActivity;
import com.trello.rxlifecycle3.components.support.RxFragment;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.album.gallery.fragment.NoDataFragment;
import app.album.gallery.fragment.WaitFragment;
import app.callback.ValueCallback;
import app.dialog.ProgressTintInitializer;
import app.dialog.base.BaseDialog;
import app.dialog.base.ConfigDialogBuilder;
import app.dialog.base.ConfigDialogFragment;

import common.permission.PermissionHelper;
import app.util.AppHelper;
import app.common.OrderUtils;

public abstract class BaseFragment extends RxFragment {
    /**
     * Set only when a content layout was inflated; it stays null for a shell-only fragment.
     */
    public Unbinder unbinder;
    /**
     * The data_state_fl container that hosts the error and empty panels.
     */
    public View dataStateView;

    public View rootView;

    public NoDataFragment errorFragment;
    public WaitFragment emptyFragment;
    public RxPermissions permissionHelper;

    /**
     * Forwards retry values from NoDataFragment to onRetry, so subclasses only override onRetry.
     */
    public ValueCallback retryCallback = value -> onRetry(value);

    public TipsDialog settingsTipsDialog;
    public TipsDialog permissionTipsDialog;
    public BaseActivity.PermissionCallback permissionListener;
    /**
     * Reset by each requestPermission call and raised once per granted permission.
     */
    public int grantedCount;

    /**
     * 显示加载等待框：：
     */
    public BaseDialog waitDialog;

    /**
     * Shows the wait dialog, built once with wrap-content size and reused.
     */
    public void showWaitDialog() {
        // Built once and reused afterwards. setSize(0, 0) makes both dimensions wrap content.
        if (waitDialog == null) {
            //创建弹窗builder
            ConfigDialogBuilder builder = new ConfigDialogBuilder();
            //替换资源文件
            builder.setLayout(R.layout.wait_dialog);//布局
            builder.setSize(0f, 0f);//宽高
            BaseDialog dialog = builder.create(ProgressTintInitializer.INSTANCE);
            waitDialog = dialog;
        }
        // Skips the show when this same fragment instance is already added.
        if (!((ConfigDialogFragment) waitDialog).isAdded()) {
            ((ConfigDialogFragment) waitDialog).show(getChildFragmentManager(), "WaitDialog");
        }
    }

    /**
     * Dismisses the wait dialog; it does nothing if it was never shown.
     */
    public void hideWaitDialog() {
        if (waitDialog == null) {
            return;
        }
        ((ConfigDialogFragment) waitDialog).dismiss();
    }

    public boolean isGranted(String... permissions) {
        if (PermissionHelper.hasPermissions(getActivity(), permissions)) {
            return true;
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 2: 从权限设置页返回
        if (requestCode == 2) {
            reJudgePermission();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d("debug", "当前页面：" + getClass().getSimpleName());
        // The view is cached, so a later onCreateView returns it without inflating again or
        // rerunning initView.
        if (rootView == null) {
            rootView = View.inflate(getContext(), R.layout.base_fragment, null);
            FrameLayout flBase = rootView.findViewById(R.id.base_fragment_content_fl);
            int layoutId = getLayoutId();
            // A layout id of zero or below leaves only the shell, with no ButterKnife binding.
            if (layoutId > 0) {
                View layoutView = View.inflate(getContext(), layoutId, null);
                flBase.addView(layoutView);
                // Binding targets the subclass layout, so bound ids must live there.
                unbinder = ButterKnife.bind(this, layoutView);
            }
            dataStateView = rootView.findViewById(R.id.data_state_fl);
            // Runs after binding, so bound views are ready inside initView.
            initView(savedInstanceState);
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unbinding happens in onDestroy rather than on view teardown because rootView is kept
        // across view recreation.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * override this to add logic code
     */
    public void initView(Bundle savedInstanceState) {
    }

    public void requestPermission(final MyRunnable callback, final String[] permissions) {
        // When the permissions are already held, the callback runs at once and no request is made.
        if (isGranted(permissions)) {
            if (callback != null) {
                callback.run();
            }
            return;
        }

        // Reset so grants from an earlier request do not count toward this one.
        grantedCount = 0;
        if (permissionHelper == null) {
            permissionHelper = new RxPermissions(getActivity());
        }
        // requestEach emits one Permission per requested name, and each one goes to accept.
        permissionHelper.requestEach(permissions).subscribe(new PermissionConsumer(callback, permissions));
    }

    /**
     * 处理每个权限的申请结果
     */
    public class PermissionConsumer implements io.reactivex.functions.Consumer {
        /**
         * Exposes the outer fragment so FragmentEnsureListener can request again.
         */
        public final BaseFragment fragment = BaseFragment.this;
        public final MyRunnable callback;
        public final String[] permissions;

        PermissionConsumer(MyRunnable callback, String[] permissions) {
            this.callback = callback;
            this.permissions = permissions;
        }

        @Override
        public void accept(Object o) {
            Permission permission = (Permission) o;
            if (permission.granted) {
                grantedCount++;
                // 全部权限都已授予后执行
                if (grantedCount == permissions.length) {
                    if (callback != null) {
                        callback.run();
                    }
                }
            } else {
                // onFail fires once per denied permission, so two denials call it twice.
                if (callback != null) {
                    callback.onFail();
                }
                // True means the user refused but may be asked again, so a rationale dialog is
                // offered. False leads to the settings tip instead.
                if (permission.shouldShowRequestPermissionRationale) {
                    // Replaced on each denial so that confirming re-requests with this consumer's
                    // callback and permissions.
                    permissionListener = new FragmentEnsureListener(this);
                    // Built and worded once; later denials reuse the same dialog.
                    if (permissionTipsDialog == null) {
                        permissionTipsDialog = new TipsDialog(getActivity());
                        int colorRes = R.color.text_color;
                        TextView titleTwoTv = permissionTipsDialog.titleTwoTv;
                        AppHelper.setText(titleTwoTv, "请您允许开启相关权限，否则将会影响您的使用");
                        OrderUtils.setTextColorRes(titleTwoTv, colorRes);

                        AppHelper.setText(permissionTipsDialog.leftTv, "知道了");
                        AppHelper.setText(permissionTipsDialog.rightTv, "确认");
                        permissionTipsDialog.setButtonColors(colorRes, R.color.main_color);
                        permissionTipsDialog.clickListener = new FragmentPermissionDialogListener(BaseFragment.this);
                    }
                    // When several denials arrive, the isShowing check keeps the dialog from being
                    // shown again while it is already visible.
                    if (permissionTipsDialog != null && !permissionTipsDialog.isShowing()) {
                        permissionTipsDialog.show();
                    }
                } else {
                    if (settingsTipsDialog == null) {
                        settingsTipsDialog = new TipsDialog(getActivity());
                        settingsTipsDialog.setTitleTwo(OrderUtils.getPermissionHint(permissions), R.color.text_color);
                        AppHelper.setText(settingsTipsDialog.leftTv, "知道了");
                        AppHelper.setText(settingsTipsDialog.rightTv, "去设置");
                        settingsTipsDialog.setButtonColors(R.color.text_color, R.color.main_color);
                        settingsTipsDialog.clickListener = new FragmentPermissionSettingsListener(BaseFragment.this);
                    } else {
                        // The hint is refreshed on reuse because it depends on the current
                        // permissions.
                        settingsTipsDialog.setTitleTwo(OrderUtils.getPermissionHint(permissions), R.color.text_color);
                    }
                    if (settingsTipsDialog != null && !settingsTipsDialog.isShowing()) {
                        settingsTipsDialog.show();
                    }
                }
            }
        }
    }


    public void hideDataState() {
        if (dataStateView != null) {
            dataStateView.setVisibility(View.GONE);
        }
    }

    /**
     * 页面展示错误状态
     */
    public void showErrorState() {
        // Before onCreateView sets dataStateView, this call does nothing.
        if (dataStateView == null) {
            return;
        }
        dataStateView.setVisibility(View.VISIBLE);
        // Created once; its retry goes to onRetry through retryCallback.
        if (errorFragment == null) {
            errorFragment = new NoDataFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("code", 0);
            errorFragment.setArguments(bundle);
            errorFragment.listener = retryCallback;
        }
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // replace swaps the error and empty panels in one container. commitAllowingStateLoss still
        // commits after the state has been saved, but that change may not be restored.
        transaction.replace(R.id.data_state_fl, errorFragment);
        transaction.commitAllowingStateLoss();
    }

    /**
     * 页面展示空状态
     */
    public void showEmptyState() {
        // Same guard as showErrorState: nothing happens before the shell exists.
        if (dataStateView == null) {
            return;
        }
        dataStateView.setVisibility(View.VISIBLE);
        if (emptyFragment == null) {
            emptyFragment = new WaitFragment();
        }
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.data_state_fl, emptyFragment);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Only logs by default; subclasses override it to re-check permissions after settings.
     */
    public void reJudgePermission() {
        Log.d("debug", "activity---reJudgePermission--");
    }

    /**
     * Empty hook that receives the value passed by NoDataFragment's retry.
     */
    public void onRetry(int value) {

    }

    /**
     * Return zero or below for a fragment with no content layout.
     */
    public abstract int getLayoutId();
}
