// Stand-in for the superrtc call engine's stream record (com.superrtc.mediamanager.EMediaStream).
package com.superrtc.mediamanager;

public class EMediaStream {

    public String memId;
    public String memberName;
    public boolean audioOff;
    public boolean videoOff;
}
