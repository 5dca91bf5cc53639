// Stand-in for JPush's UPSTurnCallBack (cn.jpush.android.ups), which no registry serves: receives
// the TokenResult of turning push on or off.
package cn.jpush.android.ups;

public interface UPSTurnCallBack<T> {
    void onResult(T result);
}
