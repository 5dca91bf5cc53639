/*
 * Holds a MainActivity reference for the home list listener and declares nothing else.
 */
package app.invite.task;

import app.order.adapter.HomeQyAdapter;

import com.jaltedor.zhongzhilian.q.ui.MainActivity;

public final class MainActivityBinder implements HomeQyAdapter.HomeQyListener {
    public final MainActivity activity;

    public MainActivityBinder(MainActivity a) {
        this.activity = a;
    }
}
