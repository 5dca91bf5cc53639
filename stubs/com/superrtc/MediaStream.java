// Stand-in for the superrtc call engine's media stream (com.superrtc.MediaStream). Not the real
// engine: a plain holder of video tracks.
package com.superrtc;

import java.util.ArrayList;
import java.util.List;

public class MediaStream {

    public final List<VideoTrack> videoTracks = new ArrayList<>();
}
