package common.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.util.Map;

/**
 * Small string, preference and storage helpers for the encrypted key/value store in
 * com.alipay.apmobilesecuritysdk.f.a.
 */
public final class SdkUtils {

    public static boolean isBlank(String s) {
        // Whitespace only counts as blank, e.g. "  " is blank.
        return s == null || s.trim().length() == 0;
    }

    public static boolean isNotBlank(String s) {
        return !isBlank(s);
    }

    public static boolean isExternalStorageAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * Writes every entry of the map into the private preferences file of that name.
     */
    public static void writePrefs(Context context, String prefsName, Map<String, String> values) {
        // Mode 0 is the private mode: only this app reads the file.
        SharedPreferences.Editor editor = context.getSharedPreferences(prefsName, 0).edit();
        for (Map.Entry<String, String> entry : values.entrySet()) {
            editor.putString(entry.getKey(), entry.getValue());
        }
        // commit writes before returning, so the values are stored when this method ends.
        editor.commit();
    }

    /**
     * The named config: the system property of that name, else the file ".SystemConfig/name" on
     * external storage; null when neither is there.
     */
    public static String readConfig(String name) {
        String value = System.getProperty(name);
        // A non-blank property wins; with no mounted storage the property is returned as it is,
        // even null or blank.
        if (isNotBlank(value) || !isExternalStorageAvailable()) {
            return value;
        }
        File file = new File(Environment.getExternalStorageDirectory(), ".SystemConfig" + File.separator + name);
        // A missing path or a directory gives null.
        if (!file.isFile()) {
            return null;
        }
        try (FileInputStream in = new FileInputStream(file)) {
            // The buffer is sized to the file; the loop stops early if the stream ends first.
            byte[] data = new byte[(int) file.length()];
            int read = 0;
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) break;
                read += n;
            }
            // Only the bytes actually read are decoded.
            return new String(data, 0, read, "UTF-8");
        } catch (Exception e) {
            return null;
        }
    }
}
