/*
 * Base MIDlet for the app, whose subclasses supply startApp and run. exit tears down the
 * navigator, the ad cache, the timer queue and the HTTP queue, in that order, before telling the
 * platform the MIDlet is destroyed.
 */
package com.rennedor.util;

import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

import unnamed.Navigator;

public abstract class CascadaMIDlet
        extends MIDlet
        implements Runnable
{

  protected abstract void startApp();

  protected void destroyApp(boolean unconditional) throws MIDletStateChangeException
  {
    // The navigator is destroyed first, while its singleton still exists; its instance is cleared
    // only after both worker queues have stopped.
    Navigator.getInstance().destroy();

    AdLoader.reset();

    TimerScheduler.shutdown();
    HttpClient.shutdown();
    Navigator.clearInstance();
  }

  protected void pauseApp()
  {
  }

  /**
   * If teardown throws a state-change exception, notifyDestroyed is skipped and the MIDlet keeps
   * running.
   */
  public final void exit()
  {
    try
    {
      destroyApp(false);
    } catch (MIDletStateChangeException ex)
    {
      return;
    }
    notifyDestroyed();
  }

  public abstract void run();
}
