// Stand-in for the superrtc call engine's constants (com.superrtc.mediamanager.EMediaDefines).
package com.superrtc.mediamanager;

public class EMediaDefines {

    public enum EMediaNoticeCode {
        EMEDIA_NOTICE_NO_REMOTE_AUDIO,
        EMEDIA_NOTICE_NO_REMOTE_VIDEO,
        EMEDIA_NOTICE_STATS
    }
}
