/*
 * Lists selectable years. The one whose isSelect is set shows a mark, and every row except the
 * last shows a divider beneath it. Clicking a row passes this adapter and its WorkerYear to
 * WorkerYearSelectListener. The layout and most IDs come from the easeui R class; the root ID
 * comes from the city picker library's R.
 */
package app.order.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baselib.bean.WorkerYear;
import com.hyphenate.easeui.R;

import app.util.AppHelper;

import java.util.List;

public class WorkerYearAdapter extends RecyclerView.Adapter {

    /**
     * Kept as passed to the constructor and read on every bind; null counts as empty.
     */
    public List<WorkerYear> years;
    public Context context;

    public WorkerYearAdapter(Context context, List<WorkerYear> years){
        this.context=context;
        this.years=years;
    }

    @Override
    public int getItemCount() {
        return years==null?0:years.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        WorkerYearViewHolder viewHolder=(WorkerYearViewHolder)holder;

        WorkerYear year=years.get(position);

        viewHolder.yearText.setText(year.title);

        // INVISIBLE keeps the mark's space, so the text stays aligned whether or not a row is
        // selected.
        AppHelper.setVisibility(viewHolder.selectedMark, year.isSelect ? View.VISIBLE : View.INVISIBLE);
        // 底部分割线，倒数第一个不显示
        AppHelper.setVisibility(viewHolder.divider, position != getItemCount()-1 ? View.VISIBLE : View.INVISIBLE);

        // A new listener on each bind so the click acts on the year now shown in this row.
        viewHolder.itemRoot.setOnClickListener(new WorkerYearSelectListener(this, year));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.calendar_year_item, null);
        return new WorkerYearViewHolder(view);
    }

    public class WorkerYearViewHolder extends RecyclerView.ViewHolder {

        public final TextView yearText;
        public final View selectedMark;
        public final View divider;
        public final View itemRoot;

        public WorkerYearViewHolder(View itemView) {
            super(itemView);
            yearText = itemView.findViewById(R.id.year_text);
            selectedMark = itemView.findViewById(R.id.selected_mark);
            divider = itemView.findViewById(R.id.line);
            // The layout must contain a view with the city picker's parent ID, or itemRoot is null
            // and binding fails on setOnClickListener.
            itemRoot = itemView.findViewById(com.lljjcoder.style.citypickerview.R.id.parent);
        }
    }
}
