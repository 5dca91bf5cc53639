/*
 * Carries one service operation, chosen by opCode, with the params and callbacks it needs, and
 * runs it in execute. Every run first negotiates a key with the bound service through
 * getEncryptedKey and exchangeKey, then installs it with the IUPJniInterface calls; a nonzero step
 * ends the run with that code. Operations 0 to 3 are then built and sent here while holding the
 * TsmClient monitor, and each registers its result callback in a per-operation map under a running
 * id. The remaining operations delegate to TsmClient methods.
 */
package app.tsm.ipc;

import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;

import com.unionpay.tsmservice.mi.request.AcquireSEAppListRequestParams;
import com.unionpay.tsmservice.mi.request.AddCardToVendorPayRequestParams;
import com.unionpay.tsmservice.mi.request.CardListStatusChangedRequestParams;
import com.unionpay.tsmservice.mi.request.EncryptDataRequestParams;
import com.unionpay.tsmservice.mi.request.GetEncryptDataRequestParams;
import com.unionpay.tsmservice.mi.request.GetMessageDetailsRequestParams;
import com.unionpay.tsmservice.mi.request.GetSeIdRequestParams;
import com.unionpay.tsmservice.mi.request.GetTransactionDetailsRequestParams;
import com.unionpay.tsmservice.mi.request.GetVendorPayStatusRequestParams;
import com.unionpay.tsmservice.mi.request.InitRequestParams;
import com.unionpay.tsmservice.mi.request.OnlinePaymentVerifyRequestParams;
import com.unionpay.tsmservice.mi.request.PayResultNotifyRequestParams;
import com.unionpay.tsmservice.mi.request.PinRequestRequestParams;
import com.unionpay.tsmservice.mi.request.QueryVendorPayStatusRequestParams;
import com.unionpay.tsmservice.mi.request.RequestParams;
import com.unionpay.tsmservice.mi.request.SafetyKeyboardRequestParams;
import com.unionpay.tsmservice.mi.utils.IUPJniInterface;

import java.util.ArrayList;

public class TsmServiceRequest {

    /**
     * Supplies the bound service, the callback maps, the id counters and the delegated operations.
     */
    public TsmClient tsmClient;

    /**
     * Set only by the keyboard constructor and handed on for opCode 1000; every other use in
     * execute reads tsmClient.context.
     */
    public Context context;

    public ITsmResultCallback callback;

    public IAddCardCallback addCardCallback;

    public ISafetyKeyboardCallback keyboardCallback;

    /**
     * Cast in execute to the params type its opCode expects, so a mismatched pair throws
     * ClassCastException.
     */
    public RequestParams params;

    /**
     * The flag from the keyboard constructor; opCode 4 passes it to clearEncryptData and opCode
     * 1000 to showSafetyKeyboardWithCallback.
     */
    public int keyboardMode;

    /**
     * Selects the branch in execute; a code with no case still runs the key exchange and then
     * returns 0.
     */
    public int opCode = -1;

    /**
     * For operations that report through a single ITsmResultCallback.
     */
    public TsmServiceRequest(TsmClient tsmClient, int opCode, RequestParams params,
                             ITsmResultCallback iTsmResultCallback) {
        this.tsmClient = tsmClient;
        this.opCode = opCode;
        this.params = params;
        this.callback = iTsmResultCallback;
    }

    /**
     * For keyboard requests: flag is stored in keyboardMode, and callback stays null.
     */
    public TsmServiceRequest(TsmClient tsmClient, int opCode, SafetyKeyboardRequestParams params,
                             int flag, ISafetyKeyboardCallback keyboardCallback, Context context) {
        this.tsmClient = tsmClient;
        this.opCode = opCode;
        this.keyboardMode = flag;
        this.params = params;
        this.keyboardCallback = keyboardCallback;
        this.context = context;
    }

    /**
     * Adds the IAddCardCallback that opCode 16 forwards to addCardToVendorPay.
     */
    public TsmServiceRequest(TsmClient tsmClient, int opCode, RequestParams params, ITsmResultCallback callback,
                             IAddCardCallback addCardCallback) {
        this.tsmClient = tsmClient;
        this.opCode = opCode;
        this.params = params;
        this.callback = callback;
        this.addCardCallback = addCardCallback;
    }

