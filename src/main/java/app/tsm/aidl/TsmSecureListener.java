/*
 * Method-less binder interface passed through to download, delete and command requests.
 */
package app.tsm.aidl;

import android.os.IInterface;

public interface TsmSecureListener extends IInterface {
}
