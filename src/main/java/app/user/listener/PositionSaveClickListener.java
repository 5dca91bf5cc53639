/*
 * Handles the save button of the add-position screen. If the name field has text, a
 * create-position request with that name runs on the io scheduler, bound to the activity
 * lifecycle, and PositionAddCallback handles the reply. With an empty field, the item selected in
 * the adapter is used instead. Both paths end by posting a PositionUserItem on EventBus and
 * closing the screen, either here or from the callback.
 */
package app.user.listener;

import android.text.TextUtils;
import android.view.View;

import com.app.baselib.bean.PositionUserItem;
import com.jaltedor.zhongzhilian.q.ui.user.MyStructureAddPositionActivity;

import java.util.HashMap;
import java.util.Objects;

import app.data.remote.UserApi;
import app.net.RetrofitProvider;
import app.text.StringBuilderUtils;
import app.util.AppUtils;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import org.greenrobot.eventbus.EventBus;

public final class PositionSaveClickListener implements View.OnClickListener {
    public final MyStructureAddPositionActivity activity;

    public PositionSaveClickListener(MyStructureAddPositionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MyStructureAddPositionActivity activity2 = this.activity;
        String name = StringBuilderUtils.getText(activity2.positionEdit);
        // A typed name creates a new position; otherwise the selected one is used
        if (!TextUtils.isEmpty(name)) {
            if (TextUtils.isEmpty(name)) {
                AppUtils.showToast("请输职位位名称");
                return;
            }
            activity2.showWaitDialog();
            Objects.requireNonNull(UserApi.getInstance());
            HashMap<String, String> map = new HashMap<>();
            map.put("name", name);
            RetrofitProvider.instance.getApiService().addUserPosition(map).compose(activity2.bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new PositionAddCallback(activity2));
            return;
        }
        // Reached only when the name field is empty. Without a selection, a toast asks for a
        // position, and nothing is posted.
        PositionUserItem selectedItem = activity2.adapter.getSelectedItem();
        if (selectedItem == null) {
            AppUtils.showToast("请选择职位");
            return;
        }
        // The flag is forced to true so that receivers of the event treat the selected item as a
        // position.
        selectedItem.isPosition = true;
        EventBus.getDefault().post(selectedItem);
        activity2.finish();
    }
}
