package app;

import app.net.ApiUrls;

/**
 * App-wide constants.
 */
public class AppConstants {
    /** The client type sent with requests; this is the company side. */
    public static final String appType = "com";
    public static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";
    /** The share page; the invitation code is appended. */
    public static final String urlPrefix = ApiUrls.hostUrl + "register.html?invitationcode=";
}
