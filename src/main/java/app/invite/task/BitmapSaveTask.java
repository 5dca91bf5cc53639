/*
 * Produces the invite poster and hands it to InviteFriendsActivity.shareBitmap, passing shouldSave
 * through. If the activity already holds posterBitmap, that bitmap is shared at once. Otherwise
 * the poster context's engine renders a new one from shareInfo on a background AsyncTask, and the
 * renderer's deliverBitmap callback shares the result. With no shareInfo, shareBitmap is called
 * with null.
 */
package app.invite.task;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.app.baselib.bean.MyRunnable;
import com.jaltedor.zhongzhilian.q.ui.InviteFriendsActivity;

import java.util.concurrent.Executors;

import app.poster.PosterBitmapBuilder;
import app.poster.PosterContext;
import app.poster.PosterItem;
import app.poster.TextElementFactory;
import app.graphics.poster.PosterEngine;
import app.graphics.poster.render.BitmapRenderer;

public class BitmapSaveTask extends MyRunnable {

    public final InviteFriendsActivity activity;
    /**
     * Passed unchanged to shareBitmap in every branch.
     */
    public final boolean shouldSave;

    public BitmapSaveTask(InviteFriendsActivity activity, boolean shouldSave) {

        this.activity = activity;
        this.shouldSave = shouldSave;
    }

    @Override
    public void run() {

        InviteFriendsActivity activity = this.activity;
        if (activity.posterBitmap == null) {
            PosterContext posterContext = activity.inviteAdapter;
            PosterItem shareInfo = activity.shareInfo;
            BitmapRenderer renderer = new BitmapRenderer() {
                @Override
                public Bitmap render() {
                    return null;
                }

                @Override
                public void deliverBitmap(Bitmap bitmap) {
                    InviteFriendsActivity.shareBitmap(activity, bitmap,
                            shouldSave);
                }
            };

            // The adapter is expected to be a TextElementFactory, which supplies the engine and
            // activity used below.
            TextElementFactory factory = (TextElementFactory) posterContext;
            if (shareInfo == null) {
                renderer.deliverBitmap(null);
                return;
            }
            PosterEngine engine = factory.engine;
            // cancel a render that is still running before starting a new one
            try {
                AsyncTask asyncTask = engine.task;
                if (asyncTask != null && asyncTask.getStatus() != AsyncTask.Status.FINISHED) {
                    engine.task.cancel(true);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            PosterEngine engine2 = factory.engine;
            Activity activity2 = factory.activity;
            PosterBitmapBuilder builder = new PosterBitmapBuilder(factory,shareInfo, renderer);

            // The new task replaces engine.task, so the next call can find it and cancel it if it
            // is still running.
            engine2.task = engine2.new RenderTask(activity2, builder);

            engine2.task.executeOnExecutor(Executors.newCachedThreadPool(),new String[0]);

        } else {

            InviteFriendsActivity.shareBitmap(activity, activity.posterBitmap, shouldSave);
        }
    }
}
