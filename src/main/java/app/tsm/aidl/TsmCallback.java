/*
 * Stub turns incoming binder transactions into calls on the two abstract methods, which an
 * implementer supplies: code 1 reads an optional Bundle, code 2 reads two strings, the standard
 * interface query is answered with the descriptor string, and any other code goes to Binder.
 */
package app.tsm.aidl;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface TsmCallback extends IInterface {
    void onBundleReceived(Bundle bundle);

    void onCallbackResult(String resultCode, String resultData);

    public static abstract class Stub extends Binder implements TsmCallback {
        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Attaching the descriptor lets queryLocalInterface hand this same object to callers in
         * the same process.
         */
        public Stub() {
            attachInterface(this, "com.unionpay.tsmservice.ITsmCallback");
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != 1) {
                if (code != 2) {
                    if (code != 1598968902) {
                        return super.onTransact(code, data, reply, flags);
                    }
                    reply.writeString("com.unionpay.tsmservice.ITsmCallback");
                    return true;
                }
                data.enforceInterface("com.unionpay.tsmservice.ITsmCallback");
                onCallbackResult(data.readString(), data.readString());
            } else {
                data.enforceInterface("com.unionpay.tsmservice.ITsmCallback");
                // The leading int is a presence flag; zero means the sender wrote no Bundle, and
                // the callback then gets null.
                onBundleReceived(data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
            }
            reply.writeNoException();
            return true;
        }
    }
}
