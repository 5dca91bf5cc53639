/*
 * Receives images picked on the evaluate screen and uploads the first path through FileUploader.
 * The response and that same path then go to EvaluateInfoCallback on the main thread.
 */
package app.order.listener;

import app.data.remote.FileUploader;
import app.util.PhotoPickerHelper;

import com.jaltedor.zhongzhilian.q.ui.order.EvaluateActivity;

import java.util.List;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class EvaluateImagesCallback implements PhotoPickerHelper.ImageSelectListener {
    public final EvaluateActivity activity;

    @Override
    public final void onResult(List result) {

        // A null or empty selection does nothing, and any paths after the first are ignored.
        if(result != null && result.size() > 0) {
            String path = (String)result.get(0);
            // The wait dialog is shown only when an upload actually starts.
            activity.showWaitDialog();
            FileUploader.getInstance().uploadFile(path).compose(activity.bindToLifecycle()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new EvaluateInfoCallback(activity, path));
        }
    }

    public EvaluateImagesCallback(EvaluateActivity activity) {

        this.activity = activity;
    }
}
