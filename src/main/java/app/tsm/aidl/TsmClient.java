/*
 * Holds the client side of a bound TSM service: the service binder, a connected flag, four
 * callback maps and a Handler on the main looper that feeds TsmMessageHandler. Every request
 * method funnels into notSupported, which returns -8 when not connected, -1 when connected without
 * a service, and -2 otherwise. Callers therefore get only a status code, and no callback is
 * stored. Replies for inline request types come back through ServiceCallback, which removes the
 * waiting callback from the map chosen by its type and forwards the reply once. encrypt,
 * convertInput and convertOutput all return their input as given.
 */
package app.tsm.aidl;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.unionpay.tsmservice.request.AcquireSEAppListRequestParams;
import com.unionpay.tsmservice.request.ActivateVendorPayRequestParams;
import com.unionpay.tsmservice.request.AddCardToVendorPayRequestParams;
import com.unionpay.tsmservice.request.AppDataUpdateRequestParams;
import com.unionpay.tsmservice.request.AppDeleteRequestParams;
import com.unionpay.tsmservice.request.AppDownloadApplyRequestParams;
import com.unionpay.tsmservice.request.AppDownloadRequestParams;
import com.unionpay.tsmservice.request.AppLockRequestParams;
import com.unionpay.tsmservice.request.AppUnlockRequestParams;
import com.unionpay.tsmservice.request.CardListStatusChangedRequestParams;
import com.unionpay.tsmservice.request.CheckSSamsungPayRequestParams;
import com.unionpay.tsmservice.request.CloseChannelRequestParams;
import com.unionpay.tsmservice.request.ECashTopUpRequestParams;
import com.unionpay.tsmservice.request.EncryptDataRequestParams;
import com.unionpay.tsmservice.request.ExecuteCmdRequestParams;
import com.unionpay.tsmservice.request.GetAccountBalanceRequestParams;
import com.unionpay.tsmservice.request.GetAccountInfoRequestParams;
import com.unionpay.tsmservice.request.GetCardInfoBySpayRequestParams;
import com.unionpay.tsmservice.request.GetCardInfoRequestParams;
import com.unionpay.tsmservice.request.GetDefaultCardRequestParams;
import com.unionpay.tsmservice.request.GetEncryptDataRequestParams;
import com.unionpay.tsmservice.request.GetMessageDetailsRequestParams;
import com.unionpay.tsmservice.request.GetSMSAuthCodeRequestParams;
import com.unionpay.tsmservice.request.GetSeAppListRequestParams;
import com.unionpay.tsmservice.request.GetSeIdRequestParams;
import com.unionpay.tsmservice.request.GetTransElementsRequestParams;
import com.unionpay.tsmservice.request.GetTransRecordRequestParams;
import com.unionpay.tsmservice.request.GetTransactionDetailsRequestParams;
import com.unionpay.tsmservice.request.GetVendorPayStatusRequestParams;
import com.unionpay.tsmservice.request.HideAppApplyRequestParams;
import com.unionpay.tsmservice.request.InitRequestParams;
import com.unionpay.tsmservice.request.OnlinePaymentVerifyRequestParams;
import com.unionpay.tsmservice.request.OpenChannelRequestParams;
import com.unionpay.tsmservice.request.PreDownloadRequestParams;
import com.unionpay.tsmservice.request.QueryVendorPayStatusRequestParams;
import com.unionpay.tsmservice.request.RequestParams;
import com.unionpay.tsmservice.request.SafetyKeyboardRequestParams;
import com.unionpay.tsmservice.request.SendApduRequestParams;
import com.unionpay.tsmservice.request.SendCustomDataRequestParams;
import com.unionpay.tsmservice.request.SetDefaultCardRequestParams;
import com.unionpay.tsmservice.request.SetSamsungDefWalletRequestParams;
import com.unionpay.tsmservice.request.UniteRequestParams;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Client of the TSM service: holds the bound service, the caller's context, the listeners and, for
 * the request types TsmRequestExecutor runs inline (1, 2, 4, 5), the callbacks waiting under their
 * ids.
 */
