/*
 * Shows a list of bank cards, each as a logo plus the bank name and a shortened card number, with
 * an optional selection mode. The caller fills the public cards list, and setEditMode switches the
 * mode. When the mode is off, setEditMode clears every card's tag and redraws. onBindViewHolder
 * reads the edit flag and each card's tag on every bind, so one notify is enough to refresh all
 * rows. Clicks are handed to separate listener objects that get this adapter and the card they
 * belong to.
 */
package app.order.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baselib.bean.BankCardItem;
import com.jaltedor.zhongzhilian.q.R;

import java.util.List;

import app.common.OrderUtils;
import app.util.AppHelper;

public class BankCardAdapter extends RecyclerView.Adapter {

    /**
     * Set from outside. It is read again on each bind, so changing it needs a notify call. Null
     * counts as empty in getItemCount.
     */
    public List<BankCardItem> cards;
    public boolean editMode = false;
    public Context context;

    public BankCardAdapter(Context context, boolean editMode) {
        this.context = context;
        this.editMode = editMode;
    }

    public BankCardAdapter(Context context) {
        this.context = context;
    }

    /**
     * Turning edit mode off resets the selection: every card's tag goes back to false. Turning it
     * on keeps the current tags. When cards is null the flag is still stored, but no redraw is
     * requested.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        if (cards == null) {
            return;
        }
        for (int i = 0; i < cards.size(); i++) {
            if (!this.editMode) {
                cards.get(i).tag = false;
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return cards == null ? 0 : cards.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BankCardViewHolder cardHolder = (BankCardViewHolder) holder;
        final BankCardItem card = cards.get(position);
        OrderUtils.loadImage(context, card.logo_image, cardHolder.logoImage);
        // 只显示卡号后5位
        String bankCard = card.bank_card;
        if (!AppHelper.isEmpty(bankCard) && bankCard.length() >= 5) {
            bankCard = bankCard.substring(bankCard.length() - 5);
        }
        cardHolder.nameText.setText(String.format("%s(%s)", card.bank_name, bankCard));

        // The box is hidden first and shown only in edit mode, so a recycled row from an edit-mode
        // bind does not keep a visible box.
        cardHolder.checkBox.setVisibility(View.GONE);
        cardHolder.checkBox.setChecked(card.tag);
        if (editMode) {
            cardHolder.checkBox.setVisibility(View.VISIBLE);
        }
        // Passing null outside edit mode removes any row listener left over from an earlier bind
        // of this recycled holder. The checkbox listener is set in both modes.
        cardHolder.rowView.setOnClickListener(editMode ? new BankCardTagToggleListener(this, card) : null);
        cardHolder.checkBox.setOnClickListener(new BankCardTagToggleHandler(this, card));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type is ignored, so every row uses the same layout. It is inflated with no
        // parent.
        View view = View.inflate(context, R.layout.item_bank_card, null);
        BankCardViewHolder cardHolder = new BankCardViewHolder(view);
        return cardHolder;
    }

    public class BankCardViewHolder extends RecyclerView.ViewHolder {
        public final View rowView;
        public final AppCompatRadioButton checkBox;
        public final AppCompatImageView logoImage;
        public final AppCompatTextView nameText;

        public BankCardViewHolder(View itemView) {
            super(itemView);
            rowView = itemView.findViewById(R.id.row_view);
            checkBox = itemView.findViewById(R.id.check_box);
            logoImage = itemView.findViewById(R.id.image_logo);
            nameText = itemView.findViewById(R.id.text_name);
        }
    }
}
