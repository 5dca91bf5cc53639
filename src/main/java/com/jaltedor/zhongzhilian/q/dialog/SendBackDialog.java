/*
 * Shows a dialog listing SendBackBean choices as radio buttons in a two-column grid, together with
 * a text field. Its left and right buttons report their ids to clickListener. The adapter holds
 * the chosen item in selected and redraws each row's checked state from it, while the per-row
 * click handling is delegated to SendBackClickListener.
 */
package com.jaltedor.zhongzhilian.q.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.baselib.bean.SendBackBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hyphenate.util.DensityUtil;
import com.jaltedor.zhongzhilian.q.R;

import app.dialog.BaseDialog;
import app.ui.dialogaction.SendBackClickListener;
import app.util.AppHelper;

public class SendBackDialog extends BaseDialog {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.edit)
    public EditText edit;
    public SendBackAdapter adapter;

    public SendBackDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initViews() {
        // Leaves a 29dp margin on each side of the screen width.
        setWindowWidth(AppHelper.getScreenWidth(activity) - (DensityUtil.dip2px(activity, 29f)) * 2);

        // If the field has not been bound yet, the view is looked up directly, so the setup below
        // never runs on a null RecyclerView.
        if (recyclerView == null) {
            recyclerView = findViewById(R.id.recyclerView);
        }
        // Two columns, so choices fill row by row, two to a row.
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        adapter = new SendBackAdapter();
        recyclerView.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_send_back;
    }

    @OnClick({R.id.left, R.id.right})
    public void OnClick(View view) {
        // The listener sees both ids before any dismissal. A right tap leaves the dialog open, so
        // the listener has to close it.
        if (clickListener != null) {
            clickListener.onClick(this, view.getId());
        }
        if (view.getId() == R.id.left) {
            dismiss();
        }
    }

    public class SendBackAdapter extends BaseQuickAdapter<SendBackBean, BaseViewHolder> {
        /**
         * Only one item can be selected at a time. While selected is null, no row is checked.
         */
        public SendBackBean selected;

        public SendBackAdapter() {
            super(R.layout.item_send_back);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, SendBackBean item) {
            RadioButton radioButton = helper.getView(R.id.radioButton);
            AppHelper.setText(radioButton, item.title);
            // Compares by reference, so only the exact bean instance stored in selected shows as
            // checked; an equal but separate bean does not.
            radioButton.setChecked(selected == item);

            radioButton.setOnClickListener(new SendBackClickListener(this, item));
        }
    }
}
