// Stand-in for the superrtc call engine's conference session (com.superrtc.mediamanager.EMediaSession):
// a plain record.
package com.superrtc.mediamanager;

public class EMediaSession {

    public String instanceId;
    public String nickName;
    public String osType;
    public String deviceType;
    public String versionStr;
    public boolean enableStati;

    public EMediaSession(String instanceId) {
        this.instanceId = instanceId;
    }
}
