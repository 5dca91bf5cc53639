/*
 * Serializable settings so the config fits in a Bundle. Defaults are the base layout at 30% height
 * by 60% width, centred, cancelable, with the base animation.
 */
package app.dialog.base;

import android.view.Gravity;

import com.app.baselib.R;

import java.io.Serializable;

public class DialogConfig implements Serializable {

    /**
     * 布局文件
     */
    public int layoutRes = R.layout.base_dialog;
    /**
     * 屏幕高度比例
     */
    public float heightRatio = 0.3f;

    /**
     * 屏幕宽度比例
     */
    public float widthRatio = 0.6f;

    /**
     * 是否可以取消
     */
    public boolean cancelable = true;
    /**
     * 是否可以按返回键取消
     */
    public boolean backCancelable = true;

    /**
     * 动画
     */
    public int animationRes = R.style.base_dialog_anim;


    /**
     * 位置
     */
    public int gravity = Gravity.CENTER;
}
