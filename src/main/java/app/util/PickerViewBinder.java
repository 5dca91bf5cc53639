/*
 * Wires the picker dialog's buttons once its view exists: the camera and album buttons start
 * permission-guarded actions through this helper, and the cancel button closes the dialog.
 */
package app.util;

import android.text.TextUtils;
import android.view.View;

import com.app.baselib.R;

import app.dialog.base.ViewCreatedListener;

import java.util.Objects;

public final class PickerViewBinder implements ViewCreatedListener {
    public final PhotoPickerHelper helper;

    public PickerViewBinder(PhotoPickerHelper photoPickerHelper) {
        this.helper = photoPickerHelper;
    }

    @Override
    public final void onViewCreated(View view) {
        PhotoPickerHelper photoPickerHelper = this.helper;
        Objects.requireNonNull(photoPickerHelper);
        view.findViewById(R.id.album_camera_btn).setOnClickListener(new CameraClickListener(photoPickerHelper));
        // The album button is kept in a local variable so that it can be hidden below.
        View findViewById = view.findViewById(R.id.album_album_btn);
        findViewById.setOnClickListener(new AlbumClickListener(photoPickerHelper));
        // a set title hides the album entry, leaving only the camera
        if (!TextUtils.isEmpty(photoPickerHelper.albumTitle)) {
            // 8 is View.GONE, so the divider and the button take up no space instead of merely
            // turning invisible.
            view.findViewById(R.id.album_album_line).setVisibility(8);
            findViewById.setVisibility(8);
        }
        view.findViewById(R.id.album_cancel_btn).setOnClickListener(new CancelClickListener(photoPickerHelper));
    }
}
