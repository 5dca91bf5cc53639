/*
 * Receives the image list produced by an Rx pipeline and loads it into the album adapter,
 * replacing what it shows and redrawing the grid; the error argument is never read.
 */
package app.album.gallery.activity;

import com.app.baselib.ui.activity.AlbumActivity;

import app.album.AlbumAdapter;

import io.reactivex.functions.BiConsumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class AlbumListConsumer implements BiConsumer {
    public final AlbumActivity activity;

    @Override
    public final void accept(Object data, Object error) {
        List list = (List) data;
        AlbumAdapter adapter = this.activity.adapter;
        Objects.requireNonNull(adapter);
        // A null or empty list, including the null data delivered alongside an error, leaves the
        // adapter's current images untouched.
        if (list != null && list.size() > 0) {
            if (adapter.images == null) {
                adapter.images = new ArrayList<>();
            }
            // Clearing before adding makes each delivery replace, not append to, the images
            // already shown.
            adapter.images.clear();
            adapter.images.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    public AlbumListConsumer(AlbumActivity albumActivity) {
        this.activity = albumActivity;
    }
}
