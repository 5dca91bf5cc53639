/*
 * Edits one customer: the phone, name, enabled toggle and a list of work types, each with an
 * hourly rate. Without an "id" extra the phone field gets a watcher. With one, the record is
 * requested through getFrameInfo and the response goes to CustomerDetailObserver. The work-type
 * rows live in workTypeAdapter.customers, which GzSelectActivity can replace under
 * SELECT_WORK_TYPE. The title's right button calls submit(), which validates the fields, builds
 * one JSON body and posts it to addEnterpriseUserJson or editFrame depending on id. canSubmit is
 * cleared before each request, and submit() returns early until it is set again.
 */
package com.jaltedor.zhongzhilian.q.ui.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baselib.mvp_base.ui.BaseActivity;
import com.app.baselib.view.TitleView;
import com.gyf.immersionbar.ImmersionBar;
import com.jaltedor.zhongzhilian.q.R;
import com.jaltedor.zhongzhilian.q.data.KeHuBean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import app.net.RetrofitProvider;
import app.order.adapter.CustomerAdapter;
import app.order.listener.CustomerDetailObserver;
import app.order.listener.KeHuDetailAddObserver;
import app.order.listener.KeHuDetailSaveObserver;
import app.order.listener.PhoneNumberTextWatcher;
import app.util.AppUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 客户详情：无 "id" 时新增客户，有 "id" 时编辑；手机号、名称、启用状态和各工种的时薪
 */
public class KeHuDetailActivity extends BaseActivity {

    /**
     * Request code for GzSelectActivity. onActivityResult accepts a returned list only under this
     * code together with RESULT_OK.
     */
    public static final int SELECT_WORK_TYPE = 1001;

    public Activity activity;
    public String id;
    public EditText phoneEdit, nameEdit;
    public ImageView statusImage;
    /**
     * Starts true to match the "on" image set in onCreate. Each tap on the image flips it, and it
     * is sent as is_status "1" or "0".
     */
    public boolean statusEnabled = true;
    public CustomerAdapter workTypeAdapter;
    /**
     * Gate for submit(). This class clears it before the detail load and before each save; only
     * code outside the class can set it true again.
     */
    public boolean canSubmit = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kehu_detail);
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true, 0.2f).init();
        activity = this;
        id = getIntent().getStringExtra("id");
        TitleView titleView = findViewById(R.id.kehu_detail_title);
        titleView.setHeadTitle(TextUtils.isEmpty(id) ? "添加客户" : "客户详情");
        titleView.setRightClick(v -> submit());
        phoneEdit = findViewById(R.id.kehu_detail_phone);
        nameEdit = findViewById(R.id.kehu_detail_name);
        statusImage = findViewById(R.id.kehu_detail_status);
        statusImage.setImageResource(R.mipmap.customer_status_on);
        statusImage.setOnClickListener(v -> {
            statusEnabled = !statusEnabled;
            statusImage.setImageResource(statusEnabled ? R.mipmap.customer_status_on : R.mipmap.customer_status_off);
        });
        RecyclerView list = findViewById(R.id.kehu_detail_rv);
        list.setLayoutManager(new LinearLayoutManager(this));
        workTypeAdapter = new CustomerAdapter(this);
        // Starts empty, so submit() can iterate it and the picker receives a list even before
        // anything is loaded.
        workTypeAdapter.customers = new ArrayList<>();
        list.setAdapter(workTypeAdapter);
        // The current rows go to the picker as "list" in a new ArrayList, so the adapter's own
        // list is untouched until a result comes back.
        findViewById(R.id.kehu_detail_work_type).setOnClickListener(v -> startActivityForResult(
                new Intent(this, GzSelectActivity.class)
                        .putParcelableArrayListExtra("list", new ArrayList<>(workTypeAdapter.customers)),
                SELECT_WORK_TYPE));
        if (TextUtils.isEmpty(id)) {
            // 新增时按手机号带出已有客户的名称
            phoneEdit.addTextChangedListener(new PhoneNumberTextWatcher(this));
        } else {
            // Editing: submit() is blocked from the moment the detail load starts.
            canSubmit = false;
            JSONObject body = new JSONObject();
            try {
                body.put("id", id);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // bindToLifecycle ties the request to this activity's lifecycle. The observer is
            // handed this activity so it can reach the public fields.
            RetrofitProvider.instance.getApiService().getFrameInfo(jsonBody(body))
                    .compose(bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CustomerDetailObserver(this));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is null when the picker finishes without a result intent. The list check below
        // covers a result that has no "list" extra.
        if (requestCode == SELECT_WORK_TYPE && resultCode == RESULT_OK && data != null) {
            ArrayList<KeHuBean> list = data.getParcelableArrayListExtra("list");
            if (list != null) {
                // The returned list replaces the adapter's rows outright; nothing is merged.
                workTypeAdapter.customers = list;
                workTypeAdapter.notifyDataSetChanged();
            }
        }
    }

    public void submit() {
        if (!canSubmit) {
            return;
        }
        // Trimmed, so input made only of spaces counts as empty and is rejected below.
        String phone = phoneEdit.getText().toString().trim();
        String name = nameEdit.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            AppUtils.showToast("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(name)) {
            AppUtils.showToast("请输入客户名称");
            return;
        }
        JSONObject body = new JSONObject();
        try {
            // id goes into the body only when editing; a new customer is posted without one.
            if (!TextUtils.isEmpty(id)) {
                body.put("id", id);
            }
            body.put("phone", phone);
            body.put("title", name);
            // Toggled off, the body carries is_status "0".
            body.put("is_status", statusEnabled ? "1" : "0");
            JSONArray workTypes = new JSONArray();
            // Each row becomes {name, work_type, work_type_child, hou_money}. An empty list is
            // still sent, as an empty data_info array.
            for (KeHuBean bean : workTypeAdapter.customers) {
                JSONObject item = new JSONObject();
                item.put("name", bean.name);
                item.put("work_type", bean.workType);
                item.put("work_type_child", bean.workTypeChild);
                item.put("hou_money", bean.houMoney);
                workTypes.put(item);
            }
            body.put("data_info", workTypes);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Cleared before the request, so a second tap on the title button returns early instead of
        // posting again.
        canSubmit = false;
        if (TextUtils.isEmpty(id)) {
            RetrofitProvider.instance.getApiService().addEnterpriseUserJson(jsonBody(body))
                    .compose(bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new KeHuDetailAddObserver(this));
        } else {
            RetrofitProvider.instance.getApiService().editFrame(jsonBody(body))
                    .compose(bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new KeHuDetailSaveObserver(this));
        }
    }

    private static RequestBody jsonBody(JSONObject body) {
        // Sends the JSON text as the request body with an application/json content type.
        return RequestBody.create(body.toString(), MediaType.parse("application/json"));
    }
}
