// Stand-in for the superrtc call engine's bridge to its native conference core
// (com.superrtc.mediamanager.XClientBridger). Not the real engine: there is no native core in this
// build, so every invoke answers NO_NATIVE_CORE and received messages are dropped.
package com.superrtc.mediamanager;

public class XClientBridger {

    public interface Logcallbackfunc {
        void onLog(int level, String message);
    }

    public interface ReportLogcallbackfunc {
        void onLog(int level, String tag, String message);
    }

    /** The stand-in's own code: no native core to call. */
    public static final int NO_NATIVE_CORE = -1;

    public int invokeWithDict(String json, Object extra) {
        return NO_NATIVE_CORE;
    }

    public void jsonrecvstring(String sessionId, String message) {
    }

    public void recvreportMsg(String socketName, String message) {
    }
}
