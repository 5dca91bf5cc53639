/*
 * Audit list for the workhours type that, while alive, listens on the default EventBus for
 * MessageCheckList events and removes the entries whose ids they carry.
 */
package app.chat.session.ui;

import android.os.Bundle;

import com.app.baselib.bean.MessageCheckList;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WorkhoursFragment extends AuditListFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering in onDestroy pairs with registering in onCreate, so the bus stops
        // delivering to a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(MessageCheckList requestEvent) {
        removeByIds(requestEvent.idAppList);
    }

    @Override
    public String getAuditType() {
        return "workhours";
    }
}
