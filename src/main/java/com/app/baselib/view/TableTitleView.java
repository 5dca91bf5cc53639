package com.app.baselib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.google.android.material.tabs.TabLayout;

/**
 * 标签标题栏：标题位置放一组标签，页面用 tabLayout 绑定自己的 ViewPager
 */
public class TableTitleView extends FrameLayout {

    public TabLayout tabLayout;

    public TableTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only the XML constructor exists, so this view is created from layouts.
        tabLayout = new TabLayout(context);
        addView(tabLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }
}
