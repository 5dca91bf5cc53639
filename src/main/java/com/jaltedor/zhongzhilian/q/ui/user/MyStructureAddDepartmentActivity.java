/*
 * Builds the add-department screen: a three-column grid of existing entries drawn by
 * PositionAdapter in its "DepartmentAdd" mode, a name field and a submit button. The grid is
 * filled by one getPositionList request, sent with an empty parameter map while a wait dialog
 * shows. DepartmentListCallback receives the result and DepartmentSaveClickListener handles
 * submission; both get this activity so they can reach adapter and departmentEdit.
 */
package com.jaltedor.zhongzhilian.q.ui.user;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baselib.mvp_base.ui.BaseActivity;
import com.jaltedor.zhongzhilian.q.R;

import app.order.adapter.PositionAdapter;
import app.user.listener.DepartmentListCallback;
import app.user.listener.DepartmentSaveClickListener;
import app.net.RetrofitProvider;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class MyStructureAddDepartmentActivity extends BaseActivity {

    public PositionAdapter adapter;
    public AppCompatEditText departmentEdit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_structure_add_department);

        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(false, 0.2f)
                .init();

        //初始化列表
        RecyclerView recyclerView = findViewById(R.id.rv_department_list);
        // Auto-measure lets the grid size itself to its contents; for example, seven entries take
        // three rows of three cells.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(layoutManager);
        // The mode string passed here is what separates this screen's use of PositionAdapter from
        // the position screen's "PositionAdd".
        adapter = new PositionAdapter(this, "DepartmentAdd");
        recyclerView.setAdapter(adapter);
        //部门名称
        departmentEdit = findViewById(R.id.et_department_add_name);
        //默认已添加列表
        showWaitDialog();
        HashMap<String, String> params = new HashMap<>();
        RetrofitProvider.instance.getApiService()
                .getPositionList(params)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DepartmentListCallback(this));
        //提交
        findViewById(R.id.tv_department_submit).setOnClickListener(new DepartmentSaveClickListener(this));
    }
}
