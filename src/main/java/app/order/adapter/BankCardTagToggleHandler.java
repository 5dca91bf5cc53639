/*
 * Click listener that flips the selection flag of one bank card, then redraws the whole adapter so
 * every row rebinds from the updated flag.
 */
package app.order.adapter;

import android.view.View;

import com.app.baselib.bean.BankCardItem;

public final class BankCardTagToggleHandler implements View.OnClickListener {
    public final BankCardAdapter adapter;
    public final BankCardItem card;

    public BankCardTagToggleHandler(BankCardAdapter bankCardAdapter,
                             BankCardItem bankCardItem) {
        this.adapter = bankCardAdapter;
        this.card = bankCardItem;
    }

    @Override
    public final void onClick(View view) {
        BankCardAdapter adapter = this.adapter;
        BankCardItem card = this.card;
        // XOR with true inverts the flag, so false becomes true and true becomes false.
        card.tag ^= true;
        adapter.notifyDataSetChanged();
    }
}
