/*
 * GridView that measures at its full content height, so all rows show inside a scrolling parent
 * instead of scrolling internally.
 */
package com.app.baselib.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class InnerGridView extends GridView {


    public InnerGridView(Context context) {
        super(context);
    }


    public InnerGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InnerGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    /**
     * Integer.MAX_VALUE >> 3 fits inside the size bits of a MeasureSpec, whose top two bits hold
     * the mode.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 以足够大的 AT_MOST 高度测量，使网格完整展开
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 3, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
