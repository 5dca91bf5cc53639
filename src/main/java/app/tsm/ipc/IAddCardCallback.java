package app.tsm.ipc;

import android.os.IInterface;

/**
 * Marker type for the add-card callback passed through to addCardToVendorPay.
 */
public interface IAddCardCallback extends IInterface {
}
