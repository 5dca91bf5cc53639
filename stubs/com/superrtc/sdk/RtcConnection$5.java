// Stand-in for the superrtc call engine's camera-picture frame listener, an anonymous class of
// RtcConnection in the real engine (com.superrtc.sdk.RtcConnection$5). Not the real engine: it only
// names its connection.
package com.superrtc.sdk;

public class RtcConnection$5 implements RtcConnection.FrameListener {

    public final RtcConnection this$0;

    public RtcConnection$5(RtcConnection connection) {
        this.this$0 = connection;
    }
}
