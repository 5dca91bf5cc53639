// Stand-in for the superrtc call engine's video frame consumer (com.superrtc.VideoSink). Not the
// real engine: no frames exist in this build.
package com.superrtc;

public interface VideoSink {
}
