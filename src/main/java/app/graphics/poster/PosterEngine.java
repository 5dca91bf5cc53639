package app.graphics.poster;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import app.graphics.poster.render.BitmapRenderer;

/**
 * Runs poster renders in the background; task is the latest one, so a caller can cancel it before
 * starting another.
 */
public class PosterEngine {
    /**
     * Raw AsyncTask type. Nothing in this class assigns it; whoever starts a render stores it
     * here.
     */
    public AsyncTask task;

    public PosterEngine() {
    }

    /**
     * Renders on the executor it is started on and hands the bitmap over on the main thread,
     * unless the screen is already finishing or the task was cancelled.
     */
    public class RenderTask extends AsyncTask<String, Void, Bitmap> {
        public final Activity activity;
        public final BitmapRenderer renderer;

        public RenderTask(Activity activity, BitmapRenderer renderer) {
            this.activity = activity;
            this.renderer = renderer;
        }

        @Override
        public Bitmap doInBackground(String... params) {
            // Runs off the main thread, so render must not touch views. The String params are
            // ignored.
            return renderer.render();
        }

        @Override
        public void onPostExecute(Bitmap bitmap) {
            // A cancelled task never gets here, because AsyncTask calls onCancelled instead. When
            // this returns early, deliverBitmap is not called at all.
            if (activity == null || activity.isFinishing()) {
                return;
            }
            renderer.deliverBitmap(bitmap);
        }
    }
}
