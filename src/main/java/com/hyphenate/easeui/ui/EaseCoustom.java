/*
 * A Fragment that checks runtime permissions, requests the missing ones through RxPermissions and
 * runs a callback once every one of them is granted. On a denial it shows one of two cached
 * TipsDialogs: a retry prompt when the system would still ask again, or a prompt leading to system
 * settings when it won't. Static helpers build the permission arrays and choose the label for the
 * settings message by comparing the requested array with them. Returning from settings reaches
 * onActivityResult with REQUEST_PERMISSION_SETTING.
 */
package com.hyphenate.easeui.ui;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.custom.ActionCode;
import com.hyphenate.easeui.custom.BaseBindDialog;
import com.hyphenate.easeui.custom.TipsDialog;
import com.app.baselib.bean.MyRunnable;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import common.permission.PermissionHelper;

import io.reactivex.functions.Consumer;

public class EaseCoustom extends Fragment {
    private RxPermissions rxPermissions;
    /**
     * Counts grants within the current request; it is reset to 0 whenever a new request starts, so
     * the callback fires only when it reaches the number of requested permissions.
     */
    private int grantedCount;

    public interface OnDialogClick{
        void onEnsure();
        void onCancel();
    }
    public TipsDialog alertAgainInquiryView;
    public TipsDialog alertSettingView;
    /**
     * Holds the callback from the latest showPermissionTips call; both cached dialogs read it when
     * clicked, so each new call replaces the handler they use.
     */
    public OnDialogClick mOnDialogClick;

    /**
     * Order-sensitive comparison: {READ, WRITE} against {WRITE, READ} returns false, and arrays of
     * different lengths return false without comparing any elements.
     */
    public static boolean arrEquals(String[] a1, String[] a2) {
        if(a1.length == a2.length) {
            for (int i = 0; i < a1.length; i++) {
                if(!a1[i].equals(a2[i]))
                    return false;
            }
            return true;
        }
        return false;
    }

    public static String[] getStoragePermission(){
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    public static String[] getCameraPermission(){
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
        };
    }
    public static String[] getLocationPermission(){
        return new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
    }

