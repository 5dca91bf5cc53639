// Stand-in for the superrtc call engine's session-owned connection
// (com.superrtc.mediamanager.RtcConnectionExt).
package com.superrtc.mediamanager;

import com.superrtc.sdk.RtcConnection;

public class RtcConnectionExt extends RtcConnection {

    public EMediaSession ownConn;

    public RtcConnectionExt(String name, EMediaSession ownConn) {
        super(name);
        this.ownConn = ownConn;
    }
}
