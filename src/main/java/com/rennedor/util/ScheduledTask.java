/*
 * Timer task that, when it fires, posts its runnable to the TimerScheduler queue rather than
 * running it on the Timer's own thread.
 */
package com.rennedor.util;

import java.util.TimerTask;

final class ScheduledTask
        extends TimerTask
{

  private Runnable task;

  public ScheduledTask(TimerScheduler timer, Runnable task)
  {
    this.task = task;
  }

  public final void run()
  {
    TimerScheduler.getInstance().post(this.task);
  }
}
