/*
 * Receives the result of creating a position. On success, the reply's data is read as a
 * CompanyPosition and copied into a PositionUserItem marked as a position (isPosition true),
 * carrying its id and name. That item is posted on EventBus, and then the add-position screen
 * closes. The wait dialog is hidden when the request ends.
 */
package app.user.listener;

import com.app.baselib.bean.CompanyPosition;
import com.app.baselib.bean.PositionUserItem;
import com.app.baselib.bean.base.BaseBean;
import com.app.baselib.bean.base.Bean;
import com.jaltedor.zhongzhilian.q.ui.user.MyStructureAddPositionActivity;

import app.net.BaseObserver;
import org.greenrobot.eventbus.EventBus;

public class PositionAddCallback extends BaseObserver {
    public final MyStructureAddPositionActivity activity;

    public PositionAddCallback(MyStructureAddPositionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void hideLoading() {
        activity.hideWaitDialog();
    }

    @Override
    public void onSuccess(BaseBean result) {
        CompanyPosition position = (CompanyPosition) ((Bean) result).data;

        PositionUserItem item = new PositionUserItem();
        item.id = position.id;
        item.isPosition = true;
        item.name = position.name;
        EventBus.getDefault().post(item);
        activity.finish();
    }
}
