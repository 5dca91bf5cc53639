/*
 * Backs a city-picker list whose row 0 shows the device location state, whose row 1 embeds a grid
 * of hot cities, and whose later rows list cities with a letter header shown each time the initial
 * changes. The owner fills cities, hotCities and inflater directly and calls setLocateState to
 * redraw the location row. Taps on the located city, a hot city or a listed city all end in
 * searchAddress on the listener, which the code casts to AddressSearchListener. A tap on the
 * failed-location row instead resets the state to locating and restarts location through that
 * listener's activity.
 */
package app.city.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.app.baselib.R;
import com.app.baselib.city_select.bean.City;
import com.app.baselib.city_select.widget.WrapHeightGridView;

import app.city.util.PinyinUtils;
import app.invite.task.AddressSearchListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CitySelectAdapter extends BaseAdapter {

    /**
     * Row types follow position alone: position 0 is the location row, position 1 the hot-city
     * row, and every later position is a city row.
     */
    private static final int ITEM_LOCATE = 0;
    private static final int ITEM_HOT_CITY = 1;
    private static final int ITEM_CITY = 2;

    // 定位状态：111 定位中，666 定位失败，888 定位成功，999 未定位
    public int locateState = 111;
    public Context context;
    public String[] sections;
    public List<City> cities;
    public List<City> hotCities = new ArrayList<>();
    public HashMap<String, Integer> letterIndexes;
    public CityClickListener listener;
    /**
     * Must be assigned before the list draws, because getView inflates every row type with it and
     * the constructor leaves it null.
     */
    public LayoutInflater inflater;
    public String locatedCity;

    public CitySelectAdapter(Context context) {
        this.context = context;
    }

    /**
     * The location argument is only displayed when state is 888; notifyDataSetChanged makes the
     * list rebind so the location row picks up the new text.
     */
    public void setLocateState(int state, String location) {
        locateState = state;
        locatedCity = location;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: position 0 gives 0, 1 gives 1, 7 gives 2. Since getCount is cities.size(),
        // cities needs entries at indexes 0 and 1 for these two special rows, and their names are
        // not shown by them.
        return position < 2 ? position : 2;//ITEM_CITY
    }

    @Override
    public int getViewTypeCount() {
        // Three types let the list recycle views per layout, so a city row's convertView is always
        // a city-row view carrying a CityViewHolder tag.
        return 3;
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
        switch (getItemViewType(position)) {
            case ITEM_LOCATE:
                // 绘制定位块
                convertView = inflater.inflate(R.layout.cp_view_locate_city, parent, false);
                TextView layoutLocate = (TextView) convertView.findViewById(R.id.layout_locate);
                TextView tvLocated = (TextView) convertView.findViewById(R.id.tv_located_city);
                switch (locateState) {
                    case 888:
                        tvLocated.setText(locatedCity);
                        break;
                    case 111:
                        tvLocated.setText("正在定位…");
                        break;
                    case 666:
                        tvLocated.setText("定位失败");
                        break;
                    case 999:
                        tvLocated.setText("定位");
                        break;
                    // Any other state value keeps whatever text the layout defines.
                    default:
                        break;
                }
                layoutLocate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The state is read when the tap happens, not when the row was bound;
                        // states 111 and 999 ignore taps.
                        switch (locateState) {
                            case 666:
                                // 定位失败时点击重新定位
                                if (null != listener) {
                                    AddressSearchListener searchListener = (AddressSearchListener) listener;
                                    // Setting 111 first makes the row show the locating text while
                                    // location restarts; this goes through the adapter held by the
                                    // listener's activity.
                                    searchListener.activity.adapter.setLocateState(111, null);
                                    searchListener.activity.startLocation();
                                }
                                break;
                            case 888:
                                if (null != listener) {
                                    ((AddressSearchListener) listener).searchAddress(locatedCity);
                                }
                                break;
                            default:
                                break;
                        }
                    }
                });
                break;
            case ITEM_HOT_CITY:
                // 绘制热门城市块
                convertView = inflater.inflate(R.layout.cp_view_hot_city, parent,
                        false);
                WrapHeightGridView gridView = (WrapHeightGridView) convertView
                        .findViewById(R.id.hot_city_gv);
                // A new grid adapter is built on each bind and given the hotCities list itself, so
                // changes to that list appear the next time this row rebinds.
                HotCityAdapter adapter = new HotCityAdapter(context);
                gridView.setAdapter(adapter);
                adapter.cities = hotCities;
                adapter.notifyDataSetChanged();
                gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {
                        if (null != listener) {
                            // Here position is the cell index inside the hot-city grid, not the
                            // outer list row.
                            City city = adapter.cities == null ? null : adapter.cities.get(position);
                            String cityName = city.getName();
                            ((AddressSearchListener) listener).searchAddress(cityName);
                        }
                    }
                });
                break;
            case ITEM_CITY:
                // The holder caches the two TextViews in the view tag so recycled city rows skip
                // findViewById.
                CityViewHolder holder = null;
                if (null == convertView) {
                    convertView = inflater.inflate(R.layout.cp_item_city_listview,
                            parent, false);
                    holder = new CityViewHolder();
                    holder.tvLetter = (TextView) convertView
                            .findViewById(R.id.tv_item_city_listview_letter);
                    holder.tvName = (TextView) convertView
                            .findViewById(R.id.tv_item_city_listview_name);
                    convertView.setTag(holder);
                } else {
                    holder = (CityViewHolder) convertView.getTag();
                }
                if (position >= 1) {
                    final String name = cities.get(position).getName();
                    holder.tvName.setText(name);

                    final String currentLetter = PinyinUtils.getInitial(cities.get(position).getPinyin());
                    // Row 2 compares against cities.get(1), the entry behind the hot-city row.
                    // Example: "baoding" then "beijing" both give "B", so the header is hidden;
                    // "changsha" after "beijing" gives "C" and shows it.
                    final String previousLetter = position >= 1 ? PinyinUtils.getInitial(cities.get(position - 1).getPinyin()) : "";

                    if (!TextUtils.equals(currentLetter, previousLetter)) {
                        holder.tvLetter.setVisibility(View.VISIBLE);
                        holder.tvLetter.setText(currentLetter);
                    } else {
                        holder.tvLetter.setVisibility(View.GONE);
                    }
                    // A new listener is set on every bind, replacing the one left on a recycled
                    // view, so the tap searches the name of the row now shown.
                    holder.tvName.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (null != listener) {
                                ((AddressSearchListener) listener).searchAddress(name);
                            }
                        }
                    });
                }
                break;
        }
        return convertView;
    }

    public static class CityViewHolder {
        public TextView tvLetter;
        public TextView tvName;
    }

    /**
     * Receives the city name or located city text chosen in the list.
     */
    public interface CityClickListener {
        void searchAddress(String keyword);
    }
}
