/*
 * Lists payment modes, each with an icon, a title and a check box, and compares the balance field
 * against the wallet attached to each mode. For payType 1 the wallet's money is compared, and for
 * payType 3 its k_money. When that figure is below balance, a hint and an action label are shown.
 * Taps on the action label go to PayModeActionListener, and taps on the check box go to
 * PayModeSelectListener.
 */
package app.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baselib.bean.OrderWallet;
import com.app.baselib.bean.PayMode;
import com.jaltedor.zhongzhilian.q.R;

import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class PayModeAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<PayMode> payModes;
    /**
     * The amount that a mode's wallet figure must reach. It stays 0 until it is set, so no hint
     * appears unless the wallet figure is negative.
     */
    public double balance;

    public PayModeAdapter(Context context) {
        payModes = new ArrayList<>();
        balance = 0;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_pay_mode, null);
        return new PayModeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PayModeViewHolder modeHolder = (PayModeViewHolder) holder;
        PayMode mode = payModes.get(position);
        OrderWallet wallet = mode.wallet;
        modeHolder.iconView.
                setBackgroundDrawable(AppUtils.getResources().getDrawable(mode.url));
        modeHolder.titleView.setText(mode.title);
        // Both views are hidden first, so a recycled holder does not keep a hint from another
        // mode.
        modeHolder.hintView.setVisibility(View.GONE);
        modeHolder.actionView.setVisibility(View.GONE);

        if (mode.payType == 1 && wallet != null) {
            String balance;
            // A null or empty money string counts as 0. With balance 50.0, money "" shows the hint
            // and money "80.5" does not.
            double t_balance = 0;
            if (!TextUtils.isEmpty(wallet.money)) {
                balance = wallet.money;
                // Non-empty text must be numeric, because parseDouble throws NumberFormatException
                // otherwise.
                t_balance = Double.parseDouble(balance);
            }
            if (t_balance < this.balance) {
                modeHolder.hintView.setText("当前余额不足");
                modeHolder.actionView.setText("去充值");
                modeHolder.hintView.setVisibility(View.VISIBLE);
                modeHolder.actionView.setVisibility(View.VISIBLE);
            }
        }
        // Same check against k_money. A mode with any other payType, or with no wallet, never
        // shows the hint.
        if (mode.payType == 3 && wallet != null) {
            String balance;
            double k_balance = 0;
            if (!TextUtils.isEmpty(wallet.k_money)) {
                balance = wallet.k_money;
                k_balance = Double.parseDouble(balance);
            }
            if (k_balance < this.balance) {
                modeHolder.hintView.setText("当前额度不足");
                modeHolder.actionView.setText("申请提额");
                modeHolder.hintView.setVisibility(View.VISIBLE);
                modeHolder.actionView.setVisibility(View.VISIBLE);
            }
        }
        modeHolder.actionView.setOnClickListener(new PayModeActionListener(this, mode));
        // The check state comes from mode.isTag, so the selection is kept in the data rather than
        // in the recycled view.
        modeHolder.checkBox.setChecked(mode.isTag);
        modeHolder.checkBox.setOnClickListener(new PayModeSelectListener(this, mode));
    }

    @Override
    public int getItemCount() {
        return payModes == null ? 0 : payModes.size();
    }

    public class PayModeViewHolder extends RecyclerView.ViewHolder {

        public final View container;
        public final AppCompatImageView iconView;
        public final AppCompatTextView titleView;
        public final AppCompatTextView hintView;
        public final AppCompatTextView actionView;
        public final AppCompatCheckBox checkBox;

        public PayModeViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.pay_mode_container);
            iconView = itemView.findViewById(R.id.pay_mode_icon);
            titleView = itemView.findViewById(R.id.pay_mode_title);
            hintView = itemView.findViewById(R.id.pay_mode_hint);
            actionView = itemView.findViewById(R.id.pay_mode_action);
            checkBox = itemView.findViewById(R.id.pay_mode_radio);
        }
    }

}
