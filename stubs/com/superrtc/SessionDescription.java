// Stand-in for the superrtc call engine's SDP holder (com.superrtc.SessionDescription).
package com.superrtc;

public class SessionDescription {

    public enum Type {
        OFFER, PRANSWER, ANSWER
    }

    public final Type type;
    public final String description;

    public SessionDescription(Type type, String description) {
        this.type = type;
        this.description = description;
    }
}
