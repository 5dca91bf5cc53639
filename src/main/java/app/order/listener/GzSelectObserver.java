/*
 * Fills the two lists of GzSelectActivity from a BeanNewList of WorkType categories. onNext gives
 * the whole list to leftAdapter, and for each sub item whose pid and id match a KeHuBean in
 * activity.customers it attaches a WorkOrderInfo carrying that customer's houMoney. It then copies
 * every non-empty amount into rightAdapter.remarks under a "pid-id" key and shows the first
 * category's items in rightAdapter. A failed response only shows its msg as a toast; onSubscribe,
 * onError and onComplete do nothing.
 */
package app.order.listener;

import android.text.TextUtils;

import com.app.baselib.bean.WorkOrderInfo;
import com.app.baselib.bean.WorkType;
import com.app.baselib.bean.WorkTypeItem;
import com.app.baselib.bean.base.BeanNewList;
import com.jaltedor.zhongzhilian.q.data.KeHuBean;
import com.jaltedor.zhongzhilian.q.ui.order.GzSelectActivity;

import app.util.AppUtils;
import app.common.OrderUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 工种选择观察响应
 */
public class GzSelectObserver implements Observer {
    public final GzSelectActivity activity;

    public GzSelectObserver(GzSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object value) {
        // The cast assumes every emitted value is a BeanNewList; anything else throws
        // ClassCastException.
        BeanNewList h = (BeanNewList) value;
        if (OrderUtils.isSuccess(h)) {
            // With no leftAdapter nothing is filled, not even the right list.
            if (activity.leftAdapter != null) {
                if (h.data != null ) {
                    //左侧类别
                    List types = h.data.list;
                    activity.leftAdapter.workTypes = types;
                    List<KeHuBean> keLists = activity.customers;
                    // Amounts are matched only when both the customer list and the category list
                    // are non-empty; otherwise the left list is still assigned and refreshed, just
                    // without amounts.
                    if (keLists != null && keLists.size() > 0 && types != null && types.size() > 0) {
                        for (WorkType type : (List<WorkType>) types) {
                            List<WorkTypeItem> items = type.next_list;
                            if (items != null && items.size() > 0) {
                                for (WorkTypeItem item : items) {
                                    // Every customer is compared with every item, so a later
                                    // matching customer replaces the WorkOrderInfo set by an
                                    // earlier one; for example, two customers both matching pid 3
                                    // and id 7 leave the second one's houMoney on that item.
                                    for (KeHuBean kehu : keLists) {
                                        // Matches work type on pid and sub type on id; both
                                        // must not be null or this throws.
                                        if (kehu.workType.equals(item.pid) && kehu.workTypeChild.equals(item.id)) {
                                            WorkOrderInfo wi = new WorkOrderInfo();
                                            wi.rmb = kehu.houMoney;
                                            item.orderInfo = wi;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    activity.leftAdapter.notifyDataSetChanged();

                    List list = h.data.list;
                    if (list != null && list.size() > 0) {
                        if (activity.rightAdapter != null) {
                            //填充选中的金额
                            List<WorkType> types2 = h.data.list;
                            if (types2 != null) {
                                for (WorkType type : types2) {
                                    List<WorkTypeItem> items = type.next_list;
                                    if (items != null) {
                                        for (WorkTypeItem item : items) {
                                            if (item.orderInfo != null && !TextUtils.isEmpty(item.orderInfo.rmb)) {
                                                // Keys join pid and id with a dash, so pid 3 and id
                                                // 7 give "3-7".
                                                activity.rightAdapter.remarks.put(item.pid+"-"+item.id,item.orderInfo.rmb);
                                            }
                                        }
                                    }
                                }
                            }

                            // Only the first category's sub items are shown at first; its
                            // next_list may be null and is passed on as it is.
                            WorkType workType = (WorkType) h.data.list.get(0);
                            List<WorkTypeItem> items = workType.next_list;
                            activity.rightAdapter.setItems(items);
                            activity.rightAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        } else {
            AppUtils.showToast(h.msg);
        }
        return;
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
