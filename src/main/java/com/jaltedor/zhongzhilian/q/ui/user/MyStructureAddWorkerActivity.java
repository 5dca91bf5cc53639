/*
 * Drives one form that both adds a worker and edits an existing one, chosen by whether a "userID"
 * extra arrives. In add mode the submit button stays visible. In edit mode the name and phone
 * fields become read-only, the submit button is hidden, the title's right button saves changes,
 * and the worker's details are fetched by user_id and handed to WorkerDetailsCallback. Department
 * and position picks come back as PositionUserItem events over EventBus and are kept in
 * departmentItem or positionItem. Base salary and bonus are summed live into the total, and a
 * radio pair shows or hides the structure section.
 */
package com.jaltedor.zhongzhilian.q.ui.user;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;

import com.app.baselib.bean.EnterUserDetails;
import com.app.baselib.bean.PositionUserItem;
import com.app.baselib.mvp_base.ui.BaseActivity;
import com.app.baselib.view.TitleView;
import com.jaltedor.zhongzhilian.q.R;

import app.user.listener.AddDepartmentClickListener;
import app.user.listener.AddPositionClickListener;
import app.user.listener.WorkerDetailsCallback;
import app.user.listener.AddWorkerSubmitListener;
import app.user.listener.SalarySubmitListener;
import app.user.listener.ShowStructureDialogListener;
import app.util.AppHelper;
import app.user.listener.StructureActionClickListener;
import app.user.listener.ToggleUnusedClickListener;
import app.user.listener.WorkerActionListener;
import app.user.listener.WorkerClickListener;
import app.net.RetrofitProvider;
import app.dialog.base.BaseDialog;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class MyStructureAddWorkerActivity extends BaseActivity {
    public AppCompatRadioButton workerRadio, structureRadio;
    public AppCompatButton actionButton, toggleButton;
    public AppCompatEditText nameEdit, phoneEdit, baseSalaryEdit, bonusEdit;
    public AppCompatTextView departmentText, positionText, totalSalaryText;
    public View submitView, structureContainer;
    public TitleView titleView;
    public BaseDialog dialog;
    public SwitchCompat firstSwitch, secondSwitch, thirdSwitch;
    /**
     * 传递过来的用户id
     */
    public String userId;

    public EnterUserDetails details;

    /**
     * The last department and position picked, set only by onEvent; each stays null until a pick
     * of that kind arrives.
     */
    public PositionUserItem departmentItem, positionItem;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_structure_add_worker);

        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(false, 0.2f)
                .init();

        //初始化业务参数
        userId = getIntent().getStringExtra("userID");

        //绑定事件
        EventBus.getDefault().register(this);

        //界面值定义,布局切换
        titleView = findViewById(R.id.tv_add_worker_title);
        // An empty string is treated like a missing extra, so the screen stays in add mode.
        if (!TextUtils.isEmpty(userId)) {
            titleView.titleText.setText("员工设置");
        }
        workerRadio = findViewById(R.id.rb_add_worker_radio_member);
        structureRadio = findViewById(R.id.rb_add_worker_radio_structure);
        // Each radio button gets its own listener holding this activity; updateStructureVisibility
        // reads structureRadio's checked state.
        workerRadio.setOnClickListener(new WorkerClickListener(this));

        structureRadio.setOnClickListener(new StructureActionClickListener(this));

        //基础信息
        nameEdit = findViewById(R.id.et_add_worker_name);
        phoneEdit = findViewById(R.id.et_add_worker_phone);
        departmentText = findViewById(R.id.tv_add_worker_department);
        positionText = findViewById(R.id.tv_add_worker_position);
        //薪资设置
        baseSalaryEdit = findViewById(R.id.et_add_worker_base_salary);
        bonusEdit = findViewById(R.id.et_add_worker_bonus);
        totalSalaryText = findViewById(R.id.tv_add_worker_total_salary);

        // One watcher serves both fields and re-reads both on every change, so editing either
        // field keeps the total current.
        baseSalaryEdit.addTextChangedListener(salaryWatcher);
        bonusEdit.addTextChangedListener(salaryWatcher);

        //开关设置
        firstSwitch = findViewById(R.id.sc_add_worker_wage);
        secondSwitch = findViewById(R.id.sc_add_worker_order);
        thirdSwitch = findViewById(R.id.sc_add_worker_type);
        //工作室添加部分
        structureContainer = findViewById(R.id.layout_add_worker_structure);
        //添加部门
        findViewById(R.id.tv_add_worker_department_add).setOnClickListener(new AddDepartmentClickListener(this));
        //添加岗位
        findViewById(R.id.tv_add_worker_position_add).setOnClickListener(new AddPositionClickListener(this));
        //添加成员
        submitView = findViewById(R.id.tv_add_worker_submit);
        // Only reachable in add mode, because edit mode hides this view further down.
        submitView.setOnClickListener(new AddWorkerSubmitListener(this));


        //员工详情操作界面
        actionButton = findViewById(R.id.tv_add_worker_action);
        toggleButton = findViewById(R.id.tb_add_worker_toggle_enable);

        // The action button gets its listener in both modes but is made visible only when userId
        // is set.
        actionButton.setOnClickListener(new WorkerActionListener(this));

        findViewById(R.id.tv_add_worker_add_simple_structure).setOnClickListener(new ShowStructureDialogListener(this));


        toggleButton.setOnClickListener(new ToggleUnusedClickListener(this));

        // Attached in both modes, but the button is made visible only when userId is set.
        titleView.rightButton.setOnClickListener(new SalarySubmitListener(this));


        //判断视图显示状态值
        if (!TextUtils.isEmpty(userId)) {
            titleView.rightButton.setVisibility(View.VISIBLE);
            titleView.rightButton.setText("修改保存");


            // Clearing both focus flags stops the fields from taking input, so an existing
            // worker's name and phone cannot be changed here.
            nameEdit.setFocusable(false);
            nameEdit.setFocusableInTouchMode(false);
            phoneEdit.setFocusable(false);
            phoneEdit.setFocusableInTouchMode(false);

            actionButton.setVisibility(View.VISIBLE);

            submitView.setVisibility(View.GONE);

            // Reveals the view with id tv_add_worker_toggle, which is shown only for an existing
            // worker.
            findViewById(R.id.tv_add_worker_toggle).setVisibility(View.VISIBLE);

            HashMap<String, String> paramsMap = new HashMap<>();
            // The detail request carries only the worker's id; its result goes to
            // WorkerDetailsCallback along with this activity.
            paramsMap.put("user_id", userId);
            //加载详情数据
            RetrofitProvider.instance.getApiService()
                    .getEnterpriseUserDetails(paramsMap)
                    .compose(bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new WorkerDetailsCallback(this));

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so events stop reaching a destroyed screen.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(PositionUserItem positionUserItem) {

        // One event type carries both kinds of pick, and isPosition selects the target. A position
        // shows its name, while a department shows its title.
        if (positionUserItem.isPosition) {
            this.positionItem = positionUserItem;
            positionText.setText(positionUserItem.name);
        } else {
            this.departmentItem = positionUserItem;
            departmentText.setText(positionUserItem.title);
        }

    }

    /**
     * 文本改变监听
     */
    public TextWatcher salaryWatcher = new TextWatcher() {
        // Left empty because only afterTextChanged reacts to edits.
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            // Empty fields count as 0; e.g. 3000 and 500 give "3500.0". Non-numeric text such as a
            // lone "." also counts as 0.
            String baseBef = baseSalaryEdit.getText().toString();

            double baseSalary = 0;

            if (!TextUtils.isEmpty(baseBef)) {
                baseSalary = AppHelper.parseDoubleSafe(baseBef);
            }

            String bonusBef = bonusEdit.getText().toString();

            double bonusSalary = 0;

            if (!TextUtils.isEmpty(bonusBef)) {
                bonusSalary = AppHelper.parseDoubleSafe(bonusBef);
            }
            // The sum is done in doubles, so fractional amounts add directly; for example, 2500.5
            // and 100 give 2600.5.
            double totalSalary = baseSalary + bonusSalary;

            totalSalaryText.setText(totalSalary + "");
        }
    };

    //根据选中状态切换工作室布局的显示
    public final void updateStructureVisibility() {
        // Reads the radio's current state rather than a stored flag, so a call after either radio
        // changes reflects the latest choice.
        if (structureRadio.isChecked()) {
            structureContainer.setVisibility(View.VISIBLE);


        } else {
            structureContainer.setVisibility(View.GONE);
        }
    }


}
