// Stand-in for Hyphenate IM's EMCallBack (com.hyphenate), an IM server SDK that no registry
// serves: the result of an asynchronous IM call.
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
