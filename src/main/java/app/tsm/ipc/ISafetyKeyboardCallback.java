/*
 * Binder interface with no methods, passed to showSafetyKeyboardWithCallback as the keyboard
 * callback.
 */
package app.tsm.ipc;

import android.os.IInterface;

public interface ISafetyKeyboardCallback extends IInterface {
}
