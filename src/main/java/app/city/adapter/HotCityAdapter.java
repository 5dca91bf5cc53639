/*
 * Feeds the hot-city grid: it shows one name per City in cities and reports zero cells while
 * cities is null. The owning adapter assigns cities after construction and then calls
 * notifyDataSetChanged.
 */
package app.city.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.app.baselib.R;
import com.app.baselib.city_select.bean.City;

import java.util.List;

public class HotCityAdapter extends BaseAdapter {

	public Context context;
	public List<City> cities;

	public HotCityAdapter(Context context) {
		this.context = context;
	}

	@Override
	public int getCount() {
		return null == cities ? 0 : cities.size();
	}

	@Override
	public Object getItem(int position) {
		return null == cities ? null : cities.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		HotCityViewHolder holder = null;
		// Inflates and builds a holder only when there is no recycled view; otherwise the cached
		// TextView is taken from the tag.
		if (null == convertView) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.cp_item_hot_city_gridview, parent, false);
			holder = new HotCityViewHolder();
			holder.nameView = (TextView) convertView
					.findViewById(R.id.tv_hot_city_name);
			convertView.setTag(holder);
		} else {
			holder = (HotCityViewHolder) convertView.getTag();
		}
		// Only called for positions below getCount, so cities is non-null here.
		String cityName = cities.get(position).getName();
		holder.nameView.setText(cityName);
		return convertView;
	}

	public static class HotCityViewHolder {
		public TextView nameView;
	}
}
