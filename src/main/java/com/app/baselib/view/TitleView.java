/*
 * Inflates a fixed title layout into itself, exposes its four text views as fields, and fills the
 * title and right text from XML attributes. The right button gets text and is shown only through
 * setRightTitle, from XML or from code.
 */
package com.app.baselib.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.baselib.R;

/**
 * 通用标题栏：返回键、标题、右侧按钮和计数
 */
public class TitleView extends LinearLayout {

    public TextView backButton;
    public TextView titleText;
    public TextView countTv;
    public TextView rightButton;

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.title_view, this, true);
        backButton = findViewById(R.id.title_back);
        titleText = findViewById(R.id.title_text);
        countTv = findViewById(R.id.title_count);
        rightButton = findViewById(R.id.title_right);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleView);
        // A missing title attribute yields null, which leaves the title empty.
        titleText.setText(a.getString(R.styleable.TitleView_title_text));
        String right = a.getString(R.styleable.TitleView_right_text);
        // Both attributes are read before recycle, since the TypedArray may not be used
        // afterwards.
        a.recycle();
        // Only a given right_text makes the right button visible.
        if (right != null) {
            setRightTitle(right);
        }
        // 默认返回上一页，页面可自行替换
        backButton.setOnClickListener(v -> {
            // When the view's context is not an Activity, the default back button does nothing.
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
    }

    public void setHeadTitle(String title) {
        titleText.setText(title);
    }

    public void setRightTitle(String title) {
        rightButton.setText(title);
        rightButton.setVisibility(VISIBLE);
    }

    /**
     * Replaces any earlier right-button listener; the back button keeps its own.
     */
    public void setRightClick(View.OnClickListener listener) {
        rightButton.setOnClickListener(listener);
    }
}
