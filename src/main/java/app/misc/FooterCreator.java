/*
 * Supplies the footer factory that SmartRefreshLayout calls for a layout needing a load-more
 * footer, and returns a fresh ClassicsFooter built on that layout's context on every call.
 */
package app.misc;

import android.content.Context;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;

/**
 * Gives every SmartRefreshLayout the classic load-more footer.
 */
public final class FooterCreator implements DefaultRefreshFooterCreator {
    /**
     * One shared instance is enough, because createRefreshFooter keeps no state between calls.
     */
    public static final FooterCreator INSTANCE = new FooterCreator();

    @Override
    public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
        // A new footer is made per call, since one view cannot have two parents.
        return new ClassicsFooter(context);
    }
}
