package app.chat.session.ui;

import android.os.Bundle;

import com.app.baselib.bean.MessageCheckList;

public class WorkhoursFragment extends AuditListFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers for events so onEvent receives MessageCheckList posts; it is unregistered in
        // onDestroy.
        n.a.a.c_2.b().j(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters here to match the registration in onCreate, so events stop reaching a
        // destroyed fragment.
        n.a.a.c_2.b().l(this);
    }

    @n.a.a.m_2
    public void onEvent(MessageCheckList requestEvent) {
        // Drops the rows whose ids came in the event.
        removeByIds(requestEvent.idAppList);
    }

    @Override
    public String getAuditType() {
        return "workhours";
    }
}
