/*
 * Shows a dialog whose layout, size, gravity, animation and cancel rules come from a DialogConfig
 * passed in its arguments. onCreate records the screen size. onCreateView reads the config, sizes
 * the window from the ratios and inflates the layout. onViewCreated applies the cancel rules and
 * hands the inflated root to the ViewCreatedListener set by ConfigDialogBuilder.
 */
package app.dialog.base;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.app.baselib.R;

public class ConfigDialogFragment extends androidx.fragment.app.DialogFragment implements BaseDialog {

    public int screenWidth;
    public int screenHeight;

    public DialogConfig config;

    public ViewCreatedListener listener;
    public View contentView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 1 is DialogFragment.STYLE_NO_TITLE. The screen pixels read here feed the ratio
        // sizing in onCreateView.
        setStyle(1, R.style.DialogFullScreen);//全屏
        DisplayMetrics dm = getResources().getDisplayMetrics();// 获取屏幕宽、高用
        screenHeight = dm.heightPixels;
        screenWidth = dm.widthPixels;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Requires the arguments set by ConfigDialogBuilder.create. Every later step reads this
        // config.
        config = (DialogConfig) getArguments().getSerializable("Attribute");
        getDialog().getWindow().getAttributes().windowAnimations = config.animationRes;
        Log.e("text123", "setViewParams: ");
        Window window = this.getDialog().getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();

        // For example, a ratio of 0.3 on a 2000px-tall screen gives 600px. Ratios 0 and 1 choose
        // WRAP_CONTENT and MATCH_PARENT instead.
        if (config.heightRatio == 0) {
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else if (config.heightRatio == 1) {
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            lp.height = (int) (screenHeight * config.heightRatio);
        }


        if (config.widthRatio == 0) {
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else if (config.widthRatio == 1) {
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            lp.width = (int) (screenWidth * config.widthRatio);
        }

        // Height is capped at half the screen. A ratio of 0.8 on 2000px wants 1600, so 1000 is
        // used, and a ratio of 1 also drops to 1000. A ratio of 0 keeps WRAP_CONTENT.
        float minHeight = screenHeight * 0.5f;
        float minWidth = screenWidth * 0.0f;

        if (minHeight > 0 && minHeight < screenHeight * config.heightRatio) {
            lp.height = (int) minHeight;
        }
        if (minWidth > 0 && minWidth < screenWidth * config.widthRatio) {
            lp.width = (int) minWidth;
        }
        lp.gravity = config.gravity;
        window.setAttributes(lp);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //设置窗口显示模式为 调整大小 （不遮盖输入框）
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        } else {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST);
        }

        // A non-positive layout id falls back to the shared base_dialog layout.
        if (config.layoutRes <= 0) {
            config.layoutRes = R.layout.base_dialog;
        }
        contentView = View.inflate(getActivity(), config.layoutRes, null);
        return contentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Applied here because the dialog exists only after onCreateView.
        setCancelable(config.cancelable);
        getDialog().setOnKeyListener(keyListener);
        if (listener != null) {
            listener.onViewCreated(view);
        }
    }

    public DialogInterface.OnKeyListener keyListener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            // Consuming the back key keeps the dialog open when backCancelable is false, even if
            // cancelable is true. All other keys pass through.
            if (keyCode == KeyEvent.KEYCODE_BACK && !config.backCancelable) {
                return true;
            }
            return false;
        }
    };
}