    public static String[] getAudioPermission() {
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO
        };
    }
    /**
     * Picks the label by exact match against the helper arrays, in this order. The three camera
     * permissions fail the storage check (two entries) and the location check (one entry) on
     * length, then match the camera array. Any other array or ordering falls through to the
     * generic label.
     */
    public static String getPermissionTip(String ...perms){
        if (arrEquals(perms, getStoragePermission())){
            return  "存储";
        }else if (arrEquals(perms, getLocationPermission())){
            return  "定位";
        }else if (arrEquals(perms, getCameraPermission())){
            return  "相机、存储";
        }else if (arrEquals(perms, getAudioPermission())){
            return  "录音、存储";
        }else {
            return "相应";
        }
    }
    public static String getSettingTips( String ...perms){
        return String.format("请您在\"设置\"中开启%s权限，否则将会影响您的使用。", getPermissionTip(perms));
    }
    public boolean isGranted(String... perms){
        if(PermissionHelper.hasPermissions(getActivity(), perms)) {
            return true;
        }
        return false;
    }
    public void judgePermissionAndGo(MyRunnable runnable, String[] perms){
        // When everything is already granted, the runnable runs at once and nothing is requested.
        if (isGranted(perms)){
            if (runnable != null)runnable.run();
        }else {
            grantedCount = 0;
            if (rxPermissions == null){
                // Created lazily with the host activity and reused for later requests.
                rxPermissions = new RxPermissions(getActivity());
            }
            // requestEach emits one Permission result for each requested permission, so accept
            // runs once per entry in perms.
            rxPermissions.requestEach(perms)
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) {
                            if (permission.granted) {
                                //点击了同意授权
                                grantedCount ++;
                                // With three permissions, run() happens only after the third
                                // grant; a single denial keeps the count below the length, so
                                // run() never fires for this request.
                                if (grantedCount == perms.length){
                                    if (runnable != null)runnable.run();
                                }
                            } else {
                                // onFail is called once for each denied permission, before any
                                // dialog is shown.
                                if (runnable != null)runnable.onFail();
                                //点击了拒绝授权
                                if (permission.shouldShowRequestPermissionRationale) {
                                    //仅仅是拒绝了授权，没有选中下次询问，
                                    //说明权限申请正常，下次仍要申请
                                    showPermissionTips(new OnDialogClick() {
                                        @Override
                                        public void onEnsure() {
                                            // Retrying starts a fresh request, which resets
                                            // grantedCount.
                                            judgePermissionAndGo(runnable, perms);
                                        }
                                        @Override
                                        public void onCancel() {
                                        }
                                    });
                                } else {
                                    //说明用户选中了不再询问，也就是拒绝了授权
                                    showSettingDialog(perms);
                                }
                            }
                        }
                    });
        }
    }

    public void reJudgePermission(){
        Log.d("debug", "activity---reJudgePermission--");
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the return from the settings screen is handled, and reJudgePermission only writes a
        // log line.
        if (requestCode == ActionCode.REQUEST_PERMISSION_SETTING){

            //从设置回来后,走重新判断权限逻辑
            reJudgePermission();
        }
    }

    public void showPermissionTips(OnDialogClick clickListener){
        mOnDialogClick = clickListener;
        // The dialog is built once and its listener reads mOnDialogClick, so later calls only swap
        // the callback and show it again.
        if (alertAgainInquiryView ==  null){
            alertAgainInquiryView = new TipsDialog(getActivity());
            alertAgainInquiryView.setTitleTwoTv("请您允许开启相关权限，否则将会影响您的使用");
            alertAgainInquiryView.setBtnText("知道了","确认");
            alertAgainInquiryView.setOnListener(new BaseBindDialog.OnListener() {
                @Override
                public void onClick(Dialog dialog, int id) {
                    // These ids match the left and right TextViews that TipsDialog registers for
                    // clicks.
                    if (id == R.id.left){
                        if (mOnDialogClick != null)mOnDialogClick.onCancel();
                    }else if (id == R.id.right){
                        if (mOnDialogClick != null)mOnDialogClick.onEnsure();
                    }
                }
            });
        }
        if (alertAgainInquiryView != null && !alertAgainInquiryView.isShowing()){
            alertAgainInquiryView.show();
        }
    }

    public void showSettingDialog(String ...perms){
        if (alertSettingView == null){
            alertSettingView = new TipsDialog(getActivity());
            // The text is set at creation and refreshed on later calls, so the label follows the
            // latest perms.
            alertSettingView.setTitleTwoTv(getSettingTips(perms));
            alertSettingView.setBtnText("知道了","去设置");
            alertSettingView.setOnListener(new BaseBindDialog.OnListener() {
                @Override
                public void onClick(Dialog dialog, int id) {
                    if (id == R.id.left){
                        // The left button calls whatever callback showPermissionTips stored last,
                        // or nothing if showPermissionTips was never called.
                        if (mOnDialogClick != null)mOnDialogClick.onCancel();
                    }else if (id == R.id.right){
                        // On API 23 and up, where runtime permissions exist, this app's own
                        // details page is opened; earlier versions open the general settings
                        // screen. Both paths return to onActivityResult with
                        // REQUEST_PERMISSION_SETTING.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            Intent intent = new Intent( Settings.ACTION_APPLICATION_DETAILS_SETTINGS );
                            intent.setData( Uri.fromParts( "package",getActivity().getPackageName(), null ) );
                            startActivityForResult(intent, ActionCode.REQUEST_PERMISSION_SETTING);
                        } else {
                            Intent intent = new Intent(android.provider.Settings.ACTION_SETTINGS);
                            startActivityForResult(intent, ActionCode.REQUEST_PERMISSION_SETTING);
                        }
                    }
                    dialog.dismiss();
                }
            });
        }else {
            alertSettingView.setTitleTwoTv(getSettingTips(perms));
        }

        if (alertSettingView != null && !alertSettingView.isShowing()){
            alertSettingView.show();
        }
    }
}
