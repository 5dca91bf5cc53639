/*
 * Handles the album screen's title-bar buttons: back closes the screen with no result, while the
 * right button returns the file paths of the selected images to the caller and then closes the
 * screen.
 */
package app.album.gallery.activity;

import android.content.Intent;
import android.view.View;

import com.app.baselib.R;
import com.app.baselib.ui.activity.AlbumActivity;

import app.album.AlbumAdapter;

import java.util.ArrayList;
import java.util.Objects;

public final class AlbumToolbarListener implements View.OnClickListener {
    public final AlbumActivity activity;

    @Override
    public final void onClick(View view) {
        AlbumActivity albumActivity = this.activity;
        Objects.requireNonNull(albumActivity);
        if (view.getId() == R.id.title_back_btn) {
            albumActivity.finish();
        } else if (view.getId() == R.id.title_right_btn) {
            AlbumAdapter adapter = albumActivity.adapter;
            Objects.requireNonNull(adapter);
            // Paths are gathered in the iteration order of selectedImages' key set, one path per
            // selected entry.
            ArrayList arrayList = new ArrayList();
            for (String obj : adapter.selectedImages.keySet()) {
                arrayList.add(adapter.selectedImages.get(obj).fileName);
            }
            Intent intent = new Intent();
            intent.putExtra("imageList", arrayList);
            // -1 is Activity.RESULT_OK, and the caller finds the paths under the imageList extra.
            albumActivity.setResult(-1, intent);
            albumActivity.finish();
        }
    }

    public AlbumToolbarListener(AlbumActivity albumActivity) {
        this.activity = albumActivity;
    }
}
