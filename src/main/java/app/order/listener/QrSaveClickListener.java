/*
 * On click, passes a runnable to requestPermissionsThen together with the storage permission list.
 * The runnable reads the bitmap shown in order_pay_code_iv and wraps ShareImageSaver in an
 * Observable. It then subscribes a MediaScanCallback, whose completion runnable posts a toast to
 * the UI thread.
 */
package app.order.listener;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.app.baselib.bean.MyRunnable;
import com.jaltedor.zhongzhilian.q.R;
import com.jaltedor.zhongzhilian.q.ui.order.OrderPayCodeActivity;

import app.invite.task.MediaScanCallback;
import app.invite.task.ShareImageSaver;
import app.util.AppUtils;
import app.util.PermissionUtil;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * Saves the shown QR code to the gallery, once storage access is granted.
 */
public final class QrSaveClickListener implements View.OnClickListener {
    public final OrderPayCodeActivity activity;

    public QrSaveClickListener(OrderPayCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.requestPermissionsThen(new MyRunnable() {
            @Override
            public void run() {
                ImageView qrCodeIv = activity.findViewById(R.id.order_pay_code_iv);
                // The cast assumes the image view currently holds a BitmapDrawable. Any other
                // drawable throws a ClassCastException here, and no drawable at all throws a
                // NullPointerException.
                Bitmap bitmap = ((BitmapDrawable) qrCodeIv.getDrawable()).getBitmap();
                Observable.create(new ShareImageSaver(bitmap))
                        .observeOn(Schedulers.io())
                        .subscribe(new MediaScanCallback(activity, new MyRunnable() {
                            @Override
                            public void run() {
                                // runOnUiThread is needed because the chain observes on
                                // Schedulers.io(), so this runnable may run off the main thread,
                                // where a toast cannot be shown directly.
                                activity.runOnUiThread(() -> AppUtils.showToast("图片保存成功"));
                            }
                        }));
            }
        }, PermissionUtil.storagePermissions());
    }
}
