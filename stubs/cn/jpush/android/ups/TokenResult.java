// Stand-in for JPush's TokenResult (cn.jpush.android.ups), which no registry serves: the answer of
// the push service to a switch request; return code 0 means accepted.
package cn.jpush.android.ups;

public class TokenResult {

    private final int returnCode;

    TokenResult(int returnCode) {
        this.returnCode = returnCode;
    }

    public int getReturnCode() {
        return returnCode;
    }
}
