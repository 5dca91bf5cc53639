// Stand-in for the superrtc call engine's peer connection (com.superrtc.PeerConnection). Not the
// real engine: there is no media or network stack in this build; it only keeps the descriptions it
// is given.
package com.superrtc;

public class PeerConnection {

    /** Reported by ordinal, so the order is part of the contract. */
    public enum IceConnectionState {
        NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED
    }

    private SessionDescription localDescription;
    private SessionDescription remoteDescription;

    public SessionDescription getLocalDescription() {
        return localDescription;
    }

    public SessionDescription getRemoteDescription() {
        return remoteDescription;
    }

    public void setLocalDescription(SdpObserver observer, SessionDescription description) {
        this.localDescription = description;
    }
}
