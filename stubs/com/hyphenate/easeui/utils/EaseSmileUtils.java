// Stand-in for EaseUI's EaseSmileUtils (com.hyphenate.easeui.utils), part of an IM server SDK that
// no registry serves: makes a message text spannable for display.
package com.hyphenate.easeui.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;

public class EaseSmileUtils {

    /** The stand-in has no emoticon images, so the text comes back unchanged as a Spannable. */
    public static Spannable getSmiledText(Context context, CharSequence text) {
        return new SpannableString(text);
    }
}
