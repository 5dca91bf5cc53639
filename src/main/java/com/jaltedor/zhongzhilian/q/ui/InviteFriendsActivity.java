/*
 * Shows the user's invitation code, a ranking list and award info, and turns the code into a
 * poster image that is sent to WeChat or saved to the gallery. initView fires three requests
 * through RetrofitProvider: invitation info is handled inline here, while award and ranking go to
 * observer classes. The share button asks for storage permission and opens ShareDialog.
 * generatePoster loads invitation info first when shareInfo is null and otherwise runs
 * BitmapSaveTask. shareBitmap takes a finished poster and either sends it or saves it.
 */
package com.jaltedor.zhongzhilian.q.ui;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.TextPaint;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.baselib.bean.InviteEntity;
import com.app.baselib.bean.MyRunnable;
import com.app.baselib.bean.base.Bean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.jaltedor.zhongzhilian.q.R;
import com.jaltedor.zhongzhilian.q.dialog.ShareDialog;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import app.common.OrderUtils;
import app.net.ApiUrls;
import app.net.RetrofitProvider;
import app.util.AppHelper;
import app.util.PermissionUtil;
import app.poster.PosterContext;
import app.poster.PosterItem;
import app.poster.TextElementFactory;
import app.invite.task.InviteAwardObserver;
import app.invite.task.InviteDialogClickListener;
import app.invite.task.InviteListObserver;
import app.invite.task.MediaScanCallback;
import app.invite.task.BitmapSaveTask;
import app.invite.task.SaveSuccessTask;
import app.invite.task.ShareImageSaver;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.util.List;

public class InviteFriendsActivity extends BaseBindActivity {

