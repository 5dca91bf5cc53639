/*
 * Makes the clicked user the only selected entry in a PositionAdapter. It clears isSelect on every
 * item in positions, sets it on the held user, then redraws the list.
 */
package app.order.adapter;

import android.view.View;

import com.app.baselib.bean.PositionUserItem;

public final class SingleSelectClickListener implements View.OnClickListener {
    public final PositionAdapter adapter;
    public final PositionUserItem user;
    public SingleSelectClickListener(PositionAdapter adapter, PositionUserItem user) {
        this.adapter = adapter; this.user = user;
    }
    @Override
    public final void onClick(View v) {
        PositionAdapter adapter = this.adapter;
        PositionUserItem user = this.user;
        for (int i = 0; i < adapter.positions.size(); i++) {
            adapter.positions.get(i).isSelect = false;
        }
        user.isSelect = true;
        // A full refresh is needed because the previous selection may be in any row.
        adapter.notifyDataSetChanged();
    }
}
