// Stand-in for the superrtc call engine's SDP callback type (com.superrtc.SdpObserver). Not the
// real engine: the PeerConnection stand-in never calls back.
package com.superrtc;

public interface SdpObserver {
}
