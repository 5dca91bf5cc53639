// Stand-in for AMap's input tips (com.amap.api.services.help.Inputtips). Not the real SDK: tips
// come from AMap's servers, which this build has none of, so each request answers on the main
// thread with a tip for every place of the table (Place) whose address holds the keyword, and
// AMapException.CODE_AMAP_SUCCESS (an empty list when none does).
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.Place;

import java.util.ArrayList;
import java.util.List;

public class Inputtips {

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int code);
    }

    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    List<Tip> tips = new ArrayList<>();
                    for (Place place : Place.matching(query.keyword)) {
                        tips.add(new Tip(place));
                    }
                    listener.onGetInputtips(tips, AMapException.CODE_AMAP_SUCCESS);
                }
            }
        });
    }
}
