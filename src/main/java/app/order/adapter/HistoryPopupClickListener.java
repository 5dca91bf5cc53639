/*
 * Shows a dropdown list of history entries under a work-type row's text field when that field is
 * clicked. Each click inflates a fresh layout and gives it a one-column list. The list is filled
 * by a HistoryAdapter whose row clicks go to a TextBindingListener bound to the same field. The
 * resulting PopupWindow is stored in the owning adapter's popup field. When there are no entries,
 * a toast is shown instead and no popup is built.
 */
package app.order.adapter;

import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import com.jaltedor.zhongzhilian.q.R;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;

import java.util.Objects;

/**
 * 描述：工种历史记录弹窗监听
 */
public final class HistoryPopupClickListener implements View.OnClickListener {
    public final OrderPutAdapter owner;
    public final OrderPutAdapter.WorkTypeViewHolder anchor;
    public HistoryPopupClickListener(OrderPutAdapter owner, OrderPutAdapter.WorkTypeViewHolder anchor) {
        this.owner = owner;
        this.anchor = anchor;
    }
    @Override
    public final void onClick(View v) {
        OrderPutAdapter adapter = this.owner;
        OrderPutAdapter.WorkTypeViewHolder holder = anchor;
        Objects.requireNonNull(adapter);
        TextView item = holder.editText;
        View popLayout = LayoutInflater.from(adapter.context).inflate(R.layout.pop_record_name_layout, null);
        RecyclerView recyclerViewRecord = popLayout.findViewById(R.id.recyclerview_record);
        // A span count of 1 makes the grid behave as a plain vertical list.
        GridLayoutManager recordClassifyManager = new GridLayoutManager(adapter.context, 1);
        recyclerViewRecord.setLayoutManager(recordClassifyManager);

        HistoryAdapter recordAdapter = new HistoryAdapter(adapter.context, new TextBindingListener(adapter, item));
        recyclerViewRecord.setAdapter(recordAdapter);

        DisplayMetrics dm = adapter.context.getResources().getDisplayMetrics();

        int resultH = 0;
        // The count is read right after the adapter is constructed, before any layout pass. With
        // no entries, only the toast appears and adapter.popup keeps its previous value.
        if (recordAdapter.getItemCount() <= 0) {
            AppUtils.showToast("暂无历史记录");
        } else {
            // More than 10 entries caps the height at 60% of the screen so the list scrolls; for
            // example, 1920 px tall gives 1152 px. Ten or fewer entries wrap to their content.
            if (recordAdapter.getItemCount() > 10) {
                resultH = (int) ((dm.heightPixels) * 0.6);
            } else {
                resultH = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            int resultW = (int) ((dm.widthPixels) * 0.6);
            // The last argument makes the popup focusable, so it takes focus while it is shown.
            adapter.popup = new PopupWindow(popLayout, resultW, resultH, true);
            adapter.popup.setTouchable(true);
            Drawable pd = AppUtils.getResources().getDrawable(R.drawable.pop_record_name_bg);
            adapter.popup.setBackgroundDrawable(pd);

            // Measuring with unspecified specs (0, 0) gives the layout's natural width before it
            // is shown, which the x offset below needs.
            popLayout.measure(0, 0);
            // The x offset is the field width minus the measured popup width, which lines the
            // popup's right edge up with the field. For example, a 200 px field and a 600 px popup
            // give -400.
            adapter.popup.showAsDropDown(item, -popLayout.getMeasuredWidth() + item.getWidth(), 0);
        }
    }
}
