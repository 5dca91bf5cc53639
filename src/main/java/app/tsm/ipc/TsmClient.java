/*
 * Sends request objects to the bound TSM service and routes each asynchronous reply back to the
 * caller's callback. Every callback-taking method goes through request. It files the caller's
 * callback in the map for its request type, under the next id from callbackIds, and hands the
 * service a TsmResultCallback that carries that type and id. The reply removes the entry and
 * forwards to it. request and TsmResultCallback both lock on the client, so ids and maps stay
 * consistent across binder threads. Methods return the service's int status, -1 when no service is
 * set and -3 when a required argument is null.
 */
package app.tsm.ipc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.unionpay.tsmservice.mi.request.AcquireSEAppListRequestParams;
import com.unionpay.tsmservice.mi.request.AddCardToVendorPayRequestParams;
import com.unionpay.tsmservice.mi.request.CancelPayRequestParams;
import com.unionpay.tsmservice.mi.request.CardListStatusChangedRequestParams;
import com.unionpay.tsmservice.mi.request.ClearEncryptDataRequestParams;
import com.unionpay.tsmservice.mi.request.GetMessageDetailsRequestParams;
import com.unionpay.tsmservice.mi.request.GetSeIdRequestParams;
import com.unionpay.tsmservice.mi.request.GetTransactionDetailsRequestParams;
import com.unionpay.tsmservice.mi.request.GetVendorPayStatusRequestParams;
import com.unionpay.tsmservice.mi.request.HideSafetyKeyboardRequestParams;
import com.unionpay.tsmservice.mi.request.OnlinePaymentVerifyRequestParams;
import com.unionpay.tsmservice.mi.request.PayResultNotifyRequestParams;
import com.unionpay.tsmservice.mi.request.PinRequestRequestParams;
import com.unionpay.tsmservice.mi.request.QueryVendorPayStatusRequestParams;
import com.unionpay.tsmservice.mi.request.RequestParams;
import com.unionpay.tsmservice.mi.request.SafetyKeyboardRequestParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Client of the Mi TSM service: holds the bound service, the caller's context, the connection
 * listeners and, per request type (TsmServiceRequest's op codes 0 to 18), the result callbacks
 * waiting under their ids.
 */
public class TsmClient {
    /**
     * Static, so it is shared by every client instance. Copy-on-write lets listeners be added or
     * removed while another thread iterates the list without a ConcurrentModificationException.
     */
    public static CopyOnWriteArrayList<ConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();

    public final Context context;
    /**
     * Built on the main looper, so messages sent to it are handled by ConnectionEventHandler on
     * the main thread, whichever thread sends them.
     */
    public final Handler handler;
    public boolean connected;
    /**
     * Not assigned in this class. Every remote method here checks it and answers -1 while it is
     * null.
     */
    public ITsmService service;
    /** Next callback id per request type. */
    public final int[] callbackIds = new int[19];
    /**
     * One map per request type, indexed by the type and filled in the constructor to the same size
     * as callbackIds (19). Keys are ids written as decimal strings.
     */
    private final List<HashMap<String, ITsmResultCallback>> callbackMaps = new ArrayList<>();
    public final HashMap<String, ITsmResultCallback> initCallbacks;
    public final HashMap<String, ITsmResultCallback> encryptDataCallbacks;
    public final HashMap<String, ITsmResultCallback> encryptedDataCallbacks;
    /** The safety keyboard's activity callbacks by package name, taken by TsmActivityStub. */
    public final HashMap<String, ITsmActivityCallback> activityCallbacks = new HashMap<>();

    public TsmClient(Context context) {
        this.context = context;
        this.handler = new Handler(Looper.getMainLooper(), new ConnectionEventHandler(this));
        for (int i = 0; i < callbackIds.length; i++) {
            callbackMaps.add(new HashMap<>());
        }
        // Types 0, 1 and 2 get named aliases of the same map objects, so a callback put through
        // initCallbacks is the one callbacks(0) finds.
        initCallbacks = callbackMaps.get(0);
        encryptDataCallbacks = callbackMaps.get(1);
        encryptedDataCallbacks = callbackMaps.get(2);
    }

    /**
     * A type outside 0 to 18 throws IndexOutOfBoundsException. Both this class and
     * TsmResultCallback rely on passing valid types.
     */
    HashMap<String, ITsmResultCallback> callbacks(int type) {
        return callbackMaps.get(type);
    }

    /** The stand-in SDK keeps no list of packages, so every package may call the service directly. */
    public static boolean isServiceAvailable(String packageName) {
        return true;
    }

    /** The session cipher is the SDK's native code, which is not in this build: values pass unchanged. */
    public static String encodeParam(String value) {
        return value;
    }

    public static String decodeParam(String value) {
        return value;
    }

    public boolean needsParamConversion() {
        return false;
    }

    public String convertParam(String value) {
        return value;
    }

    /** The older service path is not in this build: answers -2 (not supported). */
    public static int fallback(int type, RequestParams params, ITsmResultCallback callback) {
        return -2;
    }

    private interface RemoteCall {
        int run(ITsmResultCallback callback) throws RemoteException;
    }

    /**
     * TsmServiceRequest's inline pattern: the callback waits under the type's next id, is dropped
     * again when the service refuses, and -2 goes to fallback.
     */
    private synchronized int request(int type, RequestParams params, ITsmResultCallback callback, RemoteCall call) throws RemoteException {
        // Checked before the service, so a bad argument gives -3 even while unbound. Extra
        // arguments the lambda captures are not checked here.
        if (params == null || callback == null) {
            return -3;
        }
        if (service == null) {
            return -1;
        }
        // Post-increment: with callbackIds[6] at 3, acquireSeAppList files its callback under "3"
        // and leaves the counter at 4.
        int id = callbackIds[type]++;
        callbacks(type).put(String.valueOf(id), callback);
        // The service receives a fresh wrapper, not the caller's callback. The wrapper carries
        // type and id, so its reply removes and calls exactly this entry. The call runs while
        // holding the client lock, which TsmResultCallback also takes before looking up the entry.
        int ret = call.run(new TsmResultCallback(this, type, id, (byte) 0));
        // Any nonzero status is treated as a refusal: the counter steps back (4 to 3 in the
        // example) and the entry under that id is removed, so the next request of this type reuses
        // the id.
        if (ret != 0) {
            callbacks(type).remove(String.valueOf(--callbackIds[type]));
        }
        // fallback answers -2, so a -2 from the service still ends as -2, after the callback has
        // been dropped. Other statuses, including 0, pass through unchanged.
        return ret == -2 ? fallback(type, params, callback) : ret;
    }

    /**
     * These three calls take no callback, so they bypass request and its id bookkeeping. Only the
     * unbound case is checked, returning -1.
     */
    public synchronized int clearEncryptData(int type) throws RemoteException {
        return service == null ? -1 : service.clearEncryptData(new ClearEncryptDataRequestParams(), type);
    }

    public synchronized int hideSafetyKeyboard() throws RemoteException {
        return service == null ? -1 : service.hideSafetyKeyboard(new HideSafetyKeyboardRequestParams());
    }

    public synchronized int cancelPay() throws RemoteException {
        return service == null ? -1 : service.cancelPay(new CancelPayRequestParams());
    }

    public int acquireSeAppList(AcquireSEAppListRequestParams params, ITsmResultCallback callback) throws RemoteException {
        // The lambda reads the service field when request runs it, which is after request's null
        // check and under the same lock.
        return request(6, params, callback, cb -> service.acquireSeAppList(params, cb));
    }

    public int notifyCardListChanged(CardListStatusChangedRequestParams params, ITsmResultCallback callback) throws RemoteException {
        return request(7, params, callback, cb -> service.notifyCardListChanged(params, cb));
    }

    public int queryVendorPayStatus(QueryVendorPayStatusRequestParams params, ITsmResultCallback callback) throws RemoteException {
        return request(8, params, callback, cb -> service.queryVendorPayStatus(params, cb));
    }

    public int getVendorPayStatus(GetVendorPayStatusRequestParams params, ITsmResultCallback callback) throws RemoteException {
        return request(9, params, callback, cb -> service.getVendorPayStatus(params, cb));
    }

    public int verifyOnlinePayment(OnlinePaymentVerifyRequestParams params, ITsmResultCallback callback) throws RemoteException {
        return request(10, params, callback, cb -> service.verifyOnlinePayment(params, cb));
    }

    public int requestPin(PinRequestRequestParams params, ITsmResultCallback callback) throws RemoteException {
        return request(11, params, callback, cb -> service.requestPin(params, cb));
    }

    public int notifyPayResult(PayResultNotifyRequestParams params, ITsmResultCallback callback) throws RemoteException {
        return request(12, params, callback, cb -> service.notifyPayResult(params, cb));
    }

    /**
     * Same params type as getVendorPayStatus but request type 14 instead of 9, so its ids and
     * pending callbacks are kept apart from that method's.
     */
    public int fetchVendorPayStatus(GetVendorPayStatusRequestParams params, ITsmResultCallback callback) throws RemoteException {
        return request(14, params, callback, cb -> service.fetchVendorPayStatus(params, cb));
    }

    public int getSeId(GetSeIdRequestParams params, ITsmResultCallback callback) throws RemoteException {
        return request(15, params, callback, cb -> service.getSeId(params, cb));
    }

    public int addCardToVendorPay(AddCardToVendorPayRequestParams params, ITsmResultCallback callback, IAddCardCallback addCardCallback) throws RemoteException {
        // Only the result callback is wrapped and tracked; addCardCallback goes to the service as
        // given.
        return request(16, params, callback, cb -> service.addCardToVendorPay(params, cb, addCardCallback));
    }

    public int getTransactionDetails(GetTransactionDetailsRequestParams params, ITsmResultCallback callback) throws RemoteException {
        return request(17, params, callback, cb -> service.getTransactionDetails(params, cb));
    }

    public int getMessageDetails(GetMessageDetailsRequestParams params, ITsmResultCallback callback) throws RemoteException {
        return request(18, params, callback, cb -> service.getMessageDetails(params, cb));
    }

    /**
     * The service asks for its keyboard screen through TsmActivityStub, which hands the request to
     * the callback stored here: it starts the screen from the caller's context.
     */
    public synchronized int showSafetyKeyboardWithCallback(SafetyKeyboardRequestParams params, int mode, ISafetyKeyboardCallback keyboardCallback, Context activityContext) throws RemoteException {
        // Only params is checked; keyboardCallback and activityContext go on as given.
        if (params == null) {
            return -3;
        }
        if (service == null) {
            return -1;
        }
        // Keyed by this client's own package, so each call replaces the stub stored by the
        // previous one.
        activityCallbacks.put(context.getPackageName(), new ActivityStubBase() {
            @Override
            public void startActivity(String packageName, String className, int userId, Bundle extras) {
                // The service picks the package and class to open; userId is not used.
                Intent intent = new Intent().setClassName(packageName, className);
                if (extras != null) {
                    intent.putExtras(extras);
                }
                // activityContext is captured by this stub, so it stays referenced for as long as
                // the stub is stored.
                activityContext.startActivity(intent);
            }
        });
        // Storing the stub first means the entry already exists by the time the service can reach
        // it through TsmActivityStub.
        return service.showSafetyKeyboardWithCallback(params, mode, keyboardCallback, new TsmActivityStub(this));
    }
}
