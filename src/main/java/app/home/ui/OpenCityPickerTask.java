/*
 * Task that starts CityPickerActivity from the home fragment's context. It calls getContext
 * without a check, so the fragment must still be attached when it runs.
 */
package app.home.ui;

import android.content.Context;
import android.content.Intent;

import com.app.baselib.bean.MyRunnable;
import com.jaltedor.zhongzhilian.q.ui.CityPickerActivity;

public class OpenCityPickerTask extends MyRunnable {

    public final HomeFragment home;

    public OpenCityPickerTask(HomeFragment home) {

        this.home = home;
    }

    @Override
    public void run() {
        Context context = home.getContext();
        context.startActivity(new Intent(context, CityPickerActivity.class));
    }
}
