/*
 * Copies each edit of a remark field into WorkTypeRemarkAdapter.remarks, under the key stored in
 * the field's tag.
 */
package app.order.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

public class RemarkWatcher implements TextWatcher {
    public final WorkTypeRemarkAdapter.WorkTypeViewHolder holder;

    public RemarkWatcher(WorkTypeRemarkAdapter.WorkTypeViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The tag is read again on every change. After a recycled field is retagged with a pid-id
        // key such as "3-12", its text goes under that key.
        String tag = (String) holder.remarkView.getTag();
        Log.i("Test", "tag111 = " + tag);
        holder.owner.remarks.put(tag, s.toString());
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