public class TsmClient {
    /**
     * The list is static, so every TsmClient instance shares it. CopyOnWriteArrayList lets
     * listeners be added or removed while another thread iterates over it, without a
     * ConcurrentModificationException.
     */
    public static CopyOnWriteArrayList<TsmClientListener> listeners = new CopyOnWriteArrayList<>();

    public final Context context;
    /**
     * Built on the main looper, so every message it delivers is handled on the UI thread,
     * whichever thread sent it.
     */
    public final Handler handler;
    /**
     * Read by notSupported through isConnected. While it is false, every request method returns -8
     * before the service is looked at.
     */
    public boolean connected;
    /**
     * Examined only after connected is true; a null service then yields -1.
     */
    public ITsmService service;
    /** Second input of the session key derivation (IUPJniInterface.dMG). */
    public String keyMaterial;
    /** When set, a caller's value goes through convertInput and convertOutput before encryption. */
    public boolean convertEnabled;
    /** Next callback id per request type. */
    public final int[] callbackIds = new int[6];
    /**
     * One map per inline request type, keyed by the callback id as a decimal string.
     * callbacks(type) picks the map, and ServiceCallback removes entries under the TsmClient
     * monitor, so each stored callback is delivered at most once.
     */
    public final HashMap<String, TsmCallback> associatedAppCallbacks = new HashMap<>();
    /**
     * Callbacks for request type 2.
     */
    public final HashMap<String, TsmCallback> appListCallbacks = new HashMap<>();
    /**
     * Callbacks for request type 4.
     */
    public final HashMap<String, TsmCallback> appDetailCallbacks = new HashMap<>();
    /**
     * Used for every type other than 1, 2 and 4, because callbacks(type) returns it from its
     * default branch.
     */
    public final HashMap<String, TsmCallback> appStatusCallbacks = new HashMap<>();

    /**
     * Stores only the context and the handler. connected stays false and service stays null, so
     * every request returns -8 until connected is set elsewhere.
     */
    public TsmClient(Context context) {
        this.context = context;
        // Messages sent to this handler go to TsmMessageHandler, which is built with this client
        // so it can reach the client's fields.
        this.handler = new Handler(Looper.getMainLooper(), new TsmMessageHandler(this));
    }

    /**
     * Returns the field as it stands. notSupported calls this while holding the client's monitor.
     */
    public boolean isConnected() {
        return connected;
    }

    /** The stand-in SDK keeps no list of packages, so every package may call the service directly. */
    public static boolean isSupportedPackage(String packageName) {
        // Ignores the name and returns true for every input, null included.
        return true;
    }

    /** The session cipher is the SDK's native code, which is not in this build: values pass unchanged. */
    public String encrypt(String value) {
        // Returns its argument unchanged, so a null value stays null and the output equals the
        // input.
        return value;
    }

    /**
     * Identity mapping. It is static, unlike convertOutput, so it can be called without a client
     * instance.
     */
    public static String convertInput(String value) {
        return value;
    }

    /**
     * Identity mapping, so setting convertEnabled does not change a value's content.
     */
    public String convertOutput(String value) {
        return value;
    }

    /** The older, unencrypted service path is not in this build: answers -2 (not supported). */
    public static int fallbackRequest(int type, RequestParams params, TsmCallback callback) {
        // Ignores all three arguments, so the callback is never invoked and nothing is stored.
        return -2;
    }

    /**
     * The requests TsmRequestExecutor delegates here have no service method in this build: after the
     * connection checks they answer -2 (not supported).
     */
    private synchronized int notSupported() {
        // The connection is checked first, so a disconnected client returns -8 even when a service
        // object is set.
        if (!isConnected()) {
            return -8;
        }
        // Worked cases: connected with service null gives -1, and connected with a service set
        // gives -2. Holding the client's monitor keeps both reads consistent with
        // ServiceCallback's map access.
        return service == null ? -1 : -2;
    }

