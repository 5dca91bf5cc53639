/*
 * Method-less binder interface handed to the safety keyboard display request.
 */
package app.tsm.aidl;

import android.os.IInterface;

public interface TsmStatusListener extends IInterface {
}
