package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.app.baselib.BaseApp;
import com.app.baselib.bean.CouponBean;
import com.app.baselib.bean.LoginInfo;
import com.jaltedor.zhongzhilian.q.APP;
import com.jaltedor.zhongzhilian.q.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.AppConstants;
import cn.jpush.android.api.JPushInterface;

/**
 * Null-safe view helpers, parsing, the current user, and the WeChat and JPush SDKs.
 */
public class AppHelper {

    /** Set up by initWeChat; null until then. */
    public static IWXAPI wxApi;

    /** Sets the visibility only when it differs; a null view is skipped. */
    public static void setVisibility(View v, int vis) {
        // Comparing first skips a setVisibility call that would change nothing.
        if (v != null && v.getVisibility() != vis) {
            v.setVisibility(vis);
        }
    }

    public static void setText(TextView v, CharSequence s) {
        if (v != null) {
            v.setText(s);
        }
    }

    public static void setTextResource(TextView v, int res) {
        if (v != null) {
            v.setText(res);
        }
    }

    /** True for null, an empty CharSequence or an empty Collection. */
    public static boolean isEmpty(Object o) {
        if (o == null) {
            return true;
        }
        if (o instanceof CharSequence) {
            return ((CharSequence) o).length() == 0;
        }
        if (o instanceof Collection) {
            return ((Collection<?>) o).isEmpty();
        }
        // Any other type, such as a Map or an array, is never empty here.
        return false;
    }

    public static boolean isNotEmpty(Object o) {
        return !isEmpty(o);
    }

    /** 0 when the text is null or not a number. */
    public static int parseIntSafe(String s) {
        try {
            // Surrounding spaces are allowed. Null text, non-numbers and values outside the int
            // range all land in the catch and give 0.
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /** 0 when the text is null or not a number. */
    public static double parseDoubleSafe(String s) {
        try {
            // Text such as "NaN" or "Infinity" parses and is returned as it is.
            return Double.parseDouble(s.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /** At most two decimals, trailing zeros dropped: 12.50 gives "12.5". */
    public static String formatPrice(double v) {
        // Rounding is DecimalFormat's default half-even, so 0.125 gives "0.12". There is no
        // grouping, and the decimal separator follows the device's default locale.
        return new DecimalFormat("0.##").format(v);
    }

    public static String formatDate(long ms, String pattern) {
        // Only the locale is fixed; the time is shown in the device's default time zone.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(ms));
    }

    public static int getScreenWidth(Activity a) {
        return a.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getColor(Context c, int res) {
        return ContextCompat.getColor(c, res);
    }

    /** The logged-in user's id; "" when nobody is logged in. */
    public static String getCurrentUserId() {
        LoginInfo info = APP.appCache.getLoginInfo();
        // A login with no userinfo also gives "". A user whose id is null gives null, not "".
        return info != null && info.userinfo != null ? info.userinfo.id : "";
    }

    public static boolean isCurrentUser(String userId) {
        // A null userId never matches a logged-out user, because that user's id is "".
        return TextUtils.equals(userId, getCurrentUserId());
    }

    /**
     * Label of the current user's side of an order: order type 1 is the company's own order,
     * otherwise the publisher sent it through a service company, which takes it on.
     */
    public static int getStringResId(String userId, int orderType) {
        if (orderType == 1) {
            return R.string.order_type_own;
        }
        return isCurrentUser(userId) ? R.string.order_type_receive : R.string.order_type_send;
    }

    /** Label of the other side of an order; see getStringResId. */
    public static int getOtherResId(String userId, int orderType) {
        if (orderType == 1) {
            return R.string.order_type_own;
        }
        // These labels are the reverse of getStringResId, so each side is shown in the opposite
        // role.
        return isCurrentUser(userId) ? R.string.order_type_send : R.string.order_type_receive;
    }

    /** The face values of the coupons added up; no list (none picked yet) is 0. */
    public static int sumCouponValue(List<CouponBean> l) {
        int sum = 0;
        if (l == null) {
            return sum;
        }
        for (CouponBean coupon : l) {
            // Each face value is cut toward zero, so "9.9" counts as 9, and text that doesn't
            // parse counts as 0. A null coupon in the list throws.
            sum += (int) parseDoubleSafe(coupon.getFace_value());
        }
        return sum;
    }

    /** Opens the dialer with the number filled in. */
    public static void callPhone(Context c, String phone) {
        // ACTION_DIAL only opens the dialer and places no call, so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        c.startActivity(intent);
    }

    public static void initWeChat(Context c) {
        // The last argument turns on the SDK's app signature check.
        wxApi = WXAPIFactory.createWXAPI(c, AppConstants.WX_APP_ID, true);
        wxApi.registerApp(AppConstants.WX_APP_ID);
    }

    /** Shares a link to WeChat: scene 0 is a chat, 1 the moments timeline. */
    public static void shareWebpage(String url, int scene) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "百川人力资源平台";
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // Any scene other than 1, not just 0, goes to a chat.
        req.scene = scene == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        // initWeChat must have run first; while wxApi is null this throws.
        wxApi.sendReq(req);
    }

    /** Starts the SDKs that may run only once the privacy agreement is accepted: push. */
    public static void initSdks(Activity a) {
        // The application context keeps push independent of this activity.
        JPushInterface.init(a.getApplicationContext());
    }

    public static void setJPushAlias(Context c, String alias, int seq) {
        // JPush takes the sequence before the alias. The sequence identifies this request in the
        // SDK's result callback.
        JPushInterface.setAlias(c, seq, alias);
    }

    /** The push registration id of this device. */
    public static String getClientId() {
        return JPushInterface.getRegistrationID(BaseApp.appContext);
    }
}