    /**
     * Like every request method below, this ignores its params and callback and returns
     * notSupported's code. No callback is ever called for it, and the callback maps stay
     * unchanged.
     */
    public int init(InitRequestParams params, TsmCallback callback) {
        return notSupported();
    }

    public int getSeAppList(GetSeAppListRequestParams params, TsmCallback callback) {
        return notSupported();
    }

    public int getCardInfo(GetCardInfoRequestParams params, TsmCallback callback) {
        return notSupported();
    }

    public int getAccountInfo(GetAccountInfoRequestParams params, TsmCallback callback) {
        return notSupported();
    }

    public int getAccountBalance(GetAccountBalanceRequestParams params, TsmCallback callback) {
        return notSupported();
    }

    public int getTransElements(GetTransElementsRequestParams params, TsmCallback callback) {
        return notSupported();
    }

    public int getTransRecord(GetTransRecordRequestParams params, TsmCallback callback) {
        return notSupported();
    }

    public int getSMSAuthCode(GetSMSAuthCodeRequestParams params, TsmCallback callback) {
        return notSupported();
    }

    public int getSeId(GetSeIdRequestParams params, TsmCallback callback) {
        return notSupported();
    }

    public int getDefaultCard(GetDefaultCardRequestParams params, TsmCallback callback) {
        return notSupported();
    }

    public int setDefaultCard(SetDefaultCardRequestParams params, TsmCallback callback) {
        return notSupported();
    }

    public int appDownloadApply(AppDownloadApplyRequestParams params, TsmCallback callback) {
        return notSupported();
    }

    /**
     * The secure listener is ignored too; nothing is registered with it.
     */
    public int appDownload(AppDownloadRequestParams params, TsmCallback callback, TsmSecureListener listener) {
        return notSupported();
    }

    public int appDelete(AppDeleteRequestParams params, TsmCallback callback, TsmSecureListener listener) {
        return notSupported();
    }

    public int appDataUpdate(AppDataUpdateRequestParams params, TsmCallback callback, TsmSecureListener listener) {
        return notSupported();
    }

    public int eCashTopUp(ECashTopUpRequestParams params, TsmCallback callback) {
        return notSupported();
    }

    public int openChannel(OpenChannelRequestParams params, TsmCallback callback) {
        return notSupported();
    }

    public int closeChannel(CloseChannelRequestParams params, TsmCallback callback) {
        return notSupported();
    }

    public int sendApdu(SendApduRequestParams params, TsmCallback callback) {
        return notSupported();
    }

    public int encryptData(EncryptDataRequestParams params, TsmCallback callback) {
        return notSupported();
    }

    public int hideAppApply(HideAppApplyRequestParams params, TsmCallback callback) {
        return notSupported();
    }

    public int executeCmd(ExecuteCmdRequestParams params, TsmCallback callback, TsmSecureListener listener) {
        return notSupported();
    }

    public int appLock(AppLockRequestParams params, TsmCallback callback) {
        return notSupported();
    }

    public int appUnlock(AppUnlockRequestParams params, TsmCallback callback) {
        return notSupported();
    }

    public int getCardInfoBySpay(GetCardInfoBySpayRequestParams params, TsmCallback callback) {
        return notSupported();
    }

    public int checkSSamsungPay(CheckSSamsungPayRequestParams params, TsmCallback callback) {
        return notSupported();
    }

    public int setSamsungDefWallet(SetSamsungDefWalletRequestParams params, TsmCallback callback) {
        return notSupported();
    }

    public int getEncryptData(GetEncryptDataRequestParams params, TsmCallback callback) {
        return notSupported();
    }

    /**
     * Takes no callback, so the returned status code is the only result.
     */
    public int setSafetyKeyboard(SafetyKeyboardRequestParams params) {
        return notSupported();
    }

    /**
     * The keyboard type is not examined; every value gives the same code.
     */
    public int clearKeyboard(int type) {
        return notSupported();
    }

    public int hideKeyboard() {
        return notSupported();
    }

    public int cardListStatusChanged(CardListStatusChangedRequestParams params, TsmCallback callback) {
        return notSupported();
    }

