/*
 * Audit list for the leave category. "leave" is sent as the request type, and passes go through
 * ApproveDialogBinder. The fragment stays registered with the default EventBus from onCreate until
 * onDestroy.
 */
package app.chat.session.ui;

import android.os.Bundle;

import com.app.baselib.bean.MessageCheckList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LeaveAuditFragment extends AuditListFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(MessageCheckList result) {
        removeByIds(result.idAppList);
    }

    @Override
    public String getAuditType() {
        return "leave";
    }
}
