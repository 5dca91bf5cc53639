// Stand-in for Hyphenate IM's EMGroupManager (com.hyphenate.chat), an IM server SDK that no
// registry serves: the groups of the logged-in account, none unless something adds them.
package com.hyphenate.chat;

public class EMGroupManager {

    EMGroupManager() {
    }

    /** The groups live in memory only, so there is nothing to load from storage. */
    public void loadAllGroups() {
    }
}
