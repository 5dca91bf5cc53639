/*
 * Receives the result of creating a department. On success, the reply's data is read as a
 * CompanyPosition and copied into a PositionUserItem marked as a department (isPosition false),
 * carrying its id and title. That item is posted on EventBus, and then the add-department screen
 * closes. The wait dialog is hidden when the request ends.
 */
package app.user.listener;

import com.app.baselib.bean.CompanyPosition;
import com.app.baselib.bean.PositionUserItem;
import com.app.baselib.bean.base.BaseBean;
import com.app.baselib.bean.base.Bean;
import com.jaltedor.zhongzhilian.q.ui.user.MyStructureAddDepartmentActivity;

import app.net.BaseObserver;
import org.greenrobot.eventbus.EventBus;

public class DepartmentAddCallback extends BaseObserver {
    public final MyStructureAddDepartmentActivity activity;

    public DepartmentAddCallback(MyStructureAddDepartmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void hideLoading() {
        activity.hideWaitDialog();
    }

    @Override
    public void onSuccess(BaseBean result) {
        CompanyPosition department = (CompanyPosition) ((Bean) result).data;

        PositionUserItem item = new PositionUserItem();
        item.id = department.id;
        item.isPosition = false;
        item.title = department.title;
        EventBus.getDefault().post(item);
        activity.finish();
    }
}