    public int getVendorPayStatus(GetVendorPayStatusRequestParams params, TsmCallback callback) {
        return notSupported();
    }

    public int activateVendorPay(ActivateVendorPayRequestParams params, TsmCallback callback) {
        return notSupported();
    }

    public int addCardToVendorPay(AddCardToVendorPayRequestParams params, TsmCallback callback, TsmSecureListener listener) {
        return notSupported();
    }

    public int onlinePaymentVerify(OnlinePaymentVerifyRequestParams params, TsmCallback callback) {
        return notSupported();
    }

    public int preDownload(PreDownloadRequestParams params, TsmCallback callback, TsmSecureListener listener) {
        return notSupported();
    }

    public int queryVendorPayStatus(QueryVendorPayStatusRequestParams params, TsmCallback callback) {
        return notSupported();
    }

    public int acquireSEAppList(AcquireSEAppListRequestParams params, TsmCallback callback) {
        return notSupported();
    }

    public int getTransactionDetails(GetTransactionDetailsRequestParams params, TsmCallback callback) {
        return notSupported();
    }

    public int getMessageDetails(GetMessageDetailsRequestParams params, TsmCallback callback) {
        return notSupported();
    }

    public int sendCustomData(SendCustomDataRequestParams params, TsmCallback callback) {
        return notSupported();
    }

    public int uniteRequest(UniteRequestParams params, TsmCallback callback) {
        return notSupported();
    }

    /**
     * The extra context, type and status listener are ignored; only the connection state and
     * service decide the result.
     */
    public int showSafetyKeyboard(SafetyKeyboardRequestParams params, int type, TsmStatusListener listener, Context context) {
        return notSupported();
    }

    /**
     * Maps a request type to its callback map. Types 1, 2 and 4 each have their own map. Every
     * other value, including 5, 6 or a negative number, falls to appStatusCallbacks, so those
     * types share one key space for ids.
     */
    private HashMap<String, TsmCallback> callbacks(int type) {
        switch (type) {
            case 1:
                return associatedAppCallbacks;
            case 2:
                return appListCallbacks;
            case 4:
                return appDetailCallbacks;
            default:
                return appStatusCallbacks;
        }
    }

    /**
     * Implemented by callers that add themselves to the static listeners list.
     */
    public interface TsmClientListener {
        void onConnected();

        void onDisconnected();
    }

    /**
     * Binder handed to the service with one inline request; the reply goes to the callback stored
     * under the request's type and id, which is then dropped.
     */
    public final class ServiceCallback extends TsmCallback.Stub {
        /**
         * Together with id, this picks the map entry. For example, type 2 with id 7 removes the
         * key "7" from appListCallbacks.
         */
        private final int type;
        private final int id;

        // The byte only tells this constructor apart, as the decompile left it.
        public ServiceCallback(int type, int id, byte unused) {
            this.type = type;
            this.id = id;
        }

        /**
         * Removes the entry instead of only reading it. Whichever of onBundleReceived or
         * onCallbackResult comes first gets the callback, and any later reply on this binder finds
         * null.
         */
        private TsmCallback take() {
            // Locks the outer client, the same monitor notSupported holds. HashMap is not
            // thread-safe, and binder replies arrive on binder threads.
            synchronized (TsmClient.this) {
                return callbacks(type).remove(String.valueOf(id));
            }
        }

        @Override
        public void onBundleReceived(Bundle bundle) {
            TsmCallback callback = take();
            // The callback is null when nothing was stored under this id or an earlier reply
            // already took it; the bundle is then discarded.
            if (callback != null) {
                callback.onBundleReceived(bundle);
            }
        }

        /**
         * Works like onBundleReceived. Because of the single removal, a result that follows a
         * bundle, or a second result, reaches no one.
         */
        @Override
        public void onCallbackResult(String resultCode, String resultData) {
            TsmCallback callback = take();
            if (callback != null) {
                callback.onCallbackResult(resultCode, resultData);
            }
        }
    }
}
