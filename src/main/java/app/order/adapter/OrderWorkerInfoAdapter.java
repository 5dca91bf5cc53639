/*
 * Lists worker requirements for an order, one row each, with work type, hourly pay, year/date span
 * and headcount. The items list is assigned from outside and read on each bind; a null list reads
 * as empty.
 */
package app.order.adapter;

import com.jaltedor.zhongzhilian.q.R;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baselib.bean.OrderWorkerInfo;

import app.util.AppHelper;

import java.util.List;

public class OrderWorkerInfoAdapter extends RecyclerView.Adapter {

    /**
     * Set directly by callers, who must then notify the adapter, since no method here does so.
     */
    public List<OrderWorkerInfo> items;
    public Context context;
    public OrderWorkerInfoAdapter(Context context){
        this.context=context;
    }
    @Override
    public int getItemCount() {
        return items==null?0:items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        WorkerInfoViewHolder viewHolder=(WorkerInfoViewHolder)holder;
        OrderWorkerInfo info = this.items.get(position);

        viewHolder.workTypeView.setText(info.work_type_text);
        // hou_money is parsed with parseDoubleSafe and formatted by formatPrice. The result is
        // wrapped in a red font tag after ￥ and rendered through Html.fromHtml, with /小时 appended
        // in the default colour.
        viewHolder.payView.setText(Html.fromHtml(
                String.format("<font color='#FF4545'>￥%s</font>/小时", AppHelper.formatPrice(
                        AppHelper.parseDoubleSafe(info.hou_money)
                ))));
        // Shows work_year and work_date separated by |.
        viewHolder.dateView.setText(String.format("%s|%s", info.work_year, info.work_date));
        // %d only accepts integral values, so nums is shown as a whole number; 3 shows as X3.
        viewHolder.numsView.setText(String.format("X%d", info.nums));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.order_worker_info_item, null);
        return new WorkerInfoViewHolder(view);
    }

    public class WorkerInfoViewHolder extends RecyclerView.ViewHolder {
        public final TextView workTypeView;
        public final TextView payView;
        public final TextView dateView;
        public final TextView numsView;

        public WorkerInfoViewHolder(View view) {
            super(view);
            workTypeView = view.findViewById(R.id.work_type);
            payView = view.findViewById(R.id.pay);
            dateView = view.findViewById(R.id.date);
            numsView = view.findViewById(R.id.worker_nums);
        }
    }

}
