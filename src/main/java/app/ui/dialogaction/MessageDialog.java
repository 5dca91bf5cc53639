/*
 * Builds and shows a tip dialog inside the constructor, with an optional title, scrollable content
 * and up to two buttons. One dialog is tracked in a static field. Before a new one is made, a
 * previous one that is still showing is cancelled. Each null or empty text hides its view. After
 * showing, the window is resized to 80% of the display width.
 */
package app.ui.dialogaction;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Process;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.app.baselib.BaseApp;
import com.jaltedor.zhongzhilian.q.R;

public class MessageDialog {

    /**
     * Holds the last dialog built by any instance, so the next instance can cancel it.
     * DialogCancelTask reads the same field.
     */
    public static Dialog dialog;

    public LayoutInflater inflater;
    public View contentView;
    public TextView positiveButton;
    public TextView negativeButton;

    public MessageDialog(final Activity activity, String title, String content, String negative, String positive, final View.OnClickListener negativeClickListener, final View.OnClickListener positiveClickListener, DialogInterface.OnKeyListener keyListener) {
        try {
            if (dialog != null && dialog.isShowing()) {
                DialogCancelTask task = DialogCancelTask.instance;
                // UI objects belong to the main thread. Off that thread, the cancel is posted to
                // the main handler instead of being called directly.
                if (Process.myTid() == BaseApp.mainThreadId) {
                    dialog.cancel();
                } else {
                    BaseApp.mainHandler.post(task);
                }
            }
            dialog = new Dialog(activity, R.style.alert_dialog);
            // Keeps the soft keyboard hidden while the dialog window has focus.
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            inflater = LayoutInflater.from(activity);
            contentView = inflater.inflate(R.layout.common_tip_layout, null);
            //加载布局文件
            TextView tv_dialog_title = contentView.findViewById(R.id.tv_dialog_title);
            TextView tv_dialog_content = contentView.findViewById(R.id.tv_dialog_content);
            // Lets content taller than the text view be scrolled inside it.
            tv_dialog_content.setMovementMethod(ScrollingMovementMethod.getInstance());
            positiveButton = contentView.findViewById(R.id.tv_dialog_ok);
            negativeButton = contentView.findViewById(R.id.tv_dialog_cancel);
            if (TextUtils.isEmpty(title)) {
                tv_dialog_title.setVisibility(View.GONE);
            } else {
                tv_dialog_title.setText(title);
            }
            if (TextUtils.isEmpty(content)) {
                tv_dialog_content.setVisibility(View.GONE);
            } else {
                tv_dialog_content.setText(content);
            }
            // A null or empty label hides the button, and the matching listener is then never
            // attached.
            if (TextUtils.isEmpty(positive)) {
                positiveButton.setVisibility(View.GONE);
            } else {
                //按钮
                positiveButton.setText(positive);
                //添加按钮监听事件
                positiveButton.setOnClickListener(positiveClickListener);
            }
            if (TextUtils.isEmpty(negative)) {
                negativeButton.setVisibility(View.GONE);
            } else {
                //按钮
                negativeButton.setText(negative);
                //添加按钮监听事件
                negativeButton.setOnClickListener(negativeClickListener);
            }
            dialog.setContentView(contentView);
            dialog.show();
            // Applies the caller's key listener, if any.
            dialog.setOnKeyListener(keyListener);
            // 调整dialog背景大小
            Display display = activity.getWindow().getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // The width is 80% of the display width, for example 1080 pixels gives 864, and the
            // height follows the content.
            layoutParams.width = (int) (display.getWidth() * 0.8);
            dialog.getWindow().setAttributes(layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
