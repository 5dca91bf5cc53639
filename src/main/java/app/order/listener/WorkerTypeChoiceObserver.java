/*
 * Fills WorkerTypeChoiceActivity from a BeanNewList of WorkType categories. On success the
 * categories go to workTypeAdapter on the left. All their sub items are flattened, in category
 * order, into one list for subTypeAdapter on the right. The activity's search key and total are
 * updated, and half a second later a WorkTypeScrollTask may move to one category. Failures show
 * the server message.
 */
package app.order.listener;

import com.app.baselib.bean.WorkType;
import com.app.baselib.bean.WorkTypeItem;
import com.app.baselib.bean.base.BeanNewList;
import com.jaltedor.zhongzhilian.q.ui.order.WorkerTypeChoiceActivity;

import app.util.AppHelper;
import app.util.AppUtils;
import app.common.OrderUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 工种观察响应
 */
public class WorkerTypeChoiceObserver implements Observer {

    public final WorkerTypeChoiceActivity activity;

    public WorkerTypeChoiceObserver(WorkerTypeChoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object o) {
        //接收服务器返回的数据
        BeanNewList value = (BeanNewList) o;
        // The wait dialog is hidden before the result is checked, so both the success path and the
        // failure path end the loading state.
        activity.hideWaitDialog();
        if (OrderUtils.isSuccess(value)) {

            if (activity.workTypeAdapter != null) {
                //左侧类别
                if (value.data != null) {
                    List types = value.data.list;
                    // A null or empty category list leaves both adapters as they were.
                    if (!AppHelper.isEmpty(types)) {
                        activity.workTypeAdapter.workTypes = types;
                        activity.workTypeAdapter.notifyDataSetChanged();
                        //右侧工种
                        if (activity.subTypeAdapter != null) {
                            List<WorkTypeItem> items = new ArrayList<>();
                            for (WorkType type : (List<WorkType>) types) {
                                // Null categories are skipped instead of failing the whole list.
                                if (type == null) {
                                    continue;
                                }
                                List<WorkTypeItem> it = type.next_list;
                                if (AppHelper.isNotEmpty(it)) {
                                    for (WorkTypeItem item : it) {
                                        // Each item is tagged with its parent's full title, so the
                                        // flat right list still carries its category.
                                        item.pName = type.getTitleFull();
                                    }
                                    items.addAll(it);
                                }
                            }

                            //右侧列表
                            activity.subTypeAdapter.items = items;
                            activity.subTypeAdapter.notifyDataSetChanged();
                            // An existing searchKeyword is kept, and only an empty one falls back
                            // to the first category's id; that first category must not be null,
                            // although null categories are skipped above.
                            if (AppHelper.isEmpty(activity.searchKeyword)) {
                                activity.searchKeyword = ((WorkType)types.get(0)).id;
                            }
                            activity.updateTotal(value.data.list);
                            // The task is posted on totalText with a 500 ms delay, so it runs
                            // later on the main thread rather than inside this callback.
                            activity.totalText.postDelayed(new WorkTypeScrollTask(this, types), 500);
                        }
                    }
                }
            }
        } else {
            AppUtils.showToast(value.msg);
        }
    }

    @Override
    public void onError(Throwable e) {
        activity.hideWaitDialog();
    }

    @Override
    public void onComplete() {
    }
}
