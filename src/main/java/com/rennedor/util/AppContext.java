/*
 * Holds process-wide application state. The running MIDlet and its Display live in static fields
 * set by initialize, and a singleton carries an app name and a path alias table. initialize must
 * run before getAppProperty or platformRequest, because both dereference the stored MIDlet.
 * resolvePath maps a registered alias to its file, and platformRequest hands a URL to a UrlOpener
 * that the display runs on its event thread.
 */
package com.rennedor.util;

import java.util.Hashtable;

import javax.microedition.io.ConnectionNotFoundException;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public final class AppContext
{

  private String appName = "unknown";
  private Hashtable properties = new Hashtable();
  private static AppContext instance = null;
  private static MIDlet midlet = null;
  private static Display display = null;

  protected AppContext()
  {
  }

  /**
   * Synchronized, so concurrent first calls still produce a single instance.
   */
  public static synchronized AppContext getInstance()
  {
    if (instance == null)
    {
      instance = new AppContext();
    }
    return instance;
  }

  public static void initialize(MIDlet midlet)
  {
    AppContext.midlet = midlet;
    display = Display.getDisplay(midlet);
  }

  public static MIDlet getMidlet()
  {
    return midlet;
  }

  public static Display getDisplay()
  {
    return display;
  }

  public static HttpClient getNetworkManager()
  {
    return HttpClient.getInstance();
  }

  public final void setAppName(String name)
  {
    this.appName = name;
  }

  public final String getAppName()
  {
    return this.appName;
  }

  public final void setProperty(String key, String value)
  {
    this.properties.put(key, value);
  }

  /**
   * Example: after setProperty("res/button.png", "button.png"), resolvePath("res/button.png")
   * gives "/button.png", while an unregistered "img/x.png" gives "/img/x.png".
   */
  public final String resolvePath(String path)
  {
    String value = (String) this.properties.get(path);
    if (value != null)
    {
      return "/" + value;
    }
    return "/" + path;
  }

  public static String getAppProperty(String key)
  {
    return midlet.getAppProperty(key);
  }

  /**
   * Returns true at once, whatever happens later; the URL is handled only when the display runs
   * the queued UrlOpener.
   */
  public final boolean platformRequest(String url) throws ConnectionNotFoundException
  {
    UrlOpener runnable = new UrlOpener(this);
    runnable.url = url;
    Display.getDisplay(AppContext.midlet).callSerially(runnable);
    return true;
  }
}
