/*
 * Forwards a cancel-button tap on the day picker dialog to the picker callback's onCancel.
 */
package app.dialog;

import android.view.View;

public final class CancelClickListener implements View.OnClickListener {
    public final PickerDialogHelper.PickerCallback callback;

    public CancelClickListener(PickerDialogHelper.PickerCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        callback.onCancel();
    }
}
