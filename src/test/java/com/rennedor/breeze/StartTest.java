package com.rennedor.breeze;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Vector;
import javax.microedition.midlet.MIDlet;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/** The MIDlet started as a phone starts it: MicroEmulator, the JAD, empty record stores. */
public class StartTest
{
  /** Calls a public no-argument method, or one with one String argument, by name. */
  static Object call(Object target, String name, Object... args) throws Exception
  {
    for (Method m : target.getClass().getMethods())
    {
      if (m.getName().equals(name) && m.getParameterCount() == args.length)
      {
        return m.invoke(target, args);
      }
    }
    throw new NoSuchMethodException(name);
  }

  /** The app's Navigator, from the class loader MicroEmulator loaded the MIDlet with. */
  static Object navigator(MIDlet midlet) throws Exception
  {
    return midlet.getClass().getClassLoader().loadClass("unnamed.Navigator").getMethod("getInstance").invoke(null);
  }

  /** Starts the MIDlet headless and waits until the named page is on the canvas; returns the Navigator. */
  static Object startAndWaitFor(String page) throws Exception
  {
    Headless.main(new String[] {"--propertiesjad", "target/RinkReport.jad", "com.rennedor.breeze.RinkReport"});
    long end = System.currentTimeMillis() + 20000;
    while (System.currentTimeMillis() < end)
    {
      MIDlet midlet = MIDletBridge.getCurrentMIDlet();
      if (midlet != null)
      {
        Object shown = call(call(navigator(midlet), "getCanvas"), "getPage");
        if (shown != null && ((String) call(shown, "getName")).startsWith(page))
        {
          return navigator(midlet);
        }
      }
      Thread.sleep(100);
    }
    throw new AssertionError(page + " never came on screen");
  }

  @Test
  public void aFirstRunShowsIndexThenGoesOnToSettings() throws Exception
  {
    Object nav = startAndWaitFor("settings.html");

    Field historyField = nav.getClass().getDeclaredField("history");
    historyField.setAccessible(true);
    Vector history = (Vector) historyField.get(nav);
    assertEquals("index.html", call(history.elementAt(0), "getName"));
    Object settings = call(call(nav, "getCanvas"), "getPage");
    assertNotNull("the email field", call(settings, "getElementById", "addr"));
  }
}
