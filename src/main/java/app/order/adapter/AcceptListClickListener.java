/*
 * Handles a tap on one record-name row: it copies the row's title into the hosting accept-list
 * screen, closes the popup that lists the names and reloads that screen. The adapter's callback
 * must be an AcceptListListener, because the click reaches the activity through that listener.
 */
package app.order.adapter;

import android.view.View;

import com.app.baselib.bean.RecordNameItem;
import com.jaltedor.zhongzhilian.q.ui.order.AcceptListActivity;

import app.order.listener.AcceptListListener;

public final class AcceptListClickListener implements View.OnClickListener {

    public final RecordNameAdapter owner;
    public final RecordNameItem item;

    public AcceptListClickListener(RecordNameAdapter owner, RecordNameItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        // The captured adapter and row are copied into locals. The callback is read at click time,
        // so a callback set after binding still receives the click.
        RecordNameAdapter owner = this.owner;
        RecordNameItem item = this.item;

        // A null callback makes the click do nothing at all.
        RecordNameAdapter.RecordNameCallback callback = owner.callback;
        if (callback != null) {
            String name = item.title;

            // The cast throws ClassCastException if the callback is some other RecordNameCallback
            // implementation.
            AcceptListActivity mHolder = ((AcceptListListener) callback).activity;
            mHolder.recordName = name;
            mHolder.recordNameText.setText(name);

            // The popup is dismissed and the screen reloaded only after the new name is stored and
            // shown, so the reload runs with the chosen name already in place.
            mHolder.recordPopup.dismiss();

            mHolder.reload();
        }
    }
}
