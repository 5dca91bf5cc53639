/*
 * Connects the five action views of a ShareDialog layout to its onClick through debounced click
 * listeners, after checking that an ImageView with id img exists. unbind detaches all five
 * listeners once and throws on any later call.
 */
package com.jaltedor.zhongzhilian.q.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaltedor.zhongzhilian.q.R;

import java.util.Objects;

public class ShareDialog_ViewBinding implements Unbinder {
    public ShareDialog target;

    public View wechatView;

    public View wechatMomentsView;

    public View saveView;

    public View sendPosterView;

    public View cancelView;

    @UiThread
    public ShareDialog_ViewBinding(final ShareDialog target, View source) {
        this.target = target;

        View view;
        // The result is not stored, but the call still throws if img is missing or is not an
        // ImageView, so the layout is checked before any listener is attached.
        Utils.findRequiredViewAsType(source, R.id.img, "field 'imageView'", ImageView.class);
        // Throws NullPointerException for a null target before any view is wired to it.
        Objects.requireNonNull(target);
        // All five views call the same onClick, so the dialog tells the actions apart only by view
        // id. The field names here have no effect on that routing.
        view = Utils.findRequiredView(source, R.id.two, "method 'onClick'");
        wechatView = view;
        // Each debounced listener drops a repeat tap that comes in before the earlier one has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.one, "method 'onClick'");
        wechatMomentsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.save, "method 'onClick'");
        saveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.send_poster, "method 'onClick'");
        sendPosterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Unlike the bindings that fill dialog fields, this one only has to null target and the
        // five views it kept.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        wechatView.setOnClickListener(null);
        wechatView = null;
        wechatMomentsView.setOnClickListener(null);
        wechatMomentsView = null;
        saveView.setOnClickListener(null);
        saveView = null;
        sendPosterView.setOnClickListener(null);
        sendPosterView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
