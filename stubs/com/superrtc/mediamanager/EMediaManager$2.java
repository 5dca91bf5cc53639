// Stand-in for one of the superrtc call engine's EMediaManager callbacks, an anonymous class in the
// real engine (com.superrtc.mediamanager.EMediaManager$2). Not the real engine: it only names its
// manager.
package com.superrtc.mediamanager;

public class EMediaManager$2 {

    public final EMediaManager this$0;

    public EMediaManager$2(EMediaManager manager) {
        this.this$0 = manager;
    }
}
