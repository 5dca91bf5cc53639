/*
 * Handles the picker's album button: it requests storage permissions and runs AlbumRunnable once
 * they are held.
 */
package app.util;

import android.view.View;

import java.util.Objects;

public final class AlbumClickListener implements View.OnClickListener {
    public final PhotoPickerHelper helper;

    @Override
    public final void onClick(View view) {
        PhotoPickerHelper photoPickerHelper = this.helper;
        Objects.requireNonNull(photoPickerHelper);
        // If the permissions are already granted, requestPermissions runs the runnable right away.
        photoPickerHelper.requestPermissions(new AlbumRunnable(photoPickerHelper), PermissionUtil.storagePermissions());
    }

    public AlbumClickListener(PhotoPickerHelper photoPickerHelper) {
        this.helper = photoPickerHelper;
    }
}
