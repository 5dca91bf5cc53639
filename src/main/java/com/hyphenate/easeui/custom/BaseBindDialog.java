/*
 * Base for dialogs whose layout comes from a subclass. The constructor inflates getDialogView(),
 * binds ButterKnife views, centres the window and then calls initialized(), so subclasses set up
 * their views there. Clicks on views registered with addOnclick reach onClick, which passes the
 * dialog and the view id to one OnListener. Window helpers adjust gravity, animation, width and
 * height afterwards.
 */
package com.hyphenate.easeui.custom;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.hyphenate.easeui.R;

public abstract class BaseBindDialog extends Dialog implements View.OnClickListener{

    private Activity activity;
    public Unbinder unbinder;
    public View parent;

    public abstract int getDialogView();

    public abstract void initialized();

    private OnListener onListener;

    public Activity getActivity() {
        return activity;
    }

    public BaseBindDialog(@NonNull Context context) {
        super(context, R.style.my_dialog);
        // The context must be an Activity or this cast throws; it is stored before init() so that
        // a subclass's initialized() can already call getActivity().
        this.activity = (Activity) context;
        init();
    }

    private void init() {
        // This runs inside the constructor, so getDialogView() and initialized() execute before
        // subclass field initializers; a subclass field assigned there and given an initializer of
        // its own would be overwritten.
        this.parent = LayoutInflater.from(getContext()).inflate(getDialogView(), null);
        setContentView(parent);
        unbinder = ButterKnife.bind(this, parent);

        setCanceledOnTouchOutside(true);
        setCancelable(true);
        setGravity(Gravity.CENTER);

        initialized();
    }


    public View getParent() {
        return parent;
    }

    public void addOnclick(View c) {
        if (c != null) {
            c.setOnClickListener(this);
        }
    }

    public void addOnclick(int id) {
        // An id of 0 is skipped; an id not found in the layout yields null, which the other
        // overload ignores.
        if(id != 0){
            addOnclick(findViewById(id));
        }
    }


    @Override
    public void onClick(View view) {
        if (getOnListener() != null) {
            getOnListener().onClick(this, view.getId());
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @MainThread
    public BaseBindDialog setOnListener(OnListener onListener) {
        this.onListener = onListener;
        return this;
    }

    private OnListener getOnListener() {
        return onListener;
    }

    public void setAnimation(int resid) {
        getWindow().getAttributes().windowAnimations = resid;
    }

    public void setGravity(int gravity) {
        getWindow().setGravity(gravity);
    }

    public void setWidth(int width) {
        android.view.WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = width;
    }

    public void setHeight(int height) {
        android.view.WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.height = height;
    }

    public BaseBindDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }


    /**
     * Listener of the Dialog
     */
    public interface OnListener {
        void onClick(Dialog dialog, int id);
    }
}
