/*
 * Runnable whose onFail does nothing unless a subclass overrides it; run must come from a
 * subclass.
 */
package com.app.baselib.bean;

public abstract class MyRunnable implements Runnable {
    public void onFail() {

    }
}
