/*
 * Holds the fields parsed from a push notification that are used to decide where the app goes and
 * whether login is needed. The class is Serializable so it can be passed along; the Intent is left
 * out of serialization.
 */
package app.push.params;

import android.content.Intent;

import java.io.Serializable;

public class JPushParams implements Serializable {

    public String msgId;

    /**
     * Transient, so after deserialization this field is null.
     */
    public transient Intent intent;
    public PushTarget target;

    public int changeTo;
    public int childPosition;
    public boolean needLogin;

    public String value;
    public String title;
    public String content;
    public String page;
    public boolean stayMine;

    public int notificationId;

    @Override
    public String toString() {
        // The target field is not included in this text.
        return "JPushParams{" +
                "intent=" + intent +
                ", msgId=" + msgId +
                ", changeTo=" + changeTo +
                ", childPosition=" + childPosition +
                ", needLogin=" + needLogin +
                ", value='" + value + '\'' +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", page='" + page + '\'' +
                ", stayMine='" + stayMine + '\'' +
                ", notificationId='" + notificationId + '\'' +
                '}';
    }
}
