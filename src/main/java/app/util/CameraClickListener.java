/*
 * Handles the picker's camera button: it requests storage and camera permissions and runs
 * CameraRunnable once all of them are held.
 */
package app.util;

import android.view.View;

import java.util.Objects;

public final class CameraClickListener implements View.OnClickListener {
    public final PhotoPickerHelper helper;

    @Override
    public final void onClick(View view) {
        PhotoPickerHelper photoPickerHelper = this.helper;
        Objects.requireNonNull(photoPickerHelper);
        photoPickerHelper.requestPermissions(new CameraRunnable(photoPickerHelper), PermissionUtil.cameraPermissions());
    }

    public CameraClickListener(PhotoPickerHelper photoPickerHelper) {
        this.helper = photoPickerHelper;
    }
}