    /**
     * The codes produced here are as follows: the first nonzero code from the key steps; -1 when
     * no service is bound at a step that needs one; -3 for an empty transport key or rejected
     * input; or the service or TsmClient result otherwise. Any exception from a service call is
     * printed and replaced by a RemoteException.
     */
    public int execute() throws RemoteException {
        // One-element array whose slot key[0] is read after getEncryptedKey and again after
        // exchangeKey.
        String[] key = new String[1];
        // Stays -1 unless a case sets it, which is what cases 0 to 3 return when tsmClient.service
        // is null.
        int result = -1;
        int nRet;
        ITsmService service = tsmClient.service;
        if (service != null) {
            try {
                // A nonzero nRet, including the -1 for no bound service, returns before any key is
                // derived.
                nRet = service.getEncryptedKey(1000, key);
            } catch (Exception e) {
                e.printStackTrace();
                // The caught exception is only printed; callers see a bare RemoteException.
                throw new RemoteException();
            }
        } else {
            nRet = -1;
        }
        if (0 != nRet) {
            return nRet;
        }

        // Unwrap the transport key and exchange it with the service for the session key
        String transportkey = IUPJniInterface.rER(key[0], IUPJniInterface.mSK());
        int iExchange;
        // A null or empty result from rER gives -3 without calling the service again.
        if (TextUtils.isEmpty(transportkey)) {
            iExchange = -3;
        } else {
            // Re-read from tsmClient, so a disconnect between the two calls yields -1 here.
            ITsmService exchangeService = tsmClient.service;
            if (exchangeService != null) {
                try {
                    iExchange = exchangeService.exchangeKey(transportkey, key);
                } catch (Exception e) {
                    e.printStackTrace();
                    throw new RemoteException();
                }
            } else {
                iExchange = -1;
            }
        }

        if (0 != iExchange) {
            return iExchange;
        }

        // key[0] now holds whatever exchangeKey left in the array. dMG's result goes to sSK and,
        // together with the package name, to uSKT. The uSKT call is skipped when the client has no
        // context.
        String userKey = IUPJniInterface.dMG(key[0]);
        IUPJniInterface.sSK(userKey);

        Context clientContext = tsmClient.context;
        if (null != clientContext) {
            String packageName = clientContext.getPackageName();
            IUPJniInterface.uSKT(packageName, userKey);
        }

        // Cases 0 to 3 lock tsmClient so that the id counters and callback maps change together
        // with the remote call. The other cases return whatever the TsmClient method returns.
        switch (opCode) {
            case 0: {
                InitRequestParams request = (InitRequestParams) params;
                TsmClient client = tsmClient;
                ITsmResultCallback resultCallback = callback;
                synchronized (client) {
                    // A missing result callback is rejected with -3. A null request is allowed:
                    // value stays empty, so field a is set only if convertParam produces a
                    // non-empty value.
                    if (resultCallback == null) {
                        result = -3;
                    } else if (client.service != null) {
                        // A null context, or isServiceAvailable returning false for this package,
                        // skips the remote call and goes straight to fallback.
                        if (client.context != null && TsmClient.isServiceAvailable(client.context.getPackageName())) {
                            InitRequestParams remoteParams = new InitRequestParams();
                            String value = "";
                            // Field a may be converted through decodeParam and convertParam before
                            // encoding; field b is only encoded and is left unset when empty.
                            if (request != null) {
                                value = request.a;
                                String extra = request.b;
                                if (!TextUtils.isEmpty(extra)) {
                                    remoteParams.b = TsmClient.encodeParam(extra);
                                }
                            }
                            if (client.needsParamConversion()) {
                                value = client.convertParam(TsmClient.decodeParam(value));
                            }
                            if (!TextUtils.isEmpty(value)) {
                                remoteParams.a = TsmClient.encodeParam(value);
                            }
                            // The callback is stored under the current id before the call, the
                            // same id goes to the TsmResultCallback, and then the counter
                            // advances. Example: with callbackIds[0] at 5, the entry is stored
                            // under "5" and the counter becomes 6. A nonzero ret pre-decrements it
                            // back to 5 and removes "5".
                            client.initCallbacks.put(String.valueOf(client.callbackIds[0]), resultCallback);
                            int ret;
                            try {
                                ret = client.service.init(remoteParams,
                                        new TsmResultCallback(client, 0, client.callbackIds[0]++, (byte) 0));
                            } catch (Exception e) {
                                e.printStackTrace();
                                throw new RemoteException();
                            }
                            if (ret != 0) {
                                client.initCallbacks.remove(String.valueOf(--client.callbackIds[0]));
                            }
                            // Only -2 continues to fallback; 0 and every other code are returned,
                            // with the callback already removed for nonzero codes.
                            if (-2 != ret) {
                                return ret;
                            }
                        }
                        // -2 from the service, or no usable service: handled by the client itself
                        return TsmClient.fallback(0, request, resultCallback);
                    }
                }
                // Reached with -3 for a missing callback, or with -1 when no service is bound.
                break;
            }
            case 1: {
                EncryptDataRequestParams request = (EncryptDataRequestParams) params;
                TsmClient client = tsmClient;
                ITsmResultCallback resultCallback = callback;
                synchronized (client) {
                    // Both the request and the callback are required; if either is missing the
                    // result is -3.
                    if (request != null && resultCallback != null) {
                        if (client.service != null) {
                            if (client.context != null && TsmClient.isServiceAvailable(client.context.getPackageName())) {
                                EncryptDataRequestParams remoteParams = new EncryptDataRequestParams();
                                String value = request.a;
                                if (client.needsParamConversion()) {
                                    value = client.convertParam(TsmClient.decodeParam(value));
                                }
                                if (!TextUtils.isEmpty(value)) {
                                    remoteParams.a = TsmClient.encodeParam(value);
                                }
                                // A null list leaves b unset. An empty list returns -3 before any
                                // callback is registered. Empty entries are dropped, so ["x", ""]
                                // is sent as one encoded entry.
                                ArrayList<String> dataList = (ArrayList<String>) request.b;
                                if (dataList != null) {
                                    int size = dataList.size();
                                    if (size == 0) {
                                        result = -3;
                                        break;
                                    }
                                    ArrayList<String> encodedList = new ArrayList<>();
                                    for (int i = 0; i < size; i++) {
                                        String data = dataList.get(i);
                                        if (!TextUtils.isEmpty(data)) {
                                            encodedList.add(TsmClient.encodeParam(data));
                                        }
                                    }
                                    remoteParams.b = encodedList;
                                }
                                // Same id bookkeeping as opCode 0, using callbackIds[1] and
                                // encryptDataCallbacks.
                                client.encryptDataCallbacks.put(String.valueOf(client.callbackIds[1]), resultCallback);
                                try {
                                    result = client.service.encryptData(remoteParams,
                                            new TsmResultCallback(client, 1, client.callbackIds[1]++, (byte) 0));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    throw new RemoteException();
                                }
                                if (result != 0) {
                                    client.encryptDataCallbacks.remove(String.valueOf(--client.callbackIds[1]));
                                }
                                // A -2 is replaced by the fallback's result; any other code is
                                // returned as is.
                                if (-2 == result) {
                                    result = TsmClient.fallback(1, request, resultCallback);
                                }
                            } else {
                                result = TsmClient.fallback(1, request, resultCallback);
                            }
                        }
                        // Also the exit when no service is bound, leaving result at -1.
                        break;
                    }
                    result = -3;
                    break;
                }
            }
            case 2: {
                GetEncryptDataRequestParams request = (GetEncryptDataRequestParams) params;
                TsmClient client = tsmClient;
                ITsmResultCallback resultCallback = callback;
                synchronized (client) {
                    if (resultCallback != null && request != null) {
                        int type = request.b;
                        String data = request.c;
                        // Only types 2000 and 2001 are accepted; 2000 needs data
                        if (type >= 2000 && type <= 2001 && (type != 2000 || !TextUtils.isEmpty(data))) {
                            if (client.service != null) {
                                if (client.context != null && TsmClient.isServiceAvailable(client.context.getPackageName())) {
                                    GetEncryptDataRequestParams remoteParams = new GetEncryptDataRequestParams();
                                    // For type 2001, c stays unset.
                                    if (type == 2000) {
                                        remoteParams.c = TsmClient.encodeParam(data);
                                    }
                                    remoteParams.b = type;
                                    String value = request.a;
                                    if (client.needsParamConversion()) {
                                        value = client.convertParam(TsmClient.decodeParam(value));
                                    }
                                    if (!TextUtils.isEmpty(value)) {
                                        remoteParams.a = TsmClient.encodeParam(value);
                                    }
                                    // Uses callbackIds[2] and encryptedDataCallbacks with the same
                                    // register, then roll back on nonzero, pattern as opCode 0.
                                    client.encryptedDataCallbacks.put(String.valueOf(client.callbackIds[2]), resultCallback);
                                    try {
                                        result = client.service.getEncryptData(remoteParams,
                                                new TsmResultCallback(client, 2, client.callbackIds[2]++, (byte) 0));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        throw new RemoteException();
                                    }
                                    if (result != 0) {
                                        client.encryptedDataCallbacks.remove(String.valueOf(--client.callbackIds[2]));
                                    }
                                    // Any code but -2 leaves here; -2 and an unavailable context
                                    // both reach fallback below.
                                    if (-2 != result) {
                                        break;
                                    }
                                }
                                result = TsmClient.fallback(2, request, resultCallback);
                            }
                            break;
                        }
                    }
                    // Reached when the callback or request is missing or the type check fails.
                    result = -3;
                    break;
                }
            }
            case 3: {
                SafetyKeyboardRequestParams request = (SafetyKeyboardRequestParams) params;
                TsmClient client = tsmClient;
                // No result callback is involved, so nothing is registered and no id is used up.
                synchronized (client) {
                    if (request == null) {
                        result = -3;
                    } else if (client.service != null) {
                        if (client.context != null && TsmClient.isServiceAvailable(client.context.getPackageName())) {
                            String value = request.a;
                            if (client.needsParamConversion()) {
                                value = client.convertParam(TsmClient.decodeParam(value));
                            }
                            if (!TextUtils.isEmpty(value)) {
                                // Writes the encoded value back into the caller's params object,
                                // which is then sent as is.
                                request.a = TsmClient.encodeParam(value);
                            }
                            int ret;
                            try {
                                ret = client.service.showSafetyKeyboard(request);
                            } catch (Exception e) {
                                e.printStackTrace();
                                throw new RemoteException();
                            }
                            if (-2 != ret) {
                                return ret;
                            }
                        }
                        // Fallback gets a null callback because this keyboard request carries
                        // none.
                        return TsmClient.fallback(3, request, null);
                    }
                }
                break;
            }
            // Opcodes 4 to 18 and 1000 go straight to TsmClient after the key exchange, without
            // locking here and with params and callbacks passed through unchanged.
            case 4:
                // keyboardMode, not params, carries this operation's argument.
                return tsmClient.clearEncryptData(keyboardMode);
            case 5:
                return tsmClient.hideSafetyKeyboard();
            case 6:
                return tsmClient.acquireSeAppList((AcquireSEAppListRequestParams) params, callback);
            case 7:
                return tsmClient.notifyCardListChanged((CardListStatusChangedRequestParams) params, callback);
            case 8:
                return tsmClient.queryVendorPayStatus((QueryVendorPayStatusRequestParams) params, callback);
            case 9:
                return tsmClient.getVendorPayStatus((GetVendorPayStatusRequestParams) params, callback);
            case 10:
                return tsmClient.verifyOnlinePayment((OnlinePaymentVerifyRequestParams) params, callback);
            case 11:
                return tsmClient.requestPin((PinRequestRequestParams) params, callback);
            case 12:
                return tsmClient.notifyPayResult((PayResultNotifyRequestParams) params, callback);
            case 13:
                return tsmClient.cancelPay();
            case 14:
                return tsmClient.fetchVendorPayStatus((GetVendorPayStatusRequestParams) params, callback);
            case 15:
                return tsmClient.getSeId((GetSeIdRequestParams) params, callback);
            case 16:
                return tsmClient.addCardToVendorPay((AddCardToVendorPayRequestParams) params, callback, addCardCallback);
            case 17:
                return tsmClient.getTransactionDetails((GetTransactionDetailsRequestParams) params, callback);
            case 18:
                return tsmClient.getMessageDetails((GetMessageDetailsRequestParams) params, callback);
            case 1000:
                return tsmClient.showSafetyKeyboardWithCallback((SafetyKeyboardRequestParams) params, keyboardMode, keyboardCallback, context);
            // An opCode with no case returns 0 once the key exchange has succeeded.
            default:
                return 0;
        }
        // Only cases 1 to 3 and the early exits of case 0 reach here.
        return result;
    }
}
