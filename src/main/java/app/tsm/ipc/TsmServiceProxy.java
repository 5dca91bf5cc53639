/*
 * Turns each ITsmService call into a synchronous Binder transaction on the remote service object.
 * Every method delegates to transact with its own transaction code from 1 to 24, the interface
 * descriptor, and its arguments in declaration order. The service reads them back in that order,
 * so argument order and codes must match its side exactly. Only exchangeKey and getEncryptedKey
 * pass an output array, which transact fills from the strings the service writes after its int
 * status. All other methods get just the status.
 */
package app.tsm.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.unionpay.tsmservice.mi.request.AcquireSEAppListRequestParams;
import com.unionpay.tsmservice.mi.request.AddCardToVendorPayRequestParams;
import com.unionpay.tsmservice.mi.request.CancelPayRequestParams;
import com.unionpay.tsmservice.mi.request.CardListStatusChangedRequestParams;
import com.unionpay.tsmservice.mi.request.ClearEncryptDataRequestParams;
import com.unionpay.tsmservice.mi.request.EncryptDataRequestParams;
import com.unionpay.tsmservice.mi.request.GetEncryptDataRequestParams;
import com.unionpay.tsmservice.mi.request.GetMessageDetailsRequestParams;
import com.unionpay.tsmservice.mi.request.GetSeIdRequestParams;
import com.unionpay.tsmservice.mi.request.GetTransactionDetailsRequestParams;
import com.unionpay.tsmservice.mi.request.GetVendorPayStatusRequestParams;
import com.unionpay.tsmservice.mi.request.HideSafetyKeyboardRequestParams;
import com.unionpay.tsmservice.mi.request.InitRequestParams;
import com.unionpay.tsmservice.mi.request.OnlinePaymentVerifyRequestParams;
import com.unionpay.tsmservice.mi.request.PayResultNotifyRequestParams;
import com.unionpay.tsmservice.mi.request.PinRequestRequestParams;
import com.unionpay.tsmservice.mi.request.QueryVendorPayStatusRequestParams;
import com.unionpay.tsmservice.mi.request.SafetyKeyboardRequestParams;

/**
 * Client side of a remote ITsmService: each call is marshalled into a transaction on the binder,
 * numbered in the order the interface declares them.
 */
public final class TsmServiceProxy implements ITsmService {
    /**
     * Sent as the interface token at the head of every transaction. An AIDL-style service checks
     * it, so it must equal the descriptor the service declares.
     */
    static final String DESCRIPTOR = "com.unionpay.tsmservice.mi.ITsmService";

    private final IBinder remote;

