// Stand-in for the superrtc call engine's video track (com.superrtc.VideoTrack). Not the real
// engine: it only keeps its switch and sinks.
package com.superrtc;

import java.util.ArrayList;
import java.util.List;

public class VideoTrack {

    private final List<VideoSink> sinks = new ArrayList<>();
    private boolean enabled = true;
    private boolean disposed;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void addSink(VideoSink sink) {
        sinks.add(sink);
    }

    public void dispose() {
        sinks.clear();
        disposed = true;
    }
}
