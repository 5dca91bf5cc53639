/*
 * Forwards a startActivity call to the ITsmActivityCallback that TsmClient.activityCallbacks holds
 * for this app's package name. It then removes that entry, whether the callback was found,
 * succeeded or threw.
 */
package app.tsm.ipc;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.HashMap;

public final class TsmActivityStub extends ActivityStubBase {

    public final TsmClient client;

    public TsmActivityStub(TsmClient tsmClient) {
        this.client = tsmClient;
    }

    public int userId = 1000;

    @Override
    public final void startActivity(String packageName, String className, int userId, Bundle extras) {
        ITsmActivityCallback callback;
        HashMap map = null;
        int profile = this.userId;
        // The branch tests the userId field, which starts at 1000, not the userId parameter; the
        // parameter is only passed on to the callback.
        callback = (profile != 1000 ? null : client.activityCallbacks).get(client.context.getPackageName());
        if (callback != null) {
            try {
                callback.startActivity(packageName, className, userId, extras);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        (this.userId == 1000 ? client.activityCallbacks : map).remove(client.context.getPackageName());
        return;
    }
}
