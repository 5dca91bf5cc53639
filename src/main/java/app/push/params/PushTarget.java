/*
 * Describes a push notification's destination by type, url and name; it is Serializable so it can
 * travel inside JPushParams.
 */
package app.push.params;

import java.io.Serializable;

public class PushTarget implements Serializable {

    public String type;
    public String url;
    public String name;

}
