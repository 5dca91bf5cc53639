// Stand-in for Hyphenate's EaseUI (com.hyphenate.easeui), the UI kit of an IM server SDK that no
// registry serves: set up once from the Application.
package com.hyphenate.easeui;

import android.content.Context;

import com.hyphenate.chat.EMOptions;

public class EaseUI {

    private static final EaseUI INSTANCE = new EaseUI();

    private Context appContext;

    private EaseUI() {
    }

    public static EaseUI getInstance() {
        return INSTANCE;
    }

    /** Keeps the application context; a second call changes nothing. Options may be null. */
    public synchronized boolean init(Context context, EMOptions options) {
        if (appContext == null) {
            appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
        return true;
    }
}
