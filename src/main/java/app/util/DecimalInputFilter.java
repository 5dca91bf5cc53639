/*
 * Restricts an edit field to a non-negative decimal by checking each insertion against the current
 * text: only digits and dots, no leading lone dot, a single dot, and the resulting value capped at
 * Integer.MAX_VALUE.
 */
package app.util;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

// Allows only digits and dots, at most two decimal places, and values up to Integer.MAX_VALUE.
public class DecimalInputFilter implements InputFilter {
    public Pattern numberPattern = Pattern.compile("([0-9]|\\.)*");

    @Override
    public CharSequence filter(CharSequence charSequence, int i, int i2, Spanned spanned, int i3, int i4) {
        String source = charSequence.toString();
        String dest = spanned.toString();
        // An empty source is a deletion, and returning an empty string lets it go through.
        if (TextUtils.isEmpty(source)) {
            return "";
        }
        Matcher matcher = this.numberPattern.matcher(charSequence);
        if (dest.contains(".")) {
            if (!matcher.matches()) {
                return "";
            }
            // A second dot is refused when the text already holds one.
            if (".".equals(source)) {
                return "";
            }
            // With dest "3.14", indexOf is 1 and length is 3, so a digit typed after the dot
            // (dstart 4) is refused, while one typed before it (dstart 0) is allowed.
            int indexOf = dest.indexOf(".");
            int length = dest.length() - indexOf;
            if (length > 2 && indexOf < i3) {
                return "";
            }
        } else if (!matcher.matches()) {
            return "";
        } else {
            // A dot typed into an empty field is refused, so the value never starts with a dot.
            if (".".equals(source) && TextUtils.isEmpty(dest)) {
                return "";
            }
        }
        // The check appends source to the end of dest whatever the cursor position; for example
        // "2147483647" plus "0" gives 21474836470, so the replaced range is returned unchanged and
        // nothing is inserted.
        if (Double.parseDouble(dest + source) > 2.147483647E9d) {
            return spanned.subSequence(i3, i4);
        }
        // The result is the replaced range followed by source, so any selected text is kept and
        // the new characters go after it.
        return spanned.subSequence(i3, i4) + source;
    }
}
