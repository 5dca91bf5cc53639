/*
 * Base screen for a monthly bill of the subclass's type. It loads the bill summary and its detail
 * items, shows them, and wires the repay, offline-repay and bill-history buttons. Online repayment
 * runs through a chain of listener objects that all hold this fragment and share its fields. bill
 * supplies the amount, payPwd collects the typed password, and insufficientDialog and payPwdDialog
 * hold the dialogs so the listeners can close them. After a successful repayment,
 * RepaySuccessCallback calls loadBill again.
 */
package app.coupon.list;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baselib.bean.MonthlyBill;
import com.app.baselib.bean.MonthlyBillDetails;
import com.app.baselib.bean.base.BaseBean;
import com.app.baselib.bean.base.Bean;

import app.data.remote.UserApi;
import app.dialog.base.BaseDialog;
import app.mvp.permission.BaseFragment;
import app.net.BaseObserver;
import app.net.RetrofitProvider;
import app.order.adapter.BillDetailAdapter;
import app.util.AppUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Objects;
import com.jaltedor.zhongzhilian.q.R;

public abstract class MonthlyBillFragment extends BaseFragment {
    public BillDetailAdapter adapter;
    public AppCompatTextView messageView;
    public AppCompatTextView statusView;
    public AppCompatTextView moneyView;
    public AppCompatTextView detailTitleView;

    /**
     * Overwritten by each successful loadBill response, even with null; BalanceCheckCallback reads
     * its money field.
     */
    public MonthlyBill bill;
    /**
     * Written by PayPwdFinishListener when the password field finishes; PayPwdConfirmClickListener
     * requires at least six characters.
     */
    public String payPwd = "";
    public BaseDialog insufficientDialog;
    public BaseDialog payPwdDialog;

    @Override
    public void onRetry(int index) {
        loadBill();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_monthly_bill;
    }

    @Override
    public void initView(Bundle state) {
        messageView = rootView.findViewById(R.id.monthly_bill_title_tv);
        statusView = rootView.findViewById(R.id.monthly_bill_title_state_tv);
        moneyView = rootView.findViewById(R.id.monthly_bill_all_rmb_tv);
        detailTitleView = rootView.findViewById(R.id.monthly_bill_list_tv);

        RecyclerView listView = rootView.findViewById(R.id.monthly_bill_rv);
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getContext(), 1);
        layoutManager.setAutoMeasureEnabled(true);
        listView.setLayoutManager(layoutManager);
        listView.setAdapter(adapter = new BillDetailAdapter(getContext()));

        // Repay first checks the balance; offline repay and the more button each open another
        // activity.
        rootView.findViewById(R.id.monthly_bill_repayment_tv).setOnClickListener(new CheckBalanceClickListener(this));
        rootView.findViewById(R.id.monthly_bill_repayment_offline_tv).setOnClickListener(new RepaymentOfflineClickListener(this));
        rootView.findViewById(R.id.monthly_bill_more_tv).setOnClickListener(new MonthlyBillListClickListener(this));

        loadBill();
    }

    public final void loadBill() {
        showEmptyState();
        UserApi userApi = UserApi.getInstance();
        // The type is sent as a string. The request asks for page 1 with a limit of 3, and the
        // title below uses details.count from the response, not the size of the shown list.
        String type = new StringBuilder().append(getType()).toString();
        Objects.requireNonNull(userApi);
        HashMap params = new HashMap<>();
        params.put("page", "1");
        params.put("type", type);
        params.put("limit", "3");
        RetrofitProvider.instance.getApiService().getBills(params)
            .compose(bindToLifecycle())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseObserver() {
                @Override
                public void onSuccess(BaseBean data) {
                    Bean info = (Bean) data;
                    // Assigned even when the response holds null, so later balance checks see the
                    // latest value.
                    bill = (MonthlyBill) info.data;
                    if (bill != null) {
                        messageView.setText(bill.msg);
                        statusView.setText(bill.status_text);
                        moneyView.setText(bill.money + "元");
                        MonthlyBillDetails details = bill.details_list;
                        // Reset to zero first so a bill without details_list still shows a count.
                        // Example: a details.count of 7 puts 7 into the title.
                        detailTitleView.setText("本月账单明细共0笔");
                        if (details != null) {
                            adapter.items = details.list;
                            adapter.notifyDataSetChanged();
                            detailTitleView.setText("本月账单明细共" + details.count + "笔");
                        }
                    }
                    // Picks the error or content state by adapter item count; unlike
                    // InvoiceListFragment there is no refresh layout to finish.
                    updateListState(MonthlyBillFragment.this);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    updateListState(MonthlyBillFragment.this);
                }

                @Override
                public void showError(String errorMessage, String errorCode) {
                    // Toasts the error code rather than the message.
                    AppUtils.showToast(errorCode);
                    updateListState(MonthlyBillFragment.this);
                }
            });
    }

    /**
     * Items kept from an earlier load leave the content visible even when this load fails.
     */
    public static void updateListState(MonthlyBillFragment fragment) {
        if (fragment.adapter.getItemCount() == 0) {
            fragment.showErrorState();
        } else {
            fragment.hideDataState();
        }
    }

    /**
     * Sent as type in the bill, repayment and bill-history requests.
     */
    public abstract int getType();

    public abstract String getTitle();
}
