/*
 * Common base for app dialogs: the constructor inflates the subclass layout, binds its views with
 * ButterKnife, makes the dialog cancelable by back or outside touch, centres it and then calls
 * initViews. Subclasses supply getLayoutId and initViews, and both run inside this constructor,
 * before any subclass field initializers. The context must be an Activity because it is cast to
 * one. Views that use the dialog as their click listener have their id forwarded to clickListener
 * when it is set.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.app.baselib.R;

/**
 * 对话框基类
 * */
public abstract class BaseDialog extends Dialog implements View.OnClickListener {

    public Activity activity;
    public Unbinder unbinder;
    public View contentView;
    public OnDialogClickListener clickListener;

    public BaseDialog(Context context) {
        super(context, R.style.my_dialog);

        activity = (Activity) context;
        contentView = LayoutInflater.from(getContext()).inflate(getLayoutId(), null);
        setContentView(contentView);
        unbinder = ButterKnife.bind(this, contentView);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        setGravity2(Gravity.CENTER);
        initViews();
    }

    public void setGravity2(int g) {
        getWindow().setGravity(g);
    }

    public void setWindowWidth(int width) {
        // Writes the width into the window's current layout parameters.
        getWindow().getAttributes().width = width;
    }

    public abstract int getLayoutId();

    public abstract void initViews();

    public interface OnDialogClickListener{
        void onClick(Dialog dialog, int viewId);
    }

    @Override
    public void onClick(View view) {
        if (null != clickListener) {
            // Passes the clicked view's id so one listener can tell the dialog's buttons apart.
            clickListener.onClick(this, view.getId());
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
