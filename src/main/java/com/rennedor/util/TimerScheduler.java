/*
 * Delayed execution on top of EventQueue. schedule wraps a runnable in a ScheduledTask on a
 * java.util.Timer; when it fires, the runnable is posted back to this queue. process then runs it
 * and relays out and repaints the navigator canvas. Pending timer tasks are tracked by the
 * runnable's hash code, so they can be cancelled or rescheduled, and delays under 100 ms are
 * raised to 100 ms.
 */
package com.rennedor.util;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.BrowserCanvas;
import unnamed.Navigator;

public final class TimerScheduler
        extends EventQueue
{

  private static int minDelay = 100;
  private Timer timer;
  private Hashtable tasks = new Hashtable();
  private static TimerScheduler instance = null;

  public static TimerScheduler getInstance()
  {
    if (TimerScheduler.instance == null)
    {

      TimerScheduler.instance = new TimerScheduler();
      TimerScheduler.instance.startAndWait();
    }
    return TimerScheduler.instance;
  }

  public static void shutdown()
  {
    if (TimerScheduler.instance != null)
    {
      TimerScheduler.instance.stop();
      TimerScheduler.instance = null;
    }
  }

  public TimerScheduler()
  {
    this.timer = new Timer();
  }

  /**
   * Cancels the tracked timer tasks first, so they cannot post into the queue, and then empties
   * the inherited queue.
   */
  public final void clearQueue()
  {
    Enumeration e = tasks.elements();
    while (e.hasMoreElements())
    {
      Object entry = e.nextElement();
      if (entry instanceof TimerTask)
      {
        ((TimerTask) entry).cancel();
      }
    }
    tasks.clear();
    super.clearQueue();
  }

  public final synchronized void stop()
  {
    // The Timer is cancelled before the queue stops, so no further tasks fire into a stopped
    // queue.
    this.timer.cancel();
    super.stop();
  }

  // tasks are keyed by the runnable's hash code
  private TimerTask wrapTask(Runnable item)
  {
    TimerTask task = new ScheduledTask(this, item);
    // A later runnable with the same hash code overwrites the earlier entry; after that, only the
    // later task can be cancelled by id.
    Integer hash = new Integer(item.hashCode());
    synchronized (this.tasks)
    {
      this.tasks.put(hash, task);
    }
    return task;
  }

  /**
   * Returns the id that cancelTask expects. Example: a delay of 20 runs after 100 ms, while a
   * delay of 250 runs after 250 ms.
   */
  public final int schedule(Runnable item, int delay)
  {
    TimerTask task = this.wrapTask(item);
    this.timer.schedule(task, delay < TimerScheduler.minDelay ? TimerScheduler.minDelay : delay);
    return item.hashCode();
  }

  /**
   * Only an item that has an entry is rescheduled; an unknown item is ignored rather than
   * scheduled fresh.
   */
  public final void reschedule(Runnable item, int delay)
  {
    Integer hash = new Integer(item.hashCode());
    if (this.tasks.containsKey(hash))
    {
      this.cancelTask(item.hashCode());
      TimerTask task = this.wrapTask(item);
      this.timer.schedule(task, delay < TimerScheduler.minDelay ? TimerScheduler.minDelay : delay);
    }
  }

  /**
   * Unknown ids are ignored. The lookup and the removal hold the same tasks lock that wrapTask
   * uses.
   */
  public final void cancelTask(int id)
  {
    Integer hash;
    synchronized (this.tasks)
    {
      hash = new Integer(id);
      Object entry = this.tasks.get(hash);
      if (entry == null)
      {
        return;
      }
      ((TimerTask) entry).cancel();
      this.tasks.remove(hash);
    }
  }

  protected final void process(Object item)
  {
    // Items that are not Runnable are dropped. A throwable from the task is printed rather than
    // rethrown, and in that case the canvas is not refreshed.
    if (!(item instanceof Runnable))
    {
      return;
    }

    try
    {
      ((Runnable) item).run();

      BrowserCanvas canvas = Navigator.getInstance().getCanvas();
      if (canvas != null)
      {
        canvas.relayout();
        canvas.repaint();
      }
    } catch (Throwable th)
    {
      th.printStackTrace();
    }
  }
}
