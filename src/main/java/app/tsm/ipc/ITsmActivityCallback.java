package app.tsm.ipc;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Lets the service ask the client to start one of its screens (the safety keyboard).
 */
public interface ITsmActivityCallback extends IInterface {
    /**
     * extras may be null when the service sent no Bundle.
     */
    void startActivity(String packageName, String className, int userId, Bundle extras) throws RemoteException;
}
