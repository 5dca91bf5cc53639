/*
 * Opens an image chooser once storage permission is held, choosing between the system picker and
 * the in-app album by the helper's maxSize, and then closes the picker dialog.
 */
package app.util;

import android.content.Intent;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;

import com.app.baselib.bean.MyRunnable;
import com.app.baselib.ui.activity.AlbumActivity;

import app.dialog.base.ConfigDialogFragment;

public class AlbumRunnable extends MyRunnable {
    public final PhotoPickerHelper helper;

    @Override
    public void run() {
        PhotoPickerHelper photoPickerHelper = this.helper;
        int i = photoPickerHelper.maxSize;
        Intent intent;
        // no limit uses the system picker, otherwise the in-app album
        if (i == 0) {
            intent = new Intent("android.intent.action.PICK", null);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            // Request code 10010 marks a system pick and the in-app album uses 10011, so the host
            // can tell the two results apart.
            photoPickerHelper.activity.startActivityForResult(intent, 10010);
        } else {
            FragmentActivity fragmentActivity = photoPickerHelper.activity;
            int i2 = AlbumActivity.DEFAULT_FLAG;
            intent = new Intent(fragmentActivity, AlbumActivity.class);
            // showPicker sets maxSize, so the limit passed here is the one from the most recent
            // showPicker call.
            intent.putExtra("maxSize", i);
            fragmentActivity.startActivityForResult(intent, 10011);
        }
        ((ConfigDialogFragment) this.helper.dialog).dismiss();
    }

    public AlbumRunnable(PhotoPickerHelper photoPickerHelper) {
        this.helper = photoPickerHelper;
    }
}
