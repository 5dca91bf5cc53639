// Stand-in for one of the superrtc call engine's EMediaManager callbacks, an anonymous class in the
// real engine (com.superrtc.mediamanager.EMediaManager$4). Not the real engine: it only names its
// manager.
package com.superrtc.mediamanager;

public class EMediaManager$4 {

    public final EMediaManager this$0;

    public EMediaManager$4(EMediaManager manager) {
        this.this$0 = manager;
    }
}