    public static final int DEFAULT_FLAG = 0;
    @BindView(R.id.count)
    public TextView count;
    @BindView(R.id.invite_code)
    public TextView invite_code;
    /**
     * Replaced with a new TextElementFactory each time invitation data arrives.
     */
    public PosterContext inviteAdapter;
    public ShareDialog shareDialog;
    /**
     * Null until loadInviteInfo receives data.
     */
    public String inviteCode;
    /**
     * Poster content built from the invitation code; generatePoster treats null as not yet loaded.
     */
    public PosterItem shareInfo;
    /**
     * Last bitmap passed to shareBitmap, kept even when it is null.
     */
    public Bitmap posterBitmap;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.range_title)
    public TextView range_title;

    @Override
    public void initView() {

        RetrofitProvider retrofitProvider = RetrofitProvider.instance;
        //获取TextView的画笔对象
        TextPaint tpaint = range_title.getPaint();
        //文本宽度
        float headWidth = tpaint.getTextSize() * range_title.getText().length();
        //创建线性渲染,也就是渐变的关键类
        int[] listColor = new int[]{Color.parseColor("#FB5F3D"), Color.parseColor("#FA2B28")};
        // Stops at 0 and 1 spread the two colors from the first pixel to the estimated end.
        float[] position = new float[]{0F, 1.0f};
        //这就是创建的线性渲染
        LinearGradient lg = new LinearGradient(0, 0, headWidth, 0, listColor, position,
                Shader.TileMode.CLAMP);
        //将我们的LinearGradient添加到画笔当中
        tpaint.setShader(lg);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Loads the invitation code for display without building a poster.
        loadInviteInfo(false, false);

        retrofitProvider
                .getApiService()
                .getAward()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new InviteAwardObserver(this));

        // loadInviteInfo's onComplete and onError also call hideWaitDialog, so the dialog shown
        // here can close when that earlier request ends, whatever the ranking request does.
        showWaitDialog();
        retrofitProvider
                .getApiService()
                .getRanking()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new InviteListObserver(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * When shareInfo is null, this reloads invitation info with toGeneratePoster set, and the
     * response handler calls back here once shareInfo exists. If that response has no data,
     * shareInfo stays null and nothing more happens.
     */
    public static void generatePoster(InviteFriendsActivity activity, boolean toShare) {
        if (activity.shareInfo == null) {
            activity.loadInviteInfo(true, toShare);
        } else {
            activity.requestPermissionsThen(new BitmapSaveTask(activity, toShare), PermissionUtil.storagePermissions());
        }
    }

    public static void shareBitmap(InviteFriendsActivity activity, Bitmap poster, boolean toShare) {
        activity.posterBitmap = poster;
        // A null poster only shows a failure toast.
        if (poster == null) ToastUtils.showShortToast(activity, "海报生成失败");
        else {
            if (toShare) {

                // Nothing is sent when the WeChat API object is absent.
                if (AppHelper.wxApi != null) {
                    WXImageObject imgObj = new WXImageObject();
                    ByteArrayOutputStream output = new ByteArrayOutputStream();
                    //设置压缩的格式，质量，和输出对象
                    poster.compress(Bitmap.CompressFormat.PNG, 100, output);
                    imgObj.imageData = output.toByteArray();

                    WXMediaMessage msg = new WXMediaMessage();
                    msg.mediaObject = imgObj;
                    msg.title = "百川人力资源平台";
                    msg.description = "好友邀请您注册，福利多多哦";

                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    // The current time gives each request its own transaction id.
                    req.transaction = String.valueOf(System.currentTimeMillis());
                    req.message = msg;
                    // WXSceneSession targets a chat session rather than Moments or favorites.
                    req.scene = SendMessageToWX.Req.WXSceneSession;

                    AppHelper.wxApi.sendReq(req);
                }

            } else {
                SaveSuccessTask successTask = new SaveSuccessTask(activity);

                // Without subscribeOn, ShareImageSaver runs on the calling thread; observeOn moves
                // only MediaScanCallback's calls to the IO scheduler.
                Observable
                        .create(new ShareImageSaver(poster))
                        .observeOn(Schedulers.io())
                        .subscribe(new MediaScanCallback(activity, successTask));
            }
        }
    }

    @OnClick({R.id.imgShare, R.id.rule, R.id.copy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgShare:

                // The share dialog opens only after storage permissions are granted; it is created
                // with its click listener on first use and reused afterwards.
                requestPermissionsThen(new MyRunnable() {
                    @Override
                    public void run() {
                        if (shareDialog == null) {
                            shareDialog = new ShareDialog(InviteFriendsActivity.this);
                            shareDialog.clickListener = new InviteDialogClickListener(InviteFriendsActivity.this);
                        }
                        shareDialog.show();
                    }
                }, PermissionUtil.storagePermissions());


                break;
            case R.id.rule:
                WebActivity.launch(this, 1);
                break;
            case R.id.copy:
                // inviteCode is null until invitation data loads; loadInviteInfo hides the copy
                // button while the code is empty.
                String censusCode = inviteCode;
                ClipboardManager manager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                manager.setText(censusCode.trim());
                ToastUtils.showLongToast(InviteFriendsActivity.this, "复制成功");
                break;

        }
    }

    /**
     * The flags set what happens once data arrives: toGeneratePoster continues into
     * generatePoster, passing toShare through.
     */
    public final void loadInviteInfo(boolean toGeneratePoster, boolean toShare) {
        RetrofitProvider
                .instance
                .getApiService()
                .getInvitation()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Bean<InviteEntity>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Bean<InviteEntity> response) {

                        // A response with null data changes nothing, leaving inviteCode and
                        // shareInfo as they were.
                        InviteEntity data = response.data;
                        if (data != null) {
                            inviteCode = data.invitation;
                            AppHelper.setText(invite_code, inviteCode);

                            //只有在邀请码不为空的时候复制按钮可见
                            AppHelper.setVisibility(findViewById(R.id.copy), AppHelper.isEmpty(inviteCode) ? View.GONE : View.VISIBLE);

                            //准备海报内容
                            inviteAdapter = new TextElementFactory(InviteFriendsActivity.this);

                            // A local PosterItem is filled before it replaces the field, so
                            // shareInfo is either the old value or a complete new one.
                            PosterItem shareInfo = new PosterItem();
                            shareInfo.image = R.mipmap.invite_logo;
                            shareInfo.title = getInviteUrl();
                            shareInfo.subtitle = "邀请码:";
                            shareInfo.description = inviteCode;
                            InviteFriendsActivity.this.shareInfo = shareInfo;
                            // shareInfo is now non-null, so generatePoster takes the permission
                            // and BitmapSaveTask branch instead of loading again.
                            if (toGeneratePoster)
                                generatePoster(InviteFriendsActivity.this, toShare);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideWaitDialog();
                    }

                    @Override
                    public void onComplete() {
                        hideWaitDialog();
                    }
                });
    }

    public final String getInviteUrl() {
        // For code AB12 this yields hostUrl followed by "register.html?invitationcode=AB12".
        return ApiUrls.hostUrl + "register.html?invitationcode=" + inviteCode;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invite_friends;
    }

    /**
     * Row adapter for InviteEntity items, showing avatar, phone and recommend count.
     */
    public class InviteAdapter extends BaseQuickAdapter<InviteEntity, BaseViewHolder> {
        public InviteAdapter(List<InviteEntity> data) {
            super(R.layout.invite_item, data);
        }

        @Override
        public void convert(BaseViewHolder helper, InviteEntity item) {

            OrderUtils.loadImage(InviteFriendsActivity.this, item.avatar_image, helper.getView(R.id.logo));
            helper.setText(R.id.tel, item.phone);
            helper.setText(R.id.count, item.recommend_num);
        }

    }
}
