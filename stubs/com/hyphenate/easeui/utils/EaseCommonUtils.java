// Stand-in for EaseUI's EaseCommonUtils (com.hyphenate.easeui.utils), part of an IM server SDK that
// no registry serves: the one-line digest of a message.
package com.hyphenate.easeui.utils;

import android.content.Context;

import com.hyphenate.chat.EMMessage;

public class EaseCommonUtils {

    /** The stand-in's messages are all text, so the digest is the text itself. */
    public static String getMessageDigest(EMMessage message, Context context) {
        return message.getText() == null ? "" : message.getText();
    }
}
