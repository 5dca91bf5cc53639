/*
 * On click, shows the activity's saved locations in a drop-down popup under the address input, or
 * a toast when that list is empty. Nothing happens while the activity's locations are still null.
 * Rows are bound through LocationAdapter with an OrderAddressPickListener, and the new PopupWindow
 * is stored on the activity.
 */
package app.order.listener;

import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.order.adapter.LocationAdapter;
import app.util.AppUtils;

import com.jaltedor.zhongzhilian.q.ui.order.ActSearchAddress;
import com.jaltedor.zhongzhilian.q.R;

public final class AddressHistoryPopupListener implements View.OnClickListener {
    private final ActSearchAddress activity;

    public AddressHistoryPopupListener(ActSearchAddress activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        AppCompatEditText addressInput = this.activity.addressInput;
        // locations is filled by SearchAddressCallback, so a click before that load has finished
        // does nothing.
        if (activity.locations != null) {
            View contentView = LayoutInflater.from(activity).inflate(R.layout.popup_view_history, null);
            RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.popup_view_history_rv);
            recyclerView.setLayoutManager(new GridLayoutManager(activity, 1));
            LocationAdapter adapter = new LocationAdapter(activity, activity.locations, new OrderAddressPickListener(activity));
            recyclerView.setAdapter(adapter);
            // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the popup fits its content unless the
            // branch below caps it.
            int height = -2;
            DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
            if (adapter.getItemCount() <= 0) {
                AppUtils.showToast("暂无历史记录");
            } else {
                //条目较多时限制弹窗高度
                if (adapter.getItemCount() > 10) {
                    // With more than 10 rows the height is capped, e.g. 2000 px screen height
                    // gives 1200 px, and the list scrolls inside.
                    height = (int) (displayMetrics.heightPixels * 0.6);
                }
                // Width is 80% of the screen, e.g. 864 px on a 1080 px display; the last argument
                // makes the popup focusable.
                activity.popupWindow = new PopupWindow(contentView, (int) (displayMetrics.widthPixels * 0.8), height, true);
                activity.popupWindow.setTouchable(true);
                Drawable drawable = AppUtils.getContext().getDrawable(R.drawable.popup_history_bg);
                activity.popupWindow.setBackgroundDrawable(drawable);
                contentView.measure(0, 0);
                // showAsDropDown anchors the popup below the address input's lower-left corner.
                activity.popupWindow.showAsDropDown(addressInput);
            }
        }
    }
}
