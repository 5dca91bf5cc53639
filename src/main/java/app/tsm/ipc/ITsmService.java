/*
 * Remote operations of the bound service, each returning an int status. TsmServiceConnection gets
 * an implementation in one of two ways: from the binder's local interface, or by wrapping the
 * binder in a TsmServiceProxy. TsmServiceRequest calls getEncryptedKey and then exchangeKey before
 * every operation and treats 0 as success. For init, encryptData, getEncryptData and
 * showSafetyKeyboard it treats -2 as the signal to run TsmClient.fallback instead.
 */
package app.tsm.ipc;

import android.os.IInterface;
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

public interface ITsmService extends IInterface {

    /**
     * TsmServiceRequest passes a newly built params object whose fields went through
     * TsmClient.encodeParam, plus a TsmResultCallback tagged with operation index 0 and a running
     * id.
     */
    int init(InitRequestParams initRequestParams, ITsmResultCallback iTsmResultCallback) throws RemoteException;

    /**
     * Called with the transport key derived from key[0] and the same one-element array; after a 0
     * result the request reads key[0] again and passes it to dMG.
     */
    int exchangeKey(String str, String[] strArr) throws RemoteException;

    int addCardToVendorPay(AddCardToVendorPayRequestParams addCardToVendorPayRequestParams, ITsmResultCallback iTsmResultCallback, IAddCardCallback iAddCardCallback) throws RemoteException;

    int acquireSeAppList(AcquireSEAppListRequestParams acquireSEAppListRequestParams, ITsmResultCallback iTsmResultCallback) throws RemoteException;

    int cancelPay(CancelPayRequestParams cancelPayRequestParams) throws RemoteException;

    int clearEncryptData(ClearEncryptDataRequestParams clearEncryptDataRequestParams, int i) throws RemoteException;

    /**
     * Receives the encoded list with empty entries dropped; a nonzero result removes the callback
     * the request had registered under callbackIds[1].
     */
    int encryptData(EncryptDataRequestParams encryptDataRequestParams, ITsmResultCallback iTsmResultCallback) throws RemoteException;

    int getStatus(int i) throws RemoteException;

    /**
     * Only called when b is 2000 or 2001, and c is filled only when b is 2000.
     */
    int getEncryptData(GetEncryptDataRequestParams getEncryptDataRequestParams, ITsmResultCallback iTsmResultCallback) throws RemoteException;

    /**
     * Called with 1000 and a one-element array at the start of every TsmServiceRequest.execute; a
     * nonzero result is returned unchanged and the request stops.
     */
    int getEncryptedKey(int i, String[] strArr) throws RemoteException;

    int getMessageDetails(GetMessageDetailsRequestParams getMessageDetailsRequestParams, ITsmResultCallback iTsmResultCallback) throws RemoteException;

    int getServiceVersion() throws RemoteException;

    int getTransactionDetails(GetTransactionDetailsRequestParams getTransactionDetailsRequestParams, ITsmResultCallback iTsmResultCallback) throws RemoteException;

    int getVendorPayStatus(GetVendorPayStatusRequestParams getVendorPayStatusRequestParams, ITsmResultCallback iTsmResultCallback) throws RemoteException;

    int getSeId(GetSeIdRequestParams getSeIdRequestParams, ITsmResultCallback iTsmResultCallback) throws RemoteException;

    int notifyCardListChanged(CardListStatusChangedRequestParams cardListStatusChangedRequestParams, ITsmResultCallback iTsmResultCallback) throws RemoteException;

    int notifyPayResult(PayResultNotifyRequestParams payResultNotifyRequestParams, ITsmResultCallback iTsmResultCallback) throws RemoteException;

    int queryVendorPayStatus(QueryVendorPayStatusRequestParams queryVendorPayStatusRequestParams, ITsmResultCallback iTsmResultCallback) throws RemoteException;

    int requestPin(PinRequestRequestParams pinRequestRequestParams, ITsmResultCallback iTsmResultCallback) throws RemoteException;

    /**
     * Receives the caller's own params object after its field a has been rewritten, not a copy; a
     * -2 result leads to TsmClient.fallback with no callback.
     */
    int showSafetyKeyboard(SafetyKeyboardRequestParams safetyKeyboardRequestParams) throws RemoteException;

    /**
     * TsmServiceRequest never calls this directly; opCode 1000 goes through
     * TsmClient.showSafetyKeyboardWithCallback with the stored mode and keyboard callback.
     */
    int showSafetyKeyboardWithCallback(SafetyKeyboardRequestParams safetyKeyboardRequestParams, int i, ISafetyKeyboardCallback iSafetyKeyboardCallback, ITsmActivityCallback iTsmActivityCallback) throws RemoteException;

    int hideSafetyKeyboard(HideSafetyKeyboardRequestParams hideSafetyKeyboardRequestParams) throws RemoteException;

    int verifyOnlinePayment(OnlinePaymentVerifyRequestParams onlinePaymentVerifyRequestParams, ITsmResultCallback iTsmResultCallback) throws RemoteException;

    int fetchVendorPayStatus(GetVendorPayStatusRequestParams getVendorPayStatusRequestParams, ITsmResultCallback iTsmResultCallback) throws RemoteException;
}
