/*
 * Stores and reads string values encrypted with CryptoUtils under CryptoUtils.getKey(), through
 * two pairs of overloads. The Context overloads keep one encrypted entry per key in a private
 * SharedPreferences file. The name-keyed overloads keep one JSON object of encrypted values per
 * name. The writer merges into what SdkUtils.readConfig returns for that name, then saves the
 * whole object as a system property and as a file on external storage. Errors raised while
 * reading, decrypting or writing are caught, so reads yield null and writes stop quietly.
 */
package com.alipay.apmobilesecuritysdk.f;

import android.content.Context;
import android.os.Environment;

import app.crypto.CryptoUtils;
import common.util.SdkUtils;

import java.io.File;
import java.io.FileWriter;
import java.util.HashMap;

import org.json.JSONObject;

public class a {

    /**
     * Returns null when the context is null, a name is blank, the entry is missing or blank, or
     * decryption throws; otherwise it returns the decrypted text.
     */
    public static String a(Context context, String prefsName, String key) {
        if (!(context == null || SdkUtils.isBlank(prefsName) || SdkUtils.isBlank(key))) {
            try {
                // Mode 0 is Context.MODE_PRIVATE; the "" default turns a missing key into the
                // blank case above.
                String string = context.getSharedPreferences(prefsName, 0).getString(key, "");
                if (SdkUtils.isBlank(string)) {
                    return null;
                }
                return CryptoUtils.decrypt(CryptoUtils.getKey(), string);
            } catch (Throwable e) {
            }
        }
        return null;
    }

    /**
     * Hands SdkUtils.writePrefs a one-entry map, so only this key is written; a null context or
     * blank name skips the write without telling the caller.
     */
    public static void a(Context context, String prefsName, String key, String value) {
        if (!SdkUtils.isBlank(prefsName) && !SdkUtils.isBlank(key) && context != null) {
            try {
                String encrypted = CryptoUtils.encrypt(CryptoUtils.getKey(), value);
                HashMap<String, String> map = new HashMap<>();
                map.put(key, encrypted);
                SdkUtils.writePrefs(context, prefsName, map);
            } catch (Throwable e) {
            }
        }
    }

    /**
     * Locks the same class monitor as the writer below, so a read never lands between that
     * writer's read and its save. JSONObject.getString throws on a missing key, which the catch
     * turns into null.
     */
    public static String a(String name, String key) {
        synchronized (a.class) {
            if (!(SdkUtils.isBlank(name) || SdkUtils.isBlank(key))) {
                try {
                    String data = SdkUtils.readConfig(name);
                    if (SdkUtils.isBlank(data)) {
                        return null;
                    }
                    String value = new JSONObject(data).getString(key);
                    if (SdkUtils.isBlank(value)) {
                        return null;
                    }
                    return CryptoUtils.decrypt(CryptoUtils.getKey(), value);
                } catch (Throwable e) {
                    return null;
                }
            }
            return null;
        }
    }

    /**
     * Read-merge-write: the stored JSON is parsed, or replaced by an empty object when absent or
     * unparsable, so unparsable data loses its other keys. Example: stored {"a":E1} plus key b
     * gives {"a":E1,"b":E2}.
     */
    public static void a(String name, String key, String value) {
        synchronized (a.class) {
            if (!(SdkUtils.isBlank(name) || SdkUtils.isBlank(key))) {
                try {
                    String data = SdkUtils.readConfig(name);
                    JSONObject dataJson = new JSONObject();
                    boolean contains = SdkUtils.isNotBlank(data);
                    if (contains) {
                        try {
                            dataJson = new JSONObject(data);
                        } catch (Exception ex) {
                            dataJson = new JSONObject();
                        }
                    }
                    // Only the new value is encrypted here; the values already present stay as
                    // they were read.
                    dataJson.put(key, CryptoUtils.encrypt(CryptoUtils.getKey(), value));
                    String json = dataJson.toString();
                    try {
                        // A failing setProperty is ignored, so the file copy below is still
                        // attempted.
                        System.setProperty(name, json);
                    } catch (Throwable e) {
                    }
                    if (SdkUtils.isExternalStorageAvailable()) {
                        // The path is .SystemConfig/<name> under the external storage root, and
                        // the file holds the same JSON text as the property.
                        String filePath = ".SystemConfig" + File.separator + name;
                        try {
                            if (SdkUtils.isExternalStorageAvailable()) {
                                File tempFile = new File(Environment.getExternalStorageDirectory(), filePath);
                                // Only a regular file is written; a directory at that path is left
                                // alone.
                                if (!tempFile.exists() && tempFile.getParentFile() != null) {
                                    tempFile.getParentFile().mkdirs();
                                }
                                if (!tempFile.exists() || tempFile.isFile()) {
                                    // false truncates the file, so it holds exactly the current
                                    // JSON; close runs even when write throws.
                                    FileWriter writer = new FileWriter(tempFile, false);
                                    try {
                                        writer.write(json);
                                    } finally {
                                        writer.close();
                                    }
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                } catch (Throwable e) {
                }
            }
        }
    }
}
