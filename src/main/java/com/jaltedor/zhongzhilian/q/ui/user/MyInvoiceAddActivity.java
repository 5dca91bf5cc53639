/*
 * Collects the data for an invoice application on the orders whose ids arrive in the "ids" extra.
 * Without ids, it shows a toast and closes before looking up any views. Otherwise it finds the
 * invoice-type radio button and three text fields, and gives the submit button an
 * InvoiceAddSubmitListener built with this activity.
 */
package com.jaltedor.zhongzhilian.q.ui.user;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;

import com.app.baselib.mvp_base.ui.BaseActivity;

import app.util.AppUtils;
import com.gyf.immersionbar.ImmersionBar;
import app.user.listener.InvoiceAddSubmitListener;
import com.jaltedor.zhongzhilian.q.R;

/**
 * 申请发票
 */
public class MyInvoiceAddActivity extends BaseActivity {

    public AppCompatRadioButton invoiceTypeRadio;
    public AppCompatEditText companyNameEdit;
    public AppCompatEditText taxNumberEdit;
    public AppCompatEditText amountEdit;
    /**
     * 订单号
     */
    public String orderIds;
    public static final int DEFAULT_VALUE = 0;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_my_invoice_add);
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.transparentStatusBar();
        statusBar.statusBarDarkFont(false, 0.2F);
        statusBar.init();
        //获取订单号
        orderIds = getIntent().getStringExtra("ids");
        // isEmpty is true for both null and "", so a missing extra and an empty one both close the
        // screen. The return stops the rest of onCreate, leaving the view fields null.
        if(android.text.TextUtils.isEmpty(orderIds)){
            AppUtils.showToast("订单号位空");
            finish();
            return;
        }
        invoiceTypeRadio = findViewById(R.id.my_invoice_add_paper_rb);
        companyNameEdit = findViewById(R.id.my_invoice_add_people_et);
        taxNumberEdit = findViewById(R.id.my_invoice_add_phone_et);
        amountEdit = findViewById(R.id.my_invoice_add_address_et);
        View submitButton = findViewById(R.id.my_invoice_add_btn);
        // The listener receives the activity itself, whose views and orderIds are public fields.
        submitButton.setOnClickListener(new InvoiceAddSubmitListener(this));
    }
}
