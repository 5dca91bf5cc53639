// Stand-in for the superrtc call engine's signalling socket (com.superrtc.mediamanager.SRWebSocketExt).
// Not the real engine: it opens no socket; it only has a name.
package com.superrtc.mediamanager;

public class SRWebSocketExt {

    public final String name;

    public SRWebSocketExt(String name) {
        this.name = name;
    }
}
