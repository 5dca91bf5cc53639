/*
 * Shows the search screen's location history in a drop-down popup under the address input when
 * clicked. The activity's locations list feeds a single-column RecyclerView through
 * LocationAdapter, and a pick in the list goes to a LocationPickCallback bound to the same
 * activity. The built PopupWindow is stored in the activity's popupWindow field rather than kept
 * here, and it is anchored below the activity's addressInput.
 */
package app.order.listener;

import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.order.adapter.LocationAdapter;
import app.util.AppUtils;
import com.jaltedor.zhongzhilian.q.R;
import com.jaltedor.zhongzhilian.q.ui.order.ActSearchAddress;

public final class AddressHistoryClickListener implements View.OnClickListener {
    public final ActSearchAddress activity;

    public AddressHistoryClickListener(ActSearchAddress activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AppCompatEditText editText = this.activity.addressInput;
        // With locations null the click does nothing at all; an empty list is handled below with a
        // toast instead.
        if (this.activity.locations != null) {
            View inflate = LayoutInflater.from(this.activity).inflate(R.layout.popup_view_history, null);
            RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.popup_view_history_rv);
            recyclerView.setLayoutManager(new GridLayoutManager(this.activity, 1));
            LocationAdapter adapter = new LocationAdapter(this.activity, this.activity.locations, new LocationPickCallback(this.activity));
            recyclerView.setAdapter(adapter);
            // Height starts at -2, the platform's wrap-content value, and is replaced only for
            // long lists.
            int i2 = -2;
            DisplayMetrics displayMetrics = this.activity.getResources().getDisplayMetrics();
            // An empty history shows a toast and returns before any popup is built, so popupWindow
            // keeps whatever it held before.
            if (adapter.getItemCount() <= 0) {
                AppUtils.showToast("暂无历史记录");
                return;
            }
            // More than ten entries fix the height at 60% of the screen, e.g. a 2000-pixel display
            // gives (int)(2000 * 0.6) = 1200; ten or fewer keep wrap-content.
            if (adapter.getItemCount() > 10) {
                i2 = (int) (displayMetrics.heightPixels * 0.6d);
            }
            ActSearchAddress searchActivity = this.activity;
            // Width is always 80% of the screen, e.g. 1080 pixels give 864; the final true makes
            // the popup focusable.
            searchActivity.popupWindow = new PopupWindow(inflate, (int) (displayMetrics.widthPixels * 0.8d), i2, true);
            this.activity.popupWindow.setTouchable(true);
            this.activity.popupWindow.setBackgroundDrawable(AppUtils.getResources().getDrawable(R.drawable.popup_history_bg));
            inflate.measure(0, 0);
            this.activity.popupWindow.showAsDropDown(editText);
        }
    }
}
