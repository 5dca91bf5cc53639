// Stand-in for AMap's input tips (com.amap.api.services.help.Inputtips). Not the real SDK: tips
// come from AMap's servers, which this build has none of, so every request answers on the main
// thread with an empty list and AMapException.CODE_NO_SERVICE.
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;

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
                    listener.onGetInputtips(new ArrayList<Tip>(), AMapException.CODE_NO_SERVICE);
                }
            }
        });
    }
}
