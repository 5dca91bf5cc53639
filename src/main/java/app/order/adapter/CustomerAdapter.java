/*
 * Shows a list of KeHuBean entries in a RecyclerView, one item_customer row each, with the entry's
 * name and its hourly rate. The list is a public field that callers assign directly. While it is
 * null the adapter reports zero rows, and after replacing it callers must send a notify call
 * themselves, since nothing here does.
 */
package app.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.text.StringBuilderUtils;

import com.jaltedor.zhongzhilian.q.R;
import com.jaltedor.zhongzhilian.q.data.KeHuBean;

import java.util.List;

public class CustomerAdapter extends RecyclerView.Adapter {
    public List<KeHuBean> customers;

    public CustomerAdapter(Context context) {
    }

    @Override
    public int getItemCount() {
        return customers == null ? 0 : customers.size();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CustomerViewHolder viewHolder = (CustomerViewHolder) holder;
        KeHuBean bean = customers.get(position);
        viewHolder.nameText.setText(bean.name);
        // Passes a fresh, empty builder, houMoney and the 元/小时 suffix to StringBuilderUtils, which
        // sets the combined text on rateText.
        StringBuilderUtils.setBuiltText(new StringBuilder(), bean.houMoney, "元/小时", viewHolder.rateText);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_customer, parent, false);
        return new CustomerViewHolder(view);
    }

    public class CustomerViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public TextView rateText;

        public CustomerViewHolder(View view) {
            super(view);
            // The name goes into the view with id titleText in item_customer.
            nameText = view.findViewById(R.id.titleText);
            rateText = view.findViewById(R.id.customer_rate);
        }
    }
}
