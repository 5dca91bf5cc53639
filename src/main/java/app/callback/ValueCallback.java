/*
 * Callback that receives a single int value when it changes.
 */
package app.callback;

//得到值
public interface ValueCallback {
    public void onValueChanged(int value);
}
