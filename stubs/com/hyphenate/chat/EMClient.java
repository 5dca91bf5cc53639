// Stand-in for Hyphenate IM's EMClient (com.hyphenate.chat), an IM server SDK that no registry
// serves. Login checks the account against the app's server replacement: a form POST of username
// and password to System.getProperty("api.host") + "im/login", answered with {"code":"1"} or
// {"code":"0","msg":"..."}. The session and the conversations are kept in memory.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

public class EMClient {

    /** Code passed to onError when the server can't be reached or gives no usable answer. */
    private static final int ERROR_NO_ANSWER = -1;

    private static final EMClient INSTANCE = new EMClient();

    private final EMChatManager chatManager = new EMChatManager();
    private final EMGroupManager groupManager = new EMGroupManager();
    private volatile String currentUser;

    private EMClient() {
    }

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    /** The IM account logged in now, or null. */
    public String getCurrentUser() {
        return currentUser;
    }

    public boolean isLoggedInBefore() {
        return currentUser != null;
    }

    /** Checks the account on a background thread; the callback runs on that thread. */
    public void login(final String username, final String password, final EMCallBack callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String host = System.getProperty("api.host");
                if (host == null || host.isEmpty()) {
                    callback.onError(ERROR_NO_ANSWER, "IM server not set (api.host)");
                    return;
                }
                JSONObject answer;
                try {
                    answer = post(host + "im/login", "username=" + URLEncoder.encode(username == null ? "" : username, "UTF-8")
                            + "&password=" + URLEncoder.encode(password == null ? "" : password, "UTF-8"));
                } catch (Exception e) {
                    callback.onError(ERROR_NO_ANSWER, String.valueOf(e.getMessage()));
                    return;
                }
                String code = answer.optString("code");
                if ("1".equals(code)) {
                    if (username == null || !username.equals(currentUser)) {
                        chatManager.clear();
                    }
                    currentUser = username;
                    callback.onSuccess();
                } else {
                    int errorCode;
                    try {
                        errorCode = Integer.parseInt(code);
                    } catch (NumberFormatException e) {
                        errorCode = ERROR_NO_ANSWER;
                    }
                    callback.onError(errorCode, answer.optString("msg"));
                }
            }
        }, "im-login").start();
    }

    /** Ends the session and forgets its conversations; unbindToken has no push token to unbind here. */
    public void logout(boolean unbindToken, EMCallBack callback) {
        // The callback runs at once on the caller's thread, unlike the SDK, where this logout
        // finishes asynchronously.
        currentUser = null;
        chatManager.clear();
        if (callback != null) {
            callback.onSuccess();
        }
    }

    private static JSONObject post(String url, String form) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.getBytes("UTF-8"));
            }
            int status = connection.getResponseCode();
            InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            if (in == null) {
                throw new java.io.IOException("HTTP " + status);
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try {
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    body.write(buffer, 0, n);
                }
            } finally {
                in.close();
            }
            return new JSONObject(body.toString("UTF-8"));
        } finally {
            connection.disconnect();
        }
    }
}
