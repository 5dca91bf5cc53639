/*
 * Supplies the header factory that SmartRefreshLayout calls for a layout needing a pull-to-refresh
 * header, and returns a fresh ClassicsHeader built on that layout's context on every call.
 */
package app.misc;

import android.content.Context;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;

/**
 * Gives every SmartRefreshLayout the classic pull-to-refresh header.
 */
public final class HeaderCreator implements DefaultRefreshHeaderCreator {
    /**
     * One shared instance is enough, because createRefreshHeader keeps no state between calls.
     */
    public static final HeaderCreator INSTANCE = new HeaderCreator();

    @Override
    public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
        // A new header is made per call, since one view cannot have two parents.
        return new ClassicsHeader(context);
    }
}
