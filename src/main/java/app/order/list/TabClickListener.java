/*
 * Click handler shared by the order status tabs: it resets every tab view to the unselected style,
 * picks the clicked tab's index from its view id, copies the matching entry of tabTypes into
 * selectedType and reloads the first page.
 */
package app.order.list;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.util.AppUtils;

import com.jaltedor.zhongzhilian.q.R;

public final class TabClickListener implements View.OnClickListener {
    public final OrderListFragment listFragment;

    @Override
    public final void onClick(View view) {
        OrderListFragment listFragment = this.listFragment;
        int normalColor = AppUtils.getResources().getColor(R.color.color_tab_selected);
        int selectedColor = AppUtils.getResources().getColor(R.color.colorPrimary);
        int clickIndex = 0;
        for (int i = 0; i < listFragment.tabViews.size(); ++i) {
            AppCompatTextView tabView = listFragment.tabViews.get(i);
            tabView.setTextColor(normalColor);
            tabView.setBackgroundResource(R.drawable.shape_ffffff_c);
        }

        // Unknown ids keep index 0; for example a click on tv_cancel gives index 2, so
        // selectedType becomes tabTypes[2]. tabViews and tabTypes need at least four entries each.
        switch (view.getId()) {
            case R.id.tv_completed:
                clickIndex = 1;
                break;
            case R.id.tv_cancel:
                clickIndex = 2;
                break;
            case R.id.tv_pending_payment:
                clickIndex = 3;
                break;
            default:
                break;
        }

        AppCompatTextView selectedView = listFragment.tabViews.get(clickIndex);
        listFragment.selectedType = listFragment.tabTypes[clickIndex];
        selectedView.setTextColor(selectedColor);
        selectedView.setBackgroundResource(R.drawable.shape_c_c);
        // Runs after selectedType is set, so the first page is fetched for the newly chosen tab.
        listFragment.loadFirstPage();
    }

    public TabClickListener(OrderListFragment listFragment) {
        super();
        this.listFragment = listFragment;
    }
}
