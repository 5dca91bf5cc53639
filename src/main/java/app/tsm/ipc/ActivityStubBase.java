/*
 * Receives the service's request to open a client screen over Binder and turns it into a call to
 * startActivity, which a subclass implements.
 */
package app.tsm.ipc;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder side of ITsmActivityCallback: code 1 carries the startActivity arguments.
 */
public abstract class ActivityStubBase extends Binder implements ITsmActivityCallback {
    static final String DESCRIPTOR = "com.unionpay.tsmservice.mi.ITsmActivityCallback";

    public ActivityStubBase() {
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        // Arguments are read in the order the sender writes them: package, class, user id, then a
        // presence flag ahead of the Bundle. A zero flag gives null extras.
        startActivity(data.readString(), data.readString(), data.readInt(), data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
        reply.writeNoException();
        return true;
    }
}
