package app.crypto;

import android.util.Base64;

import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-CBC for the encrypted key/value store in com.alipay.apmobilesecuritysdk.f.a: the key text
 * is hashed to a 256-bit key, a random IV goes in front of the cipher text, and the whole is
 * Base64 text.
 */
public final class CryptoUtils {

    /** This store's own key text; only values it wrote itself are read back with it. */
    public static String getKey() {
        return "app.crypto.CryptoUtils";
    }

    public static String encrypt(String key, String plain) throws Exception {
        // A fresh random 16-byte IV per call makes the same plain text encrypt differently each
        // time. decrypt takes it back from the first 16 bytes.
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, secretKey(key), new IvParameterSpec(iv));
        byte[] body = cipher.doFinal(plain.getBytes("UTF-8"));
        // Layout is IV then cipher text. For example, 5 plain bytes pad to 16, giving 32 bytes in
        // all and 44 Base64 characters.
        byte[] out = new byte[iv.length + body.length];
        System.arraycopy(iv, 0, out, 0, iv.length);
        System.arraycopy(body, 0, out, iv.length, body.length);
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    public static String decrypt(String key, String text) throws Exception {
        byte[] data = Base64.decode(text, Base64.NO_WRAP);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // Input that decodes to fewer than 16 bytes cannot hold the IV, and this call throws.
        cipher.init(Cipher.DECRYPT_MODE, secretKey(key), new IvParameterSpec(data, 0, 16));
        return new String(cipher.doFinal(data, 16, data.length - 16), "UTF-8");
    }

    private static SecretKeySpec secretKey(String key) throws Exception {
        // SHA-256 yields 32 bytes, so any key text becomes an AES-256 key.
        return new SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(key.getBytes("UTF-8")), "AES");
    }
}
