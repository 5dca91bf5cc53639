/*
 * Shows the logged-in user's profile (avatar, name, phone, score and balances) loaded from
 * getUserHome, and sends taps on its rows to user screens. initView registers the fragment on
 * EventBus, binds the views, starts a load and wires the clicks. Data reloads on every onResume
 * and on every UserInfoBean event. Lifecycle callbacks go to an ImmersionProxy, the immersionbar
 * helper that calls initImmersionBar while immersionBarEnabled returns true.
 */
package app.home.ui;

import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.common.OrderUtils;
import app.data.remote.UserApi;
import app.text.StringBuilderUtils;
import app.mvp.permission.BaseFragment;
import app.net.BaseObserver;
import app.net.RetrofitProvider;
import com.app.baselib.bean.UserHomeData;
import com.app.baselib.bean.UserInfo;
import com.app.baselib.bean.UserInfoBean;
import com.app.baselib.bean.base.Bean;
import com.jaltedor.zhongzhilian.q.APP;
import com.jaltedor.zhongzhilian.q.R;
import com.jaltedor.zhongzhilian.q.ui.user.CompanyLogoActivity;
import com.jaltedor.zhongzhilian.q.ui.user.InvitationListActivity;
import com.jaltedor.zhongzhilian.q.ui.user.MyCommentsActivity;
import com.jaltedor.zhongzhilian.q.ui.user.MyInvoiceActivity;
import com.jaltedor.zhongzhilian.q.ui.user.MyStructureActivity;
import com.jaltedor.zhongzhilian.q.ui.user.SetActivity;
import com.jaltedor.zhongzhilian.q.ui.user.UserInfoSetActivity;
import com.jaltedor.zhongzhilian.q.ui.user.WalletActivity;

