// Stand-in for Hyphenate IM's EMOptions (com.hyphenate.chat), an IM server SDK that no registry
// serves: the init options; the app passes none, so the stand-in has no settings.
package com.hyphenate.chat;

public class EMOptions {
}
