/*
 * Checks an edit field's text on every change by passing the field and the new text to
 * OrderUtils.checkInput; the before and after hooks do nothing.
 */
package app.util;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatEditText;

import app.common.OrderUtils;

public final class TextChangeWatcher implements TextWatcher {
    public final AppCompatEditText editText;

    public TextChangeWatcher(AppCompatEditText appCompatEditText) {
        this.editText = appCompatEditText;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // This runs during the change itself, so checkInput receives the text as already updated.
        OrderUtils.checkInput(this.editText, charSequence);
    }
}
