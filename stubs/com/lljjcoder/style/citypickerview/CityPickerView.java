// Stand-in for CityPicker's CityPickerView (com.lljjcoder.style.citypickerview), which no registry
// serves: a dialog of three wheels (province, city, district) over China's regions. The region
// data, china_area_data.json beside this file (a classpath resource), is data.json of the npm
// package china-area-data 5.0.1 (MIT, see china_area_data.LICENSE.txt): GB/T 2260 codes, each
// parent code ("86" for the country) mapping its children's codes to their names.
package com.lljjcoder.style.citypickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CityPickerView {

    private static JSONObject regions;

    private CityConfig config;
    private Context context;
    private OnCityItemClickListener listener;

    public void setConfig(CityConfig config) {
        this.config = config;
    }

    /** Keeps the context the dialog is shown in and loads the region data once. */
    public void init(Context context) {
        this.context = context;
        loadRegions();
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Built here as an AlertDialog holding three NumberPicker wheels, with fixed 确定 and 取消
     * buttons; the library instead shows its own pop-up window of wheel views.
     */
    public void showCityPicker() {
        final List<String[]> provinces = children("86");
        final NumberPicker provinceWheel = wheel();
        final NumberPicker cityWheel = wheel();
        final NumberPicker districtWheel = wheel();
        final List<List<String[]>> level = new ArrayList<>();
        level.add(null);
        level.add(null);
        fill(provinceWheel, provinces, config == null ? null : config.province);
        level.set(0, citiesOf(provinces.get(provinceWheel.getValue())));
        fill(cityWheel, level.get(0), config == null ? null : config.city);
        level.set(1, districtsOf(level.get(0).get(cityWheel.getValue())));
        fill(districtWheel, level.get(1), config == null ? null : config.district);
        provinceWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                level.set(0, citiesOf(provinces.get(newVal)));
                fill(cityWheel, level.get(0), null);
                level.set(1, districtsOf(level.get(0).get(0)));
                fill(districtWheel, level.get(1), null);
            }
        });
        cityWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                level.set(1, districtsOf(level.get(0).get(newVal)));
                fill(districtWheel, level.get(1), null);
            }
        });

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.addView(provinceWheel, new LinearLayout.LayoutParams(0, -2, 1f));
        wheels.addView(cityWheel, new LinearLayout.LayoutParams(0, -2, 1f));
        wheels.addView(districtWheel, new LinearLayout.LayoutParams(0, -2, 1f));

        AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(wheels)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (listener != null) {
                            String[] p = provinces.get(provinceWheel.getValue());
                            String[] c = level.get(0).get(cityWheel.getValue());
                            String[] r = level.get(1).get(districtWheel.getValue());
                            listener.onSelected(new ProvinceBean(p[0], p[1]), new CityBean(c[0], c[1]), new DistrictBean(r[0], r[1]));
                        }
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (listener != null) {
                            listener.onCancel();
                        }
                    }
                })
                .create();
        dialog.show();
        color(dialog.getButton(DialogInterface.BUTTON_POSITIVE), config == null ? null : config.confirmTextColor);
        color(dialog.getButton(DialogInterface.BUTTON_NEGATIVE), config == null ? null : config.cancelTextColor);
    }

    private NumberPicker wheel() {
        NumberPicker picker = new NumberPicker(context);
        picker.setWrapSelectorWheel(false);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        return picker;
    }

    /** Shows items (code, name) in the wheel, on the one named select when there is one. */
    private static void fill(NumberPicker wheel, List<String[]> items, String select) {
        String[] names = new String[items.size()];
        int value = 0;
        for (int i = 0; i < names.length; i++) {
            names[i] = items.get(i)[1];
            if (names[i].equals(select)) {
                value = i;
            }
        }
        // the value range must shrink before the new labels are set
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        wheel.setValue(value);
    }

    private static void color(Button button, String color) {
        if (button != null && color != null) {
            button.setTextColor(Color.parseColor(color));
        }
    }

    /** The cities of a province; a province without any is its own single city. */
    private static List<String[]> citiesOf(String[] province) {
        List<String[]> cities = children(province[0]);
        if (cities.isEmpty()) {
            cities.add(province);
        }
        return cities;
    }

    /** The districts of a city; a city without any gets one unnamed district with its own code. */
    private static List<String[]> districtsOf(String[] city) {
        List<String[]> districts = children(city[0]);
        if (districts.isEmpty()) {
            districts.add(new String[]{city[0], ""});
        }
        return districts;
    }

    /** (code, name) of the regions under code, in the data's order. */
    private static List<String[]> children(String code) {
        List<String[]> list = new ArrayList<>();
        JSONObject map = regions == null ? null : regions.optJSONObject(code);
        if (map != null) {
            Iterator<String> keys = map.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                list.add(new String[]{key, map.optString(key)});
            }
        }
        return list;
    }

    private static synchronized void loadRegions() {
        if (regions != null) {
            return;
        }
        // Region data is read from a classpath resource beside this class, and a missing or
        // unreadable file throws IllegalStateException; the library loads its region JSON from the
        // app's assets during init.
        try (InputStream in = CityPickerView.class.getResourceAsStream("china_area_data.json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            regions = new JSONObject(out.toString("UTF-8"));
        } catch (Exception e) {
            throw new IllegalStateException("region data china_area_data.json can't be read", e);
        }
    }
}
