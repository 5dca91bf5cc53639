/*
 * Invoice details form. It binds seven edit fields and wires the title's right button to
 * InvoiceSubmitListener. It then shows a wait dialog and fetches the invoice, with an empty
 * parameter map, into InvoiceInfoCallback. fillForm copies a loaded invoice into the fields.
 */
package com.jaltedor.zhongzhilian.q.ui.user;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatEditText;

import com.app.baselib.bean.InvoiceBean;
import com.app.baselib.mvp_base.ui.BaseActivity;
import com.app.baselib.view.TitleView;
import com.jaltedor.zhongzhilian.q.R;

import app.data.remote.UserApi;
import app.net.RetrofitProvider;
import app.user.listener.InvoiceInfoCallback;
import app.user.listener.InvoiceSubmitListener;

import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class InvoiceActivity extends BaseActivity {
    public InvoiceBean invoice;

    /**
     * Holds the UserApi singleton. This screen's own load goes through RetrofitProvider instead.
     */
    public UserApi presenter;
    public AppCompatEditText titleEdit;
    public AppCompatEditText addressEdit;
    public AppCompatEditText dutyEdit;
    public AppCompatEditText mobileEdit;
    public AppCompatEditText companyEdit;
    public AppCompatEditText bankNameEdit;
    public AppCompatEditText bankCardEdit;


    /**
     * Does nothing while invoice is null. Otherwise it overwrites all seven fields, including with
     * nulls from the bean. It must run only after onCreate has bound the edit fields, or the
     * setText calls throw.
     */
    public static void fillForm(InvoiceActivity activity) {
        if (activity.invoice != null) {
            activity.titleEdit.setText(activity.invoice.title);
            activity.addressEdit.setText(activity.invoice.address);
            activity.dutyEdit.setText(activity.invoice.duty);
            activity.mobileEdit.setText(activity.invoice.mobile);
            activity.companyEdit.setText(activity.invoice.company);
            activity.bankNameEdit.setText(activity.invoice.bank_name);
            activity.bankCardEdit.setText(activity.invoice.bank_card);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_invoice);
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.transparentStatusBar();
        statusBar.statusBarDarkFont(false, 0.2f);
        statusBar.init();

        presenter = UserApi.getInstance();
        TitleView titleView = findViewById(R.id.invoice_title);
        // Attached before the fields are bound and before data arrives, so a tap during loading
        // reaches the listener with empty or partly filled fields.
        titleView.rightButton.setOnClickListener(new InvoiceSubmitListener(this));

        titleEdit = findViewById(R.id.title_edit);
        addressEdit = findViewById(R.id.invoice_address_edit);
        dutyEdit = findViewById(R.id.duty_edit);
        mobileEdit = findViewById(R.id.phone);
        companyEdit = findViewById(R.id.company_edit);
        bankNameEdit = findViewById(R.id.bank_name_edit);
        bankCardEdit = findViewById(R.id.bank_card_edit);

        showWaitDialog();
        // No parameters are sent, so the invoice is requested without extra filters.
        HashMap<String, String> map = new HashMap<>();
        RetrofitProvider.instance.getApiService()
                .getInvoice(map)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new InvoiceInfoCallback(this));
    }
}
