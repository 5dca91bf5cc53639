/*
 * Stores an OS type string on an EMediaSession when run, so the field is written on whichever
 * thread executes this Runnable.
 */
package app.rtc.tasks;

import com.superrtc.mediamanager.EMediaSession;

public final class OsTypeSetter implements Runnable {
  public final EMediaSession session;
  public final String value;

  public OsTypeSetter(EMediaSession session, String value) {
    this.session = session;
    this.value = value;
  }

  @Override
  public final void run() {
    EMediaSession session = this.session;
    String str = this.value;
    session.osType = str;
  }
}
