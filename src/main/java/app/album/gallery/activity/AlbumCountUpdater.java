/*
 * Refreshes the album title's selection counter, as "(selected/max)", each time the adapter
 * reports that the set of selected images changed.
 */
package app.album.gallery.activity;

import com.app.baselib.ui.activity.AlbumActivity;

import app.album.AlbumAdapter;

import java.util.Map;
import java.util.Objects;

public final class AlbumCountUpdater implements AlbumAdapter.OnSelectionListener {
    public final AlbumActivity activity;

    @Override
    public final void updateCount(Map map) {
        AlbumActivity albumActivity = this.activity;
        Objects.requireNonNull(albumActivity);
        // The count is the number of keys, so each selected entry counts once; with 3 keys and a
        // maxSize of 9 the label reads (3/9).
        int size = map.keySet().size();
        albumActivity.titleView.countTv.setText("(" + size + "/" + albumActivity.maxSize + ")");
    }

    public AlbumCountUpdater(AlbumActivity albumActivity) {
        this.activity = albumActivity;
    }
}
