/*
 * Closes the picker dialog when its cancel button is tapped, with no other effect.
 */
package app.util;

import android.view.View;

import app.dialog.base.ConfigDialogFragment;

public final class CancelClickListener implements View.OnClickListener {
    public final PhotoPickerHelper helper;

    @Override
    public final void onClick(View view) {
        ((ConfigDialogFragment) this.helper.dialog).dismiss();
    }

    public CancelClickListener(PhotoPickerHelper photoPickerHelper) {
        this.helper = photoPickerHelper;
    }
}
