/*
 * Lists HomeQyBean entries as item_home_qy rows. Each row shows a title, a check or circle icon
 * depending on whether it sits at selectedIndex, and a check mark only when the entry's id matches
 * the logged-in user's id read from APP.appCache. Each bind attaches a RegionClickListener that
 * carries the holder, the bean and its position. items and selectedIndex are public fields that
 * callers set, and changing them needs a notify call to redraw.
 */
package app.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baselib.bean.HomeQyBean;
import com.jaltedor.zhongzhilian.q.APP;
import com.jaltedor.zhongzhilian.q.R;

import java.util.List;

public class HomeQyAdapter extends RecyclerView.Adapter {
    public List<HomeQyBean> items;
    /**
     * Position of the highlighted row; it starts at 0, so the first row shows the check icon until
     * this value is changed.
     */
    public int selectedIndex = 0;

    public HomeQyListener listener;

    public HomeQyAdapter(Context context) {
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HomeQyViewHolder viewHolder = (HomeQyViewHolder) holder;
        HomeQyBean bean = items.get(position);
        viewHolder.titleText.setText(bean.getTitle());
        if (position == selectedIndex) {
            viewHolder.icon.setImageResource(R.drawable.ic_check);
        } else {
            viewHolder.icon.setImageResource(R.drawable.ic_cycle);
        }

        // Defaults to empty so a null cache, login info or userinfo does not throw on the lookup
        // chain below.
        String userId = "";
        if (APP.appCache != null && APP.appCache.getLoginInfo() != null && APP.appCache.getLoginInfo().userinfo != null) {
            userId = APP.appCache.getLoginInfo().userinfo.id;
        }

        // String.valueOf turns the bean id into text so it can be compared with the user id
        // string; a null userinfo.id makes equals return false and hides the mark.
        if (String.valueOf(bean.getId()).equals(userId)) {
            viewHolder.checkMark.setVisibility(View.VISIBLE);
        } else {
            viewHolder.checkMark.setVisibility(View.GONE);
        }

        viewHolder.itemView.setOnClickListener(new RegionClickListener(viewHolder, bean, position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_qy, parent, false);
        return new HomeQyViewHolder(view);
    }

    public class HomeQyViewHolder extends RecyclerView.ViewHolder {
        public final HomeQyAdapter owner = HomeQyAdapter.this;
        public ImageView icon;
        public TextView titleText;
        public View checkMark;

        public HomeQyViewHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.imageView);
            titleText = view.findViewById(R.id.titleText);
            checkMark = view.findViewById(R.id.check_mark);
        }
    }

    public interface HomeQyListener {
    }
}
