/*
 * Fills the add-department screen's list from the server's reply. On success, the data is read as
 * a PositionUser, and its department_list replaces the adapter's positions. notifyDataSetChanged
 * then makes the list redraw. The wait dialog is hidden when the request ends.
 */
package app.user.listener;

import com.app.baselib.bean.PositionUser;
import com.app.baselib.bean.PositionUserItem;
import com.app.baselib.bean.base.BaseBean;
import com.app.baselib.bean.base.Bean;
import com.jaltedor.zhongzhilian.q.ui.user.MyStructureAddDepartmentActivity;

import java.util.List;

import app.net.BaseObserver;
import app.order.adapter.PositionAdapter;

public class DepartmentListCallback extends BaseObserver {
    public final MyStructureAddDepartmentActivity activity;

    public DepartmentListCallback(MyStructureAddDepartmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void hideLoading() {
        activity.hideWaitDialog();
    }

    @Override
    public void onSuccess(BaseBean result) {
        PositionUser data = (PositionUser) ((Bean) result).data;

        // A null payload leaves the list already shown as it is.
        if (data != null) {
            List<PositionUserItem> items = data.department_list;
            PositionAdapter adapter = activity.adapter;
            adapter.positions = items;
            adapter.notifyDataSetChanged();
        }
    }
}
