package app.tsm.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.unionpay.tsmservice.request.GetAppDetailRequestParams;
import com.unionpay.tsmservice.request.GetAppListRequestParams;
import com.unionpay.tsmservice.request.GetAppStatusRequestParams;
import com.unionpay.tsmservice.request.GetAssociatedAppRequestParams;

import app.tsm.ipc.TsmServiceProxy;

/**
 * Binder interface to the TSM service; each method returns an int status code, and the request
 * methods pass results later through the supplied callback.
 */
public interface ITsmService extends IInterface {
    /**
     * Passed with every transaction as the interface token; it must match the service's descriptor
     * exactly, or the calls are not accepted.
     */
    String DESCRIPTOR = "com.unionpay.tsmservice.ITsmService";

    /**
     * First step of the key handshake; the wrapped key comes back in strArr[0].
     */
    int getSeInfoList(int i, String[] strArr) throws RemoteException;

    /**
     * Second step of the key handshake: takes the unwrapped key and writes the service's reply into
     * strArr[0].
     */
    int getSeProperty(String str, String[] strArr) throws RemoteException;

    int getAssociatedApp(GetAssociatedAppRequestParams getAssociatedAppRequestParams, TsmCallback tsmCallback) throws RemoteException;

    int getAppList(GetAppListRequestParams getAppListRequestParams, TsmCallback tsmCallback) throws RemoteException;

    int getAppDetail(GetAppDetailRequestParams getAppDetailRequestParams, TsmCallback tsmCallback) throws RemoteException;

    int getAppStatus(GetAppStatusRequestParams getAppStatusRequestParams, TsmCallback tsmCallback) throws RemoteException;

    public static abstract class Stub extends Binder implements ITsmService {
        /** Read by TsmServiceConnection before it resolves the binder, as the decompile left it. */
        public static int state;

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Marshals each call into a transaction on the remote binder.
         */
        public static class Proxy implements ITsmService {
            private final IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                // Returns the remote binder, where Stub returns itself.
                return remote;
            }

            @Override
            public int getSeInfoList(int i, String[] strArr) throws RemoteException {
                // Transaction codes 1 to 6 follow the method order and must match the service's
                // numbering; a change sends the call to another remote method.
                return TsmServiceProxy.transact(remote, DESCRIPTOR, 1, strArr, i);
            }

            @Override
            public int getSeProperty(String str, String[] strArr) throws RemoteException {
                // strArr receives the reply, so it needs room for index 0.
                return TsmServiceProxy.transact(remote, DESCRIPTOR, 2, strArr, str);
            }

            @Override
            public int getAssociatedApp(GetAssociatedAppRequestParams params, TsmCallback tsmCallback) throws RemoteException {
                // Callback methods pass null for the reply array, because their results come
                // through tsmCallback.
                return TsmServiceProxy.transact(remote, DESCRIPTOR, 3, null, params, tsmCallback);
            }

            @Override
            public int getAppList(GetAppListRequestParams params, TsmCallback tsmCallback) throws RemoteException {
                return TsmServiceProxy.transact(remote, DESCRIPTOR, 4, null, params, tsmCallback);
            }

            @Override
            public int getAppDetail(GetAppDetailRequestParams params, TsmCallback tsmCallback) throws RemoteException {
                return TsmServiceProxy.transact(remote, DESCRIPTOR, 5, null, params, tsmCallback);
            }

            @Override
            public int getAppStatus(GetAppStatusRequestParams params, TsmCallback tsmCallback) throws RemoteException {
                return TsmServiceProxy.transact(remote, DESCRIPTOR, 6, null, params, tsmCallback);
            }
        }
    }
}
