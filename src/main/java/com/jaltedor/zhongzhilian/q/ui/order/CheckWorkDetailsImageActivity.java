/*
 * Lists one worker's work details for a single date, using the name, date, user id and work id
 * passed as string extras. onCreate reads the extras, sets up a one-column list and at once
 * requests the details. The response goes to CheckWorkDetailsImageSubscriber, which is given this
 * activity and so can reach the public adapter field.
 */
package com.jaltedor.zhongzhilian.q.ui.order;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baselib.mvp_base.ui.BaseActivity;
import com.jaltedor.zhongzhilian.q.R;

import app.net.RetrofitProvider;
import app.order.adapter.WorkDetailsAdapter;
import app.client.module.main.ui.order.CheckWorkDetailsImageSubscriber;
import com.gyf.immersionbar.ImmersionBar;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class CheckWorkDetailsImageActivity extends BaseActivity {
    public String date;
    public String userId;
    public String workId;
    public WorkDetailsAdapter adapter;


    @Override
    @SuppressLint(value = "SetTextI18n")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_work_details_image);
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.transparentStatusBar();
        statusBar.statusBarDarkFont(false, 0.2F);
        statusBar.init();
        Intent intent = getIntent();
        // Without an intent the id fields stay null, and the request below is still sent with null
        // values in the map.
        if (null != intent) {
            String name = intent.getStringExtra("name");
            date = intent.getStringExtra("date");
            userId = intent.getStringExtra("userId");
            workId = intent.getStringExtra("workId");

            AppCompatTextView nameText = findViewById(R.id.name);
            nameText.setText("" + name);
        }

        RecyclerView recyclerView = findViewById(R.id.recycler);
        GridLayoutManager manager = new GridLayoutManager(this, 1);
        recyclerView.setLayoutManager(manager);
        adapter = new WorkDetailsAdapter(this);
        recyclerView.setAdapter(adapter);
        // These locals copy the fields only to build the request map and hold the same values.
        String date = CheckWorkDetailsImageActivity.this.date;
        String userId = CheckWorkDetailsImageActivity.this.userId;
        String workId = CheckWorkDetailsImageActivity.this.workId;

        HashMap<String, String> map = new HashMap<>();
        // The work id travels under the key id, next to date and user_id.
        map.put("date", date);
        map.put("user_id", userId);
        map.put("id", workId);
        RetrofitProvider.instance.getApiService().getWorkDetails(map).compose(bindToLifecycle()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CheckWorkDetailsImageSubscriber(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
