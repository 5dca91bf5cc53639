/*
 * Holds a lazily created singleton, built when HelperHolder is first loaded, and the
 * confirm/cancel callback shared by the picker dialogs.
 */
package app.dialog;

/**
 * 时间选取对话框辅助类
 */
public class PickerDialogHelper {


    private PickerDialogHelper() {
    }

    /**
     * 单例持有者
     */
    public static class HelperHolder {
        public static final PickerDialogHelper INSTANCE = new PickerDialogHelper();
    }

    public interface PickerCallback {
        void onConfirm(); //点击确定回调

        void onCancel(); //点击取消回调
    }


}
