/*
 * Calls the manager's timerDidFire through this$0 each time the Runnable executes, and holds no
 * other state.
 */
package app.rtc.tasks;

import com.superrtc.mediamanager.EMediaManager$11;

public final class TimerFireTask implements Runnable {
  public final EMediaManager$11 manager;

  public TimerFireTask(EMediaManager$11 manager) {
    this.manager = manager;
  }

  @Override
  public final void run() {
    this.manager.this$0.timerDidFire();
  }
}
