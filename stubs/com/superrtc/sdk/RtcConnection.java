// Stand-in for the superrtc call engine's connection (com.superrtc.sdk.RtcConnection). Not the real
// engine: there is no WebRTC stack in this build. It holds the state and helpers that the
// decompiled app/rtc tasks read; SDP text passes through unchanged and no media ever flows.
// (Keep this class free of anonymous classes: RtcConnection$5 is a separate stand-in file.)
package com.superrtc.sdk;

import android.util.Log;

import com.superrtc.IceCandidate;
import com.superrtc.PeerConnection;
import com.superrtc.SdpObserver;
import com.superrtc.SessionDescription;
import com.superrtc.VideoSink;
import com.superrtc.VideoTrack;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class RtcConnection {

    public interface LogListener {
        void onLog(int level, String message);
    }

    public interface PeerConnectionEvents {
        void onLocalDescription(RtcConnection connection, String sdpJson);

        void onIceCandidate(RtcConnection connection, String candidateJson);

        void onIceCandidatesRemoved(RtcConnection connection, IceCandidate[] candidates);

        void onCandidateCompleted(RtcConnection connection);

        void onIceConnected(RtcConnection connection);

        void onIceReconnected(RtcConnection connection);

        void onIceDisconnected(RtcConnection connection);
    }

    /** Receives rendered frames. */
    public interface FrameListener {
    }

    /** The remote video view: only its frame listeners are kept. */
    public static class Renderer {
        private final List<FrameListener> frameListeners = new ArrayList<>();

        public void removeFrameListener(FrameListener listener) {
            frameListeners.remove(listener);
        }
    }

    public static class PeerConnectionParameters {
        public boolean disablePranswer;
        public String videoCodec;
    }

    /** Rewrites SSRC lines in the real engine; the stand-in passes the SDP through. */
    public static class SsrcChanger {
        public String changeSSRC(String sdp) {
            return sdp;
        }

        public String processPranswer(String sdp) {
            return sdp;
        }
    }

    public static class PCObserver {
        public final RtcConnection this$0;

        public PCObserver(RtcConnection connection) {
            this.this$0 = connection;
        }
    }

    public static class SDPObserver implements SdpObserver {
        public final RtcConnection this$0;

        public SDPObserver(RtcConnection connection) {
            this.this$0 = connection;
        }
    }

    public static class RtcStatistics {
        public String connectionType;
        public long localVideoRtt;
        public double localVideoPacketsLostrate;
        public double localAudioPacketsLostrate;
        public double remoteVideoPacketsLostrate;
        public double remoteAudioPacketsLostrate;
        public long remoteAudioBps;
        public long remoteVideoBps;
    }

    /** Signalling messages as JSON text. */
    public static class RtcContent {
        public static String SDP2Json(SessionDescription sdp, int seq, String connectionId) {
            JSONObject json = new JSONObject();
            try {
                json.put("type", sdp.type.name().toLowerCase());
                json.put("sdp", sdp.description);
                json.put("seq", seq);
                json.put("connectionId", connectionId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return json.toString();
        }

        public static String candidate2Json(IceCandidate candidate, int seq, String connectionId) {
            JSONObject json = new JSONObject();
            try {
                json.put("type", "candidate");
                json.put("candidate", String.valueOf(candidate));
                json.put("seq", seq);
                json.put("connectionId", connectionId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return json.toString();
        }
    }

    public static final String VIDEO_TRACK_ID = "video0";
    public static int loglevel = Log.INFO;
    public static LogListener sLogListener = (level, message) -> Log.println(level, "RtcConnection", message);

    public String name;
    public String streamId;
    public String pubStreamId;
    public boolean isForPub;
    public boolean isInitiator;
    public boolean isConnected;
    public boolean isHangup;
    public boolean isPranswerState;
    public boolean renderVideo = true;
    public PeerConnection peerConnection;
    public PeerConnectionEvents events;
    public PeerConnectionParameters peerConnectionParameters = new PeerConnectionParameters();
    public SessionDescription localSdp;
    public VideoTrack remoteVideoTrack;
    public VideoSink remoteProxyVideoSink;
    public Renderer remoteRender = new Renderer();
    public SsrcChanger ssrcChanger = new SsrcChanger();
    public final SDPObserver sdpObserver = new SDPObserver(this);
    private String error;
    private int localSeq;

    public RtcConnection(String name) {
        this.name = name;
    }

    /** The stand-in has no codec list to reorder: the SDP comes back unchanged. */
    public static String preferCodec(String sdp, String codec, boolean isAudio) {
        return sdp;
    }

    public static String getSdpVideoCodecName(PeerConnectionParameters parameters) {
        return parameters.videoCodec;
    }

    public boolean getIsForPub() {
        return isForPub;
    }

    public int getLocalSeq() {
        return localSeq++;
    }

    public void reportError(String description) {
        error = description;
        sLogListener.onLog(loglevel, name + "::: error: " + description);
    }

    public boolean checkError() {
        return error != null;
    }

    /** No media engine, so there are never remote tracks to find. */
    public void findRemoteTracks() {
    }

    /** Candidates are never queued in the stand-in. */
    public void drainCandidates() {
    }

    public String preferCandidates(String sdp) {
        return sdp;
    }

    public String filterLocalSDP(String sdp) {
        return sdp;
    }
}
