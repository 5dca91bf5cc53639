/*
 * Holds one TSM request, meaning a numeric requestType, its RequestParams and whichever callback,
 * listener, Context or int argument that type reads, and runs it against a TsmClient through
 * execute(). execute first calls getSeInfoList and then getSeProperty on the client's ITsmService.
 * It passes each reply through IUPJniInterface, installs the dMG result with sSK, and returns any
 * non-zero code from that exchange before dispatching. Most types then forward to the TsmClient
 * method of the same name. Types 1, 2, 4 and 5 encrypt their fields and call the service inline
 * under the client's lock.
 */
package app.tsm.aidl;

import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;

import com.unionpay.tsmservice.AppID;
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
import com.unionpay.tsmservice.request.GetAppDetailRequestParams;
import com.unionpay.tsmservice.request.GetAppListRequestParams;
import com.unionpay.tsmservice.request.GetAppStatusRequestParams;
import com.unionpay.tsmservice.request.GetAssociatedAppRequestParams;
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
import com.unionpay.tsmservice.utils.IUPJniInterface;

import java.util.Objects;

public class TsmRequestExecutor {
    /**
     * Passed on with the request. For types 1, 2, 4 and 5 it is also kept in the client's per-type
     * callback map once the service call returns 0, keyed by the counter value sent with that
     * call.
     */
    public TsmCallback callback;
    public TsmClient client;
    public Context context;
    /**
     * Set only by the keyboard constructor; type 33 hands it to clearKeyboard and type 1000 to
     * showSafetyKeyboard, and the other constructors leave it at 0.
     */
    public int extraArg;
    public RequestParams params;
    /**
     * Read only by types 16, 17, 18, 25, 38 and 40, which pass it as their third argument; the
     * four-argument constructor sets it to null.
     */
    public TsmSecureListener listener;
    /**
     * Any value without a case, including this initial -1, makes execute return 0 after the
     * exchange has run.
     */
    public int requestType = -1;
    /**
     * Set only by the keyboard constructor and read only by type 1000, together with context.
     */
    public TsmStatusListener statusListener;

    /**
     * Without a secure listener, any listener-taking type later receives null for it.
     */
    public TsmRequestExecutor(TsmClient tsmClient, int requestType, RequestParams params, TsmCallback callback) {
        this.client = tsmClient;
        this.requestType = requestType;
        this.params = params;
        this.callback = callback;
        this.listener = null;
    }

    public TsmRequestExecutor(TsmClient tsmClient, int requestType, RequestParams params, TsmCallback callback, TsmSecureListener tsmSecureListener) {
        this.client = tsmClient;
        this.requestType = requestType;
        this.params = params;
        this.callback = callback;
        this.listener = tsmSecureListener;
    }

    /**
     * In this form callback and listener stay null; types 32, 33, 34 and 1000 read neither of
     * them.
     */
    public TsmRequestExecutor(TsmClient tsmClient, int requestType, SafetyKeyboardRequestParams safetyKeyboardRequestParams, int keyboardType, TsmStatusListener tsmStatusListener, Context context) {
        this.client = tsmClient;
        this.requestType = requestType;
        this.extraArg = keyboardType;
        this.params = safetyKeyboardRequestParams;
        this.statusListener = tsmStatusListener;
        this.context = context;
    }

