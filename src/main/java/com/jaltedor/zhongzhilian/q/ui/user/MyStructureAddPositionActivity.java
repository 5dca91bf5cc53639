/*
 * Builds the add-position screen: a three-column vertical staggered grid drawn by PositionAdapter
 * in its "PositionAdd" mode, a name field and a submit button wired to PositionSaveClickListener.
 * The list comes from the same getPositionList endpoint the department screen uses, sent with an
 * empty map while a wait dialog shows. PositionListCallback receives the result and uses this
 * activity to reach adapter and positionEdit.
 */
package com.jaltedor.zhongzhilian.q.ui.user;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.app.baselib.mvp_base.ui.BaseActivity;
import com.jaltedor.zhongzhilian.q.R;

import app.order.adapter.PositionAdapter;
import app.user.listener.PositionListCallback;
import app.user.listener.PositionSaveClickListener;
import app.net.RetrofitProvider;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class MyStructureAddPositionActivity extends BaseActivity {

    public PositionAdapter adapter;
    public AppCompatEditText positionEdit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_structure_add_position);

        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(false, 0.2f)
                .init();
        //初始化列表
        RecyclerView recyclerView = findViewById(R.id.rv_position_list);
        // Staggered cells let entries of different heights pack into three columns without lining
        // up into rows.
        StaggeredGridLayoutManager staggeredGrid = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        staggeredGrid.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(staggeredGrid);
        // The "PositionAdd" mode string separates this use of PositionAdapter from the department
        // screen's "DepartmentAdd".
        adapter = new PositionAdapter(this, "PositionAdd");
        recyclerView.setAdapter(adapter);
        positionEdit = findViewById(R.id.et_position_add_name);
        findViewById(R.id.tv_position_submit).setOnClickListener(new PositionSaveClickListener(this));
        // Shown after all views are wired, so the request below runs behind it.
        showWaitDialog();
        //默认岗位列表
        HashMap<String, String> params = new HashMap<>();
        RetrofitProvider.instance.getApiService()
                .getPositionList(params)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PositionListCallback(this));
    }
}
