package app.tsm.ipc;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder handed to the service with one request; the reply goes to the callback the client stored
 * under the request's type and id, which is then dropped. Code 1 carries a Bundle, code 2 an error
 * code and message.
 */
public final class TsmResultCallback extends Binder implements ITsmResultCallback {
    /**
     * Must match the token the service writes for this callback.
     */
    static final String DESCRIPTOR = "com.unionpay.tsmservice.mi.ITsmCallback";

    private final TsmClient client;
    private final int type;
    private final int id;

    // The byte only tells this constructor apart, as the decompile left it.
    public TsmResultCallback(TsmClient client, int type, int id, byte unused) {
        this.client = client;
        this.type = type;
        this.id = id;
        attachInterface(this, DESCRIPTOR);
    }

    /**
     * This is the same lock that request holds, so a reply waits until request returns. Removal
     * makes delivery one-shot.
     */
    private ITsmResultCallback take() {
        synchronized (client) {
            return client.callbacks(type).remove(String.valueOf(id));
        }
    }

    @Override
    public void onResult(Bundle result) throws RemoteException {
        ITsmResultCallback callback = take();
        if (callback != null) {
            callback.onResult(result);
        }
    }

    @Override
    public void onError(String errorCode, String errorMessage) throws RemoteException {
        ITsmResultCallback callback = take();
        if (callback != null) {
            callback.onError(errorCode, errorMessage);
        }
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == 1) {
            data.enforceInterface(DESCRIPTOR);
            // A presence flag of 0 means the service sent no Bundle, and onResult gets null.
            onResult(data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
        } else if (code == 2) {
            data.enforceInterface(DESCRIPTOR);
            onError(data.readString(), data.readString());
        } else {
            // Binder handles the standard codes and answers false for unknown ones.
            return super.onTransact(code, data, reply, flags);
        }
        reply.writeNoException();
        return true;
    }
}
