/*
 * Parses a payment SDK's auth result map into its status and its result code.
 */
package ext.app.kit.main.pay;

import android.text.TextUtils;

import java.util.Map;

/**
 * Alipay auth result: resultStatus from the result map, and result_code taken from the
 * "key=value&..." pairs of its result string.
 */
public class AuthResult {
    public String resultStatus;
    public String resultCode;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        String result = rawResult.get("result");
        if (TextUtils.isEmpty(result)) {
            return;
        }
        // If the string holds more than one result_code pair, the last one wins.
        for (String pair : result.split("&")) {
            if (pair.startsWith("result_code=")) {
                resultCode = pair.substring("result_code=".length());
                // Quotes are stripped only when both ends are quotes and the length is over 1,
                // e.g. "abc" in quotes becomes abc; a lone quote is left as it is.
                if (removeBrackets && resultCode.startsWith("\"") && resultCode.endsWith("\"") && resultCode.length() > 1) {
                    resultCode = resultCode.substring(1, resultCode.length() - 1);
                }
            }
        }
    }
}
