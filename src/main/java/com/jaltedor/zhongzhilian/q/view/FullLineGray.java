/*
 * A LinearLayout whose three constructors each call inflateLayout. That call inflates
 * layout_calendar_simple into this view, so the view shows the same content from code or XML.
 */
package com.jaltedor.zhongzhilian.q.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import com.jaltedor.zhongzhilian.q.R;

public class FullLineGray extends LinearLayout {

    public final void inflateLayout(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is true, so the inflated views become children of this layout rather than
        // being returned detached.
        inflater.inflate(R.layout.layout_calendar_simple, this, true);
    }

    public FullLineGray(Context context) {
        super(context);
        inflateLayout(context);
    }

    public FullLineGray(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context);
    }

    public FullLineGray(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout(context);
    }


}
