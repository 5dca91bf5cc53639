/*
 * Click listener that toggles one bank card's tag flag and then refreshes every row of its adapter
 * to show the change.
 */
package app.order.adapter;

import android.view.View;

import com.app.baselib.bean.BankCardItem;

public final class BankCardTagToggleListener implements View.OnClickListener {
    public final BankCardAdapter adapter;
    public final BankCardItem card;

    public BankCardTagToggleListener(BankCardAdapter bankCardAdapter,
                              BankCardItem bankCardItem) {
        this.adapter = bankCardAdapter;
        this.card = bankCardItem;
    }

    @Override
    public final void onClick(View view) {
        BankCardAdapter adapter = this.adapter;
        BankCardItem item = this.card;
        // XOR with true flips the boolean, so each click alternates the card between tagged and
        // untagged.
        item.tag ^= true;
        adapter.notifyDataSetChanged();
    }
}