    /**
     * Returns an int code. It is -8 when the client reports no connection, -1 when it is connected
     * but holds no service binder, -3 for missing or empty input, and otherwise the value from the
     * service or the TsmClient method. An exception from a direct service call here is printed and
     * replaced by a new RemoteException that carries neither its message nor its cause.
     */
    public int execute() throws RemoteException {
        // exchange a session key with the service before dispatching the request
        String[] response = new String[1];
        int retCode;
        String corpId;
        String sessionKey;
        TsmClient tsmClient = this.client;
        // Throws NullPointerException at once for an executor built with a null client, before any
        // service call.
        Objects.requireNonNull(tsmClient);

        // The connection flag is tested before the binder, so a client that is neither connected
        // nor bound gets -8, not -1.
        if (!tsmClient.isConnected()) {
            retCode = -8;
        } else {
            ITsmService service = tsmClient.service;
            if (service != null) {
                try {
                    retCode = service.getSeInfoList(1000, response);
                } catch (Exception e) {
                    e.printStackTrace();
                    throw new RemoteException();
                }
            } else {
                retCode = -1;
            }
        }
        // Any non-zero result of the first call is returned unchanged, and nothing after it runs,
        // including the request dispatch.
        if (retCode != 0) {
            return retCode;
        } else {
            // rER gets the first reply together with mSK(). An empty or null result ends execute
            // with -3 before the second service call is made.
            corpId = IUPJniInterface.rER(response[0], IUPJniInterface.mSK());
            tsmClient = this.client;
            Objects.requireNonNull(tsmClient);
            if (TextUtils.isEmpty(corpId)) {
                retCode = -3;
            } else if (!tsmClient.isConnected()) {
                retCode = -8;
            } else {
                ITsmService service = tsmClient.service;
                if (service != null) {
                    try {
                        retCode = service.getSeProperty(corpId, response);
                    } catch (Exception e) {
                        e.printStackTrace();
                        throw new RemoteException();
                    }
                } else {
                    retCode = -1;
                }
            }
            // A non-zero result of the second call is likewise returned before any IUPJniInterface
            // state is set.
            if (retCode != 0) {
                return retCode;
            } else {
                // dMG combines the second reply with the client's keyMaterial. Its result goes to
                // sSK and, when the client has a Context, to uSKT keyed by that package name; a
                // null context skips only the uSKT step.
                sessionKey = IUPJniInterface.dMG(response[0], this.client.keyMaterial);
                IUPJniInterface.sSK(sessionKey);
                Context clientContext = this.client.context;
                if (clientContext != null) {
                    IUPJniInterface.uSKT(clientContext.getPackageName(), sessionKey);
                }
                // Each case casts params to its own type, so a requestType paired with the wrong
                // params class fails with ClassCastException after the exchange, e.g. type 6 built
                // with InitRequestParams. A null params passes the cast and is left to the called
                // code.
                switch (this.requestType) {
                    case 0:
                        return this.client.init((InitRequestParams) this.params, this.callback);
                    case 1:
                        // Types 1, 2, 4 and 5 share one pattern. Each validates its input, builds
                        // a fresh params object holding only encrypted non-empty fields, and calls
                        // the service with a ServiceCallback tagged by type and the current
                        // counter. When the call returns 0 it stores the caller's callback under
                        // that counter.
                        GetAssociatedAppRequestParams getAssociatedAppRequestParams = (GetAssociatedAppRequestParams) this.params;
                        TsmClient associatedAppClient = this.client;
                        TsmCallback associatedAppCallback = this.callback;
                        // Holding the client's monitor keeps the counter value sent to the service
                        // equal to the value used as the map key, as long as every other user of
                        // the counter locks the client too.
                        synchronized (associatedAppClient) {
                            if (getAssociatedAppRequestParams != null) {
                                if (associatedAppCallback != null) {
                                    String requiredValue = getAssociatedAppRequestParams.b;
                                    // Besides a null params or callback, an empty or null b
                                    // returns -3 here; a is optional.
                                    if (!TextUtils.isEmpty(requiredValue)) {
                                        if (!associatedAppClient.isConnected()) {
                                            return -8;
                                        } else if (associatedAppClient.service != null) {
                                            // When isSupportedPackage rejects the caller's
                                            // package, nothing is encrypted or sent, and the
                                            // request goes to fallbackRequest with the original
                                            // params.
                                            if (TsmClient.isSupportedPackage(associatedAppClient.context.getPackageName())) {
                                                GetAssociatedAppRequestParams encryptedParams = new GetAssociatedAppRequestParams();
                                                String optionalValue = getAssociatedAppRequestParams.a;
                                                // With convertEnabled, a passes through convertInput
                                                // and then convertOutput. The converted value, not
                                                // the original, decides whether a is encrypted and
                                                // sent.
                                                if (associatedAppClient.convertEnabled) {
                                                    optionalValue = associatedAppClient.convertOutput(TsmClient.convertInput(optionalValue));
                                                }
                                                if (!TextUtils.isEmpty(optionalValue)) {
                                                    encryptedParams.a = associatedAppClient.encrypt(optionalValue);
                                                }
                                                encryptedParams.b = associatedAppClient.encrypt(requiredValue);
                                                try {
                                                    // Example: with callbackIds[1] at 3, the
                                                    // ServiceCallback carries type 1 and id 3, and a 0
                                                    // reply stores the callback under "3" before the
                                                    // counter moves to 4.
                                                    retCode = associatedAppClient.service.getAssociatedApp(encryptedParams, associatedAppClient.new ServiceCallback(1, associatedAppClient.callbackIds[1], (byte) 0));
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                    throw new RemoteException();
                                                }
                                                // -2 skips storage and drops to fallbackRequest.
                                                // Every other code is returned, and only 0 adds an
                                                // entry to associatedAppCallbacks, so failed calls
                                                // store nothing and leave the counter where it was.
                                                if (retCode != -2) {
                                                    if (retCode == 0) {
                                                        associatedAppClient.associatedAppCallbacks.put(String.valueOf(associatedAppClient.callbackIds[1]++), associatedAppCallback);
                                                    }
                                                    return retCode;
                                                }
                                            }
                                            // fallbackRequest is static and receives the
                                            // unencrypted params and the caller's callback.
                                            return TsmClient.fallbackRequest(1, getAssociatedAppRequestParams, associatedAppCallback);
                                        } else {
                                            // Here the client is connected but holds no service
                                            // binder.
                                            return -1;
                                        }
                                    }
                                }
                            }
                            // Reached when params or callback is null or b is empty.
                            return -3;
                        }
                    case 2:
                        GetAppListRequestParams getAppListRequestParams = (GetAppListRequestParams) this.params;
                        TsmClient appListClient = this.client;
                        TsmCallback appListCallback = this.callback;
                        synchronized (appListClient) {
                            if (getAppListRequestParams != null) {
                                if (appListCallback != null) {
                                    // Unlike type 1, no field is required; only a null params or
                                    // callback gives -3.
                                    if (!appListClient.isConnected()) {
                                        return -8;
                                    } else if (appListClient.service != null) {
                                        if (TsmClient.isSupportedPackage(appListClient.context.getPackageName())) {
                                            GetAppListRequestParams encryptedParams = new GetAppListRequestParams();
                                            String firstValue = getAppListRequestParams.a;
                                            String secondValue = getAppListRequestParams.b;
                                            String[] values = getAppListRequestParams.c;
                                            if (!TextUtils.isEmpty(firstValue)) {
                                                encryptedParams.a = appListClient.encrypt(firstValue);
                                            }
                                            if (!TextUtils.isEmpty(secondValue)) {
                                                encryptedParams.b = appListClient.encrypt(secondValue);
                                            }
                                            // The encrypted array keeps the original length and
                                            // positions, and empty or null entries stay null, e.g.
                                            // {"x", "", null} becomes {encrypt("x"), null, null}.
                                            if (values != null) {
                                                String[] encryptedValues = new String[values.length];
                                                for (int i = 0; i < encryptedValues.length; i++) {
                                                    if (!TextUtils.isEmpty(values[i])) {
                                                        encryptedValues[i] = appListClient.encrypt(values[i]);
                                                    }
                                                }
                                                encryptedParams.c = encryptedValues;
                                            }
                                            try {
                                                // Tagged with type 2 and callbackIds[2]; on 0 the
                                                // callback lands in appListCallbacks under that id.
                                                retCode = appListClient.service.getAppList(encryptedParams, appListClient.new ServiceCallback(2, appListClient.callbackIds[2], (byte) 0));
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                throw new RemoteException();
                                            }
                                            // Same rule as type 1: -2 falls through to
                                            // fallbackRequest, and any other code is returned.
                                            if (retCode != -2) {
                                                if (retCode == 0) {
                                                    appListClient.appListCallbacks.put(String.valueOf(appListClient.callbackIds[2]++), appListCallback);
                                                }
                                                return retCode;
                                            }
                                        }
                                        return TsmClient.fallbackRequest(2, getAppListRequestParams, appListCallback);
                                    } else {
                                        return -1;
                                    }
                                }
                            }
                            return -3;
                        }
                    case 3:
                        // Delegated types hand params and callback to the TsmClient method of the
                        // same name and return its code unchanged; this class checks nothing
                        // further for them.
                        return this.client.getSeAppList((GetSeAppListRequestParams) this.params, this.callback);
                    case 4:
                        GetAppDetailRequestParams getAppDetailRequestParams = (GetAppDetailRequestParams) this.params;
                        TsmClient appDetailClient = this.client;
                        TsmCallback appDetailCallback = this.callback;
                        synchronized (appDetailClient) {
                            if (getAppDetailRequestParams != null) {
                                if (appDetailCallback != null) {
                                    if (!appDetailClient.isConnected()) {
                                        return -8;
                                    } else if (appDetailClient.service != null) {
                                        if (TsmClient.isSupportedPackage(appDetailClient.context.getPackageName())) {
                                            GetAppDetailRequestParams encryptedParams = new GetAppDetailRequestParams();
                                            String firstValue = getAppDetailRequestParams.a;
                                            // b is an AppID whose two parts are encrypted
                                            // separately into a new AppID.
                                            AppID appID = getAppDetailRequestParams.b;
                                            String thirdValue = getAppDetailRequestParams.c;
                                            if (!TextUtils.isEmpty(firstValue)) {
                                                encryptedParams.a = appDetailClient.encrypt(firstValue);
                                            }
                                            if (appID != null) {
                                                // firstValue is reused for appID.a only after a has
                                                // been encrypted, so the reuse does not change what
                                                // is sent for a.
                                                firstValue = appID.a;
                                                String secondPart = appID.b;
                                                // Both parts must be non-empty. If either is empty,
                                                // the encrypted params carry no AppID at all rather
                                                // than a partial one.
                                                if (!(TextUtils.isEmpty(firstValue) || TextUtils.isEmpty(secondPart))) {
                                                    encryptedParams.b = new AppID(appDetailClient.encrypt(firstValue), appDetailClient.encrypt(secondPart));
                                                }
                                            }
                                            if (!TextUtils.isEmpty(thirdValue)) {
                                                encryptedParams.c = appDetailClient.encrypt(thirdValue);
                                            }
                                            try {
                                                // Tagged with type 4 and callbackIds[4]; on 0 the
                                                // callback is stored in appDetailCallbacks.
                                                retCode = appDetailClient.service.getAppDetail(encryptedParams, appDetailClient.new ServiceCallback(4, appDetailClient.callbackIds[4], (byte) 0));
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                throw new RemoteException();
                                            }
                                            if (retCode != -2) {
                                                if (retCode == 0) {
                                                    appDetailClient.appDetailCallbacks.put(String.valueOf(appDetailClient.callbackIds[4]++), appDetailCallback);
                                                }
                                                return retCode;
                                            }
                                        }
                                        // Unsupported packages and -2 replies both end here.
                                        return TsmClient.fallbackRequest(4, getAppDetailRequestParams, appDetailCallback);
                                    } else {
                                        return -1;
                                    }
                                }
                            }
                            return -3;
                        }
                    case 5:
                        // Same as type 4 without the c field; the callback map is
                        // appStatusCallbacks and the counter is callbackIds[5].
                        GetAppStatusRequestParams getAppStatusRequestParams = (GetAppStatusRequestParams) this.params;
                        TsmClient appStatusClient = this.client;
                        TsmCallback appStatusCallback = this.callback;
                        synchronized (appStatusClient) {
                            if (getAppStatusRequestParams != null) {
                                if (appStatusCallback != null) {
                                    if (!appStatusClient.isConnected()) {
                                        return -8;
                                    } else if (appStatusClient.service != null) {
                                        if (TsmClient.isSupportedPackage(appStatusClient.context.getPackageName())) {
                                            GetAppStatusRequestParams encryptedParams = new GetAppStatusRequestParams();
                                            String firstValue = getAppStatusRequestParams.a;
                                            AppID appID = getAppStatusRequestParams.b;
                                            if (!TextUtils.isEmpty(firstValue)) {
                                                encryptedParams.a = appStatusClient.encrypt(firstValue);
                                            }
                                            if (appID != null) {
                                                firstValue = appID.a;
                                                String secondPart = appID.b;
                                                // Same pair rule for the AppID as in type 4.
                                                if (!(TextUtils.isEmpty(firstValue) || TextUtils.isEmpty(secondPart))) {
                                                    encryptedParams.b = new AppID(appStatusClient.encrypt(firstValue), appStatusClient.encrypt(secondPart));
                                                }
                                            }
                                            try {
                                                retCode = appStatusClient.service.getAppStatus(encryptedParams, appStatusClient.new ServiceCallback(5, appStatusClient.callbackIds[5], (byte) 0));
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                throw new RemoteException();
                                            }
                                            if (retCode != -2) {
                                                if (retCode == 0) {
                                                    appStatusClient.appStatusCallbacks.put(String.valueOf(appStatusClient.callbackIds[5]++), appStatusCallback);
                                                }
                                                return retCode;
                                            }
                                        }
                                        return TsmClient.fallbackRequest(5, getAppStatusRequestParams, appStatusCallback);
                                    } else {
                                        return -1;
                                    }
                                }
                            }
                            return -3;
                        }
                    case 6:
                        return this.client.getCardInfo((GetCardInfoRequestParams) this.params, this.callback);
                    case 7:
                        return this.client.getAccountInfo((GetAccountInfoRequestParams) this.params, this.callback);
                    case 8:
                        return this.client.getAccountBalance((GetAccountBalanceRequestParams) this.params, this.callback);
                    case 9:
                        return this.client.getTransElements((GetTransElementsRequestParams) this.params, this.callback);
                    case 10:
                        return this.client.getTransRecord((GetTransRecordRequestParams) this.params, this.callback);
                    case 11:
                        return this.client.getSMSAuthCode((GetSMSAuthCodeRequestParams) this.params, this.callback);
                    case 12:
                        return this.client.getSeId((GetSeIdRequestParams) this.params, this.callback);
                    case 13:
                        return this.client.getDefaultCard((GetDefaultCardRequestParams) this.params, this.callback);
                    case 14:
                        return this.client.setDefaultCard((SetDefaultCardRequestParams) this.params, this.callback);
                    case 15:
                        return this.client.appDownloadApply((AppDownloadApplyRequestParams) this.params, this.callback);
                    case 16:
                        // This and the other listener-taking types pass the secure listener as a
                        // third argument, which is null when the four-argument constructor was
                        // used.
                        return this.client.appDownload((AppDownloadRequestParams) this.params, this.callback, this.listener);
                    case 17:
                        return this.client.appDelete((AppDeleteRequestParams) this.params, this.callback, this.listener);
                    case 18:
                        return this.client.appDataUpdate((AppDataUpdateRequestParams) this.params, this.callback, this.listener);
                    case 19:
                        return this.client.eCashTopUp((ECashTopUpRequestParams) this.params, this.callback);
                    case 20:
                        return this.client.openChannel((OpenChannelRequestParams) this.params, this.callback);
                    case 21:
                        return this.client.closeChannel((CloseChannelRequestParams) this.params, this.callback);
                    case 22:
                        return this.client.sendApdu((SendApduRequestParams) this.params, this.callback);
                    case 23:
                        return this.client.encryptData((EncryptDataRequestParams) this.params, this.callback);
                    case 24:
                        return this.client.hideAppApply((HideAppApplyRequestParams) this.params, this.callback);
                    case 25:
                        return this.client.executeCmd((ExecuteCmdRequestParams) this.params, this.callback, this.listener);
                    case 26:
                        return this.client.appLock((AppLockRequestParams) this.params, this.callback);
                    case 27:
                        return this.client.appUnlock((AppUnlockRequestParams) this.params, this.callback);
                    case 28:
                        return this.client.getCardInfoBySpay((GetCardInfoBySpayRequestParams) this.params, this.callback);
                    case 29:
                        return this.client.checkSSamsungPay((CheckSSamsungPayRequestParams) this.params, this.callback);
                    case 30:
                        return this.client.setSamsungDefWallet((SetSamsungDefWalletRequestParams) this.params, this.callback);
                    case 31:
                        return this.client.getEncryptData((GetEncryptDataRequestParams) this.params, this.callback);
                    case 32:
                        // Types 32 to 34 take no callback. Types 33 and 34 ignore params, and 33
                        // passes extraArg as its only argument.
                        return this.client.setSafetyKeyboard((SafetyKeyboardRequestParams) this.params);
                    case 33:
                        return this.client.clearKeyboard(this.extraArg);
                    case 34:
                        return this.client.hideKeyboard();
                    case 35:
                        return this.client.cardListStatusChanged((CardListStatusChangedRequestParams) this.params, this.callback);
                    case 36:
                        return this.client.getVendorPayStatus((GetVendorPayStatusRequestParams) this.params, this.callback);
                    case 37:
                        return this.client.activateVendorPay((ActivateVendorPayRequestParams) this.params, this.callback);
                    case 38:
                        return this.client.addCardToVendorPay((AddCardToVendorPayRequestParams) this.params, this.callback, this.listener);
                    case 39:
                        return this.client.onlinePaymentVerify((OnlinePaymentVerifyRequestParams) this.params, this.callback);
                    case 40:
                        return this.client.preDownload((PreDownloadRequestParams) this.params, this.callback, this.listener);
                    case 41:
                        return this.client.queryVendorPayStatus((QueryVendorPayStatusRequestParams) this.params, this.callback);
                    case 42:
                        return this.client.acquireSEAppList((AcquireSEAppListRequestParams) this.params, this.callback);
                    case 43:
                        return this.client.getTransactionDetails((GetTransactionDetailsRequestParams) this.params, this.callback);
                    case 44:
                        return this.client.getMessageDetails((GetMessageDetailsRequestParams) this.params, this.callback);
                    case 45:
                        return this.client.sendCustomData((SendCustomDataRequestParams) this.params, this.callback);
                    case 46:
                        return this.client.uniteRequest((UniteRequestParams) this.params, this.callback);
                    // Type 1000 lies outside the 0 to 46 range and is the only type that uses
                    // statusListener and context.
                    case 1000:
                        return this.client.showSafetyKeyboard((SafetyKeyboardRequestParams) this.params, this.extraArg, this.statusListener, this.context);
                    // Unknown types return 0 after the full exchange has run and the
                    // IUPJniInterface state has been set.
                    default:
                        return 0;
                }
            }
        }
    }
}
