/*
 * Builds its own children in initStyle: a number field filling the view with transparent text and
 * no cursor, and above it a row of equal-width boxes separated by thin lines. A text watcher
 * mirrors the field's length into the boxes as dots and calls the listener once the length reaches
 * pwdLength. Until initStyle runs there is no field or box, and getPwdText returns an empty
 * string; a later call discards the old field together with its watcher.
 */
package com.app.baselib.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * 支付密码输入框：一个透明的数字输入框上叠着一排格子，每输入一位显示一个圆点。
 */
public class PayPwdEditText extends RelativeLayout {
    public EditText editText;
    public LinearLayout boxLayout;
    /**
     * One box per digit, indexed from the left; its length equals pwdLength after initStyle.
     */
    public TextView[] boxes;
    public int pwdLength;
    /**
     * Set through setOnTextFinishListener; while it is null, complete input is simply not
     * reported.
     */
    public PwdInputListener listener;

    public PayPwdEditText(Context context) {
        super(context);
    }

    public PayPwdEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 初始化样式
     *
     * @param bgDrawable     输入框背景
     * @param pwdLength      密码位数
     * @param splitLineWidth 分割线宽度(dp)
     * @param splitLineColor 分割线颜色
     * @param pwdColor       圆点颜色
     * @param pwdSize        圆点大小(sp)
     */
    public void initStyle(int bgDrawable, int pwdLength, float splitLineWidth, int splitLineColor, int pwdColor, int pwdSize) {
        this.pwdLength = pwdLength;
        // Clears the views of an earlier initStyle call so a restyle does not stack a second field
        // and row.
        removeAllViews();
        Context context = getContext();

        // The hidden field takes the keyboard input; the boxes only show it.
        editText = new EditText(context);
        editText.setBackgroundResource(bgDrawable);
        // Number input with the password variation, so the keyboard offers digits and the text is
        // handled as a password.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // The length filter stops the field from ever holding more than pwdLength digits, so the
        // dots never outnumber the boxes.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(pwdLength)});
        // The digits themselves stay invisible; only the dots in the boxes show progress.
        editText.setTextColor(Color.TRANSPARENT);
        editText.setCursorVisible(false);
        // Long press is turned off, so the text selection menu does not open on the field.
        editText.setLongClickable(false);
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        boxLayout = new LinearLayout(context);
        boxLayout.setOrientation(LinearLayout.HORIZONTAL);
        boxes = new TextView[pwdLength];
        int lineWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, splitLineWidth, getResources().getDisplayMetrics());
        for (int i = 0; i < pwdLength; i++) {
            // Lines go only between boxes, so n boxes get n - 1 lines.
            if (i > 0) {
                View line = new View(context);
                // splitLineColor and pwdColor are colour resource ids resolved through
                // ContextCompat, not colour values.
                line.setBackgroundColor(ContextCompat.getColor(context, splitLineColor));
                boxLayout.addView(line, new LinearLayout.LayoutParams(Math.max(lineWidth, 1), LinearLayout.LayoutParams.MATCH_PARENT));
            }
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextColor(ContextCompat.getColor(context, pwdColor));
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, pwdSize);
            boxes[i] = box;
            // Width 0 with weight 1 shares the width left over after the fixed-width lines equally
            // among the boxes.
            boxLayout.addView(box, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        // The boxes are not clickable, so taps on them reach the field underneath.
        addView(boxLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                for (int i = 0; i < boxes.length; i++) {
                    // Box i shows a dot when at least i + 1 digits are typed; e.g. 3 of 6 fills
                    // boxes 0 to 2 and empties 3 to 5, which also covers deleting.
                    boxes[i].setText(i < s.length() ? "●" : "");
                }
                // The listener hears only a complete password.
                if (s.length() == PayPwdEditText.this.pwdLength && listener != null) {
                    // This fires each time the text reaches exactly pwdLength, e.g. again after
                    // the last digit is deleted and retyped.
                    listener.onFinish(s.toString());
                }
            }
        });
    }

    public void setOnTextFinishListener(PwdInputListener listener) {
        this.listener = listener;
    }

    public String getPwdText() {
        return editText == null ? "" : editText.getText().toString();
    }

    public interface PwdInputListener {
        void onFinish(String pwd);
    }
}