import java.util.HashMap;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MineFragment extends BaseFragment implements com.gyf.immersionbar.components.ImmersionOwner {

    /**
     * Created at field initialization so it exists before onCreate forwards to it. Each lifecycle
     * override below calls super first and then passes the event on.
     */
    public com.gyf.immersionbar.components.ImmersionProxy fragmentDelegate = new com.gyf.immersionbar.components.ImmersionProxy(this);
    public AppCompatImageView avatarView;
    /**
     * These stay null until initView binds them, and loadUserInfo's onSuccess writes into them.
     */
    public AppCompatTextView nameView, phoneView, moneyView, wMoneyView, commissionView;
    public RatingBar scoreBar;
    public UserApi userModel;
    @Override
    public void initImmersionBar() {
        com.gyf.immersionbar.ImmersionBar immersionBar = com.gyf.immersionbar.ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarDarkFont(false, 0.2f);
        // init applies the settings chained above, so it has to come last.
        immersionBar.init();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Paired with unregister in onDestroy. EventBus throws if the same subscriber is
        // registered twice without unregistering.
        EventBus.getDefault().register(this);
        UserInfo userInfo = APP.appCache.getLoginInfo().userinfo;
        userModel = UserApi.getInstance();

        avatarView = rootView.findViewById(R.id.avatar_view);
        nameView = rootView.findViewById(R.id.name_view);
        phoneView = rootView.findViewById(R.id.phone_view);
        scoreBar = rootView.findViewById(R.id.score_bar);
        moneyView = rootView.findViewById(R.id.my_money);
        wMoneyView = rootView.findViewById(R.id.withdrawn_money);
        commissionView = rootView.findViewById(R.id.my_commission);

        // Runs after the views are bound, because the success callback writes straight into them.
        loadUserInfo();
        // Most rows open their screen through StringBuilderUtils.startActivity with the fragment's
        // context. The company row uses CompanyLogoActivity's own start helper instead.
        rootView.findViewById(R.id.user_info_set_layout).setOnClickListener(
                v -> StringBuilderUtils.startActivity(getContext(), UserInfoSetActivity.class));
        rootView.findViewById(R.id.wallet_view).setOnClickListener(
                v -> StringBuilderUtils.startActivity(getContext(), WalletActivity.class));
        rootView.findViewById(R.id.company_view)
                .setOnClickListener(view -> CompanyLogoActivity.start(getContext()));
        rootView.findViewById(R.id.comment_view).setOnClickListener(
                v -> StringBuilderUtils.startActivity(getContext(), MyCommentsActivity.class));

        rootView.findViewById(R.id.invoice_view).setOnClickListener(
                v -> StringBuilderUtils.startActivity(getContext(), MyInvoiceActivity.class));

        rootView.findViewById(R.id.my_invite_view).setOnClickListener(
                v -> StringBuilderUtils.startActivity(getContext(), InvitationListActivity.class));
        rootView.findViewById(R.id.my_structure_view).setOnClickListener(
                v -> StringBuilderUtils.startActivity(getContext(), MyStructureActivity.class));

        rootView.findViewById(R.id.settings).setOnClickListener(v ->
                StringBuilderUtils.startActivity(getContext(), SetActivity.class));

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        fragmentDelegate.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        fragmentDelegate.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentDelegate.onCreate(savedInstanceState);
    }

    /**
     * Unregisters from EventBus so that later UserInfoBean posts no longer reach this fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        fragmentDelegate.onDestroy();
    }
    /**
     * Uses EventBus's default posting thread. The network result still reaches the main thread
     * through loadUserInfo's observeOn.
     */
    @Subscribe
    public void onEvent(UserInfoBean userInfoBean) {
            loadUserInfo();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // A hidden fragment is reported to the delegate's fragment as not visible
        fragmentDelegate.onHiddenChanged(hidden);

    }

    @Override
    public void onPause() {
        super.onPause();
        fragmentDelegate.onPause();
    }

    /**
     * Reloading here refreshes the balances and profile each time the fragment returns to the
     * foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        fragmentDelegate.onResume();
        loadUserInfo();
    }

    @Override
    public void onStart() {
        super.onStart();

    }


    /**
     * Forwarded so the proxy also tracks visibility when the fragment is paged inside a ViewPager.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        fragmentDelegate.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Sends an empty parameter map. bindToLifecycle disposes the request at the matching lifecycle
     * end, subscribeOn runs it on the io scheduler, and observeOn delivers onSuccess on the main
     * thread so it can touch views.
     */
    public final void loadUserInfo() {
        HashMap<String, String> params = new HashMap<>();
        RetrofitProvider.instance.getApiService().getUserHome(params).compose(bindToLifecycle())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Bean<UserHomeData>>() {
            // Left empty because this request shows no loading indicator.
            @Override
            public void hideLoading() {

            }

            @Override
            public void onSuccess(Bean<UserHomeData> model) {
                UserHomeData data = model.data;
                OrderUtils.loadImage(getContext(), data.avatar_image_url, avatarView);
                nameView.setText(data.username);
                phoneView.setText(data.phone);
                // A non-numeric score makes parseFloat throw NumberFormatException, and a null
                // score throws NullPointerException. A score of "0" or "-2.5" shows as 4 stars,
                // and "3.5" shows as 3.5.
                float scoreFloat = Float.parseFloat(data.score);
                if (scoreFloat <= 0) scoreFloat = 4;
                scoreBar.setRating(scoreFloat);
                // The money fields are shown exactly as the server's strings, with no formatting.
                moneyView.setText(data.money);
                wMoneyView.setText(data.w_money);
                commissionView.setText(data.commission);

            }
        });
    }

    /**
     * The lazy-load and visibility hooks are required by ImmersionOwner and have no extra work
     * here.
     */
    @Override
    public void onLazyBeforeView() {

    }

    @Override
    public void onLazyAfterView() {

    }

    @Override
    public void onVisible() {

    }

    @Override
    public void onInvisible() {

    }

    /**
     * Returning true makes the proxy call initImmersionBar.
     */
    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_mine;
    }
}
