// Stand-in for JPush's client API (cn.jpush.android.api.JPushInterface), which no registry serves:
// the push service's device state kept in memory, with the called members only.
package cn.jpush.android.api;

import android.app.NotificationManager;
import android.content.Context;

import java.util.UUID;

public class JPushInterface {

    /** The broadcast the push service sends for a custom message, and its extras. */
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String EXTRA_MSG_ID = "cn.jpush.android.MSG_ID";
    public static final String EXTRA_TITLE = "cn.jpush.android.TITLE";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";

    private static String registrationId;
    private static String alias;
    private static int aliasSequence;

    public static synchronized void init(Context context) {
        if (registrationId == null) {
            // the push service hands each device installation one id
            registrationId = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
        }
    }

    /** The device's id at the push service, or "" before init. */
    public static synchronized String getRegistrationID(Context context) {
        return registrationId == null ? "" : registrationId;
    }

    /** Names this device for pushes addressed to alias; sequence tags the request. */
    public static synchronized void setAlias(Context context, int sequence, String alias) {
        // Only kept; JPush sends it to its server.
        JPushInterface.alias = alias;
        JPushInterface.aliasSequence = sequence;
    }

    public static void clearNotificationById(Context context, int notificationId) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancel(notificationId);
        }
    }
}
