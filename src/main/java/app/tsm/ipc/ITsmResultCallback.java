package app.tsm.ipc;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder callback through which the service delivers the result of a request.
 */
public interface ITsmResultCallback extends IInterface {
    /**
     * TsmResultCallback forwards at most one of these two per request; result may be null.
     */
    void onResult(Bundle result) throws RemoteException;

    void onError(String errorCode, String errorMessage) throws RemoteException;
}
