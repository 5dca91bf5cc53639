/*
 * Logs the milliseconds elapsed since startTime when a value arrives, then empties the owner's
 * markerOptions list.
 */
package app.home.ui;

import app.util.DebugLog;

public class LoadTimerConsumer implements io.reactivex.functions.Consumer<Object> {
    public final BaseMapFragment owner;
    public final long startTime;

    public LoadTimerConsumer(BaseMapFragment fragment, long j) {
        this.owner = fragment;
        this.startTime = j;
    }

    @Override
    public void accept(Object obj) {
        DebugLog.log("mark加载完成耗时:" + (System.currentTimeMillis() - this.startTime));
        this.owner.markerOptions.clear();
        // After this the owner needs a new list before the next MarkerLoader run, because
        // MarkerLoader adds to it directly.
        this.owner.markerOptions = null;
    }
}
