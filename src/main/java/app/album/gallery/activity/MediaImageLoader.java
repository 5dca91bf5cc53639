/*
 * Queries every image in the device's external media store and emits one image info object per
 * row, then completes. It is the source of an Rx Observable, so the query runs on whichever thread
 * the Observable is subscribed on.
 */
package app.album.gallery.activity;

import android.database.Cursor;
import android.provider.MediaStore;

import com.app.baselib.bean.ImageInfoApp;
import com.app.baselib.ui.activity.AlbumActivity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;

public final class MediaImageLoader implements ObservableOnSubscribe {
    public final AlbumActivity activity;

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        // Null projection, selection, selection arguments and sort order return all columns for
        // all rows, in the provider's default order.
        Cursor query = this.activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null);
        while (query.moveToNext()) {
            String string = query.getString(query.getColumnIndex("_display_name"));
            // The path column is read as raw bytes rather than as a string, which is why the last
            // byte is cut off when the name is built below.
            byte[] blob = query.getBlob(query.getColumnIndex("_data"));
            String string2 = query.getString(query.getColumnIndex("description"));
            ImageInfoApp imageInfoApp = new ImageInfoApp();
            imageInfoApp.name = string;
            imageInfoApp.desc = string2;
            // the stored path ends with a trailing null byte
            imageInfoApp.fileName = new String(blob, 0, blob.length - 1);
            imageInfoApp.imageFile = new File(imageInfoApp.fileName);
            emitter.onNext(imageInfoApp);
        }
        // The cursor is closed before onComplete, so subscribers see completion only after the
        // query has been released.
        query.close();
        emitter.onComplete();
    }

    public MediaImageLoader(AlbumActivity albumActivity) {
        this.activity = albumActivity;
    }
}