    public TsmServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        // Returns the remote binder, not this proxy, so identity checks and death links apply to
        // the service object.
        return remote;
    }

    @Override
    public int init(InitRequestParams initRequestParams, ITsmResultCallback iTsmResultCallback) throws RemoteException {
        // After the null out array, arguments are written in this order: params, then the
        // callback's binder.
        return transact(remote, DESCRIPTOR, 1, null, initRequestParams, iTsmResultCallback);
    }

    @Override
    public int exchangeKey(String str, String[] strArr) throws RemoteException {
        // Here out is strArr. transact writes its length after str, then fills it from the reply
        // after the status. Parcel.readStringArray fills it only when the service writes back the
        // same count; otherwise it throws.
        return transact(remote, DESCRIPTOR, 2, strArr, str);
    }

    @Override
    public int addCardToVendorPay(AddCardToVendorPayRequestParams addCardToVendorPayRequestParams, ITsmResultCallback iTsmResultCallback, IAddCardCallback iAddCardCallback) throws RemoteException {
        // Three arguments: params, then the result callback and the add-card callback, each as a
        // binder. A null add-card callback is sent as a null binder.
        return transact(remote, DESCRIPTOR, 3, null, addCardToVendorPayRequestParams, iTsmResultCallback, iAddCardCallback);
    }

    @Override
    public int acquireSeAppList(AcquireSEAppListRequestParams acquireSEAppListRequestParams, ITsmResultCallback iTsmResultCallback) throws RemoteException {
        return transact(remote, DESCRIPTOR, 4, null, acquireSEAppListRequestParams, iTsmResultCallback);
    }

    @Override
    public int cancelPay(CancelPayRequestParams cancelPayRequestParams) throws RemoteException {
        return transact(remote, DESCRIPTOR, 5, null, cancelPayRequestParams);
    }

    @Override
    public int clearEncryptData(ClearEncryptDataRequestParams clearEncryptDataRequestParams, int i) throws RemoteException {
        // The int is autoboxed to Integer and written after the params with writeInt.
        return transact(remote, DESCRIPTOR, 6, null, clearEncryptDataRequestParams, i);
    }

    @Override
    public int encryptData(EncryptDataRequestParams encryptDataRequestParams, ITsmResultCallback iTsmResultCallback) throws RemoteException {
        return transact(remote, DESCRIPTOR, 7, null, encryptDataRequestParams, iTsmResultCallback);
    }

    @Override
    public int getStatus(int i) throws RemoteException {
        // Only the int follows the token. With no Parcelable argument there is no presence flag.
        return transact(remote, DESCRIPTOR, 8, null, i);
    }

    @Override
    public int getEncryptData(GetEncryptDataRequestParams getEncryptDataRequestParams, ITsmResultCallback iTsmResultCallback) throws RemoteException {
        return transact(remote, DESCRIPTOR, 9, null, getEncryptDataRequestParams, iTsmResultCallback);
    }

    @Override
    public int getEncryptedKey(int i, String[] strArr) throws RemoteException {
        // Like exchangeKey, but the int is written first, then the array length. The int status
        // comes back ahead of the strings.
        return transact(remote, DESCRIPTOR, 10, strArr, i);
    }

    @Override
    public int getMessageDetails(GetMessageDetailsRequestParams getMessageDetailsRequestParams, ITsmResultCallback iTsmResultCallback) throws RemoteException {
        return transact(remote, DESCRIPTOR, 11, null, getMessageDetailsRequestParams, iTsmResultCallback);
    }

    @Override
    public int getServiceVersion() throws RemoteException {
        // No arguments, so the parcel holds just the token.
        return transact(remote, DESCRIPTOR, 12, null);
    }

    @Override
    public int getTransactionDetails(GetTransactionDetailsRequestParams getTransactionDetailsRequestParams, ITsmResultCallback iTsmResultCallback) throws RemoteException {
        return transact(remote, DESCRIPTOR, 13, null, getTransactionDetailsRequestParams, iTsmResultCallback);
    }

    @Override
    public int getVendorPayStatus(GetVendorPayStatusRequestParams getVendorPayStatusRequestParams, ITsmResultCallback iTsmResultCallback) throws RemoteException {
        return transact(remote, DESCRIPTOR, 14, null, getVendorPayStatusRequestParams, iTsmResultCallback);
    }

    @Override
    public int getSeId(GetSeIdRequestParams getSeIdRequestParams, ITsmResultCallback iTsmResultCallback) throws RemoteException {
        return transact(remote, DESCRIPTOR, 15, null, getSeIdRequestParams, iTsmResultCallback);
    }

    @Override
    public int notifyCardListChanged(CardListStatusChangedRequestParams cardListStatusChangedRequestParams, ITsmResultCallback iTsmResultCallback) throws RemoteException {
        return transact(remote, DESCRIPTOR, 16, null, cardListStatusChangedRequestParams, iTsmResultCallback);
    }

    @Override
    public int notifyPayResult(PayResultNotifyRequestParams payResultNotifyRequestParams, ITsmResultCallback iTsmResultCallback) throws RemoteException {
        return transact(remote, DESCRIPTOR, 17, null, payResultNotifyRequestParams, iTsmResultCallback);
    }

    @Override
    public int queryVendorPayStatus(QueryVendorPayStatusRequestParams queryVendorPayStatusRequestParams, ITsmResultCallback iTsmResultCallback) throws RemoteException {
        return transact(remote, DESCRIPTOR, 18, null, queryVendorPayStatusRequestParams, iTsmResultCallback);
    }

    @Override
    public int requestPin(PinRequestRequestParams pinRequestRequestParams, ITsmResultCallback iTsmResultCallback) throws RemoteException {
        return transact(remote, DESCRIPTOR, 19, null, pinRequestRequestParams, iTsmResultCallback);
    }

    @Override
    public int showSafetyKeyboard(SafetyKeyboardRequestParams safetyKeyboardRequestParams) throws RemoteException {
        return transact(remote, DESCRIPTOR, 20, null, safetyKeyboardRequestParams);
    }

    @Override
    public int showSafetyKeyboardWithCallback(SafetyKeyboardRequestParams safetyKeyboardRequestParams, int i, ISafetyKeyboardCallback iSafetyKeyboardCallback, ITsmActivityCallback iTsmActivityCallback) throws RemoteException {
        // Four arguments: params, the mode as an int, then the keyboard callback and the activity
        // callback as binders.
        return transact(remote, DESCRIPTOR, 21, null, safetyKeyboardRequestParams, i, iSafetyKeyboardCallback, iTsmActivityCallback);
    }

    @Override
    public int hideSafetyKeyboard(HideSafetyKeyboardRequestParams hideSafetyKeyboardRequestParams) throws RemoteException {
        return transact(remote, DESCRIPTOR, 22, null, hideSafetyKeyboardRequestParams);
    }

    @Override
    public int verifyOnlinePayment(OnlinePaymentVerifyRequestParams onlinePaymentVerifyRequestParams, ITsmResultCallback iTsmResultCallback) throws RemoteException {
        return transact(remote, DESCRIPTOR, 23, null, onlinePaymentVerifyRequestParams, iTsmResultCallback);
    }

    @Override
    public int fetchVendorPayStatus(GetVendorPayStatusRequestParams getVendorPayStatusRequestParams, ITsmResultCallback iTsmResultCallback) throws RemoteException {
        // Highest code, 24. A new method would need the code the service assigns to it.
        return transact(remote, DESCRIPTOR, 24, null, getVendorPayStatusRequestParams, iTsmResultCallback);
    }

    /**
     * Writes the arguments in order (a Parcelable behind a presence flag, an int, a String, or a
     * binder interface as its binder, null as a null binder), runs the transaction and returns the
     * service's int status; out, when given, receives the strings the service writes back.
     */
    public static int transact(IBinder remote, String descriptor, int code, String[] out, Object... args) throws RemoteException {
        // Both parcels come from the shared pool and go back in the finally block even when the
        // transaction throws.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(descriptor);
            for (Object arg : args) {
                // The Parcelable test comes first, so an argument that is a Parcelable and also an
                // IInterface is written as a Parcelable: flag 1, then its fields.
                if (arg instanceof Parcelable) {
                    data.writeInt(1);
                    ((Parcelable) arg).writeToParcel(data, 0);
                } else if (arg instanceof Integer) {
                    // int arguments arrive boxed through the varargs and are written as plain
                    // ints, without a flag.
                    data.writeInt((Integer) arg);
                } else if (arg instanceof String) {
                    data.writeString((String) arg);
                } else {
                    // Anything that is not Parcelable, Integer or String must be an IInterface.
                    // Any other non-null type throws ClassCastException here.
                    data.writeStrongBinder(arg == null ? null : ((IInterface) arg).asBinder());
                }
            }
            if (out != null) {
                // Tells the service how many strings to return. It follows all other arguments.
                data.writeInt(out.length);
            }
            // Flags 0 make a blocking call that waits for the reply, unlike a one-way call.
            remote.transact(code, data, reply, 0);
            // Rethrows an exception the service recorded in the reply before anything else is
            // read.
            reply.readException();
            // The status comes first in the reply, before any strings.
            int result = reply.readInt();
            if (out != null) {
                reply.readStringArray(out);
            }
            return result;
        } finally {
            // Both parcels go back to the pool on every path, so neither may be used after this.
            reply.recycle();
            data.recycle();
        }
    }
}
