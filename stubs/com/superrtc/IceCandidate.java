// Stand-in for the superrtc call engine's ICE candidate (com.superrtc.IceCandidate). Not the real
// engine: nothing in this build makes candidates; the type only lets the decompiled app/rtc code
// compile.
package com.superrtc;

public class IceCandidate {
}
