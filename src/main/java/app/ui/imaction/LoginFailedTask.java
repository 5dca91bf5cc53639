/*
 * Shared runnable that shows a fixed "login failed" toast. LoginCallback posts it to the UI
 * thread.
 */
package app.ui.imaction;

import app.util.AppUtils;

public final class LoginFailedTask implements Runnable {

    public static final LoginFailedTask instance = new LoginFailedTask();

    @Override
    public final void run() {
        AppUtils.showToast("login failed");
    }
}
