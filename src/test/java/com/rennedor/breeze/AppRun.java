package com.rennedor.breeze;

import java.lang.reflect.Method;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Comparator;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.TextBox;
import javax.microedition.midlet.MIDlet;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Test support: the app as a phone runs it. The stand-in servers (stubs/) on a free port with a copy of their data,
 * a JAD pointing at them, and the MIDlet started by MicroEmulator (headless, empty record stores). MicroEmulator loads
 * the MIDlet with its own class loader, so the app's objects are reached by reflection.
 */
final class AppRun
{
  static final int UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4, FIRE = -5, LEFT_SOFT = -6, RIGHT_SOFT = -7;

  /** The stand-ins' data folder (a copy a test may change) and state folder (hashes, logs). */
  static Path data, state;
  static int port;
  static MIDlet midlet;

  /**
   * Starts the stand-ins and the MIDlet; returns when index.html has sent the app on to the named page. Pairs of a data
   * file name and a text replace those files of the stand-ins' data copy first.
   */
  static void start(String firstPage, String... edits) throws Exception
  {
    try (ServerSocket s = new ServerSocket(0))
    {
      port = s.getLocalPort();
    }
    data = Files.createTempDirectory("rinkdata");
    state = Files.createTempDirectory("rinkstate");
    try (Stream<Path> files = Files.walk(Paths.get("stubs/data")))
    {
      // Natural path order puts every folder before the files inside it, so the target folder
      // exists when a file is copied.
      for (Path f : (Iterable<Path>) files.sorted(Comparator.naturalOrder())::iterator)
      {
        Path to = data.resolve(Paths.get("stubs/data").relativize(f).toString());
        if (Files.isDirectory(f))
        {
          Files.createDirectories(to);
        }
        else
        {
          Files.copy(f, to);
        }
      }
    }
    // Edits come in name/text pairs and are written after the copy, so they replace the copied
    // files.
    for (int i = 0; i < edits.length; i += 2)
    {
      Files.write(data.resolve(edits[i]), edits[i + 1].getBytes("UTF-8"));
    }
    Class.forName("StandIns").getMethod("main", String[].class)
        .invoke(null, (Object) new String[] {"" + port, data.toString(), state.toString()});
    Path jad = state.resolve("RinkReport.jad");
    Files.write(jad, new String(Files.readAllBytes(Paths.get("target/RinkReport.jad")), "UTF-8")
        .replace("127.0.0.1:8642", "127.0.0.1:" + port).getBytes("UTF-8"));
    Headless.main(new String[] {"--propertiesjad", jad.toString(), "com.rennedor.breeze.RinkReport"});
    // The assignment keeps the MIDlet for later class-loader lookups.
    waitUntil(() -> (midlet = MIDletBridge.getCurrentMIDlet()) != null);
    waitForPage(firstPage);
  }

  /** Calls a public method by name and argument count. */
  static Object call(Object target, String name, Object... args) throws Exception
  {
    // The first public method with that name and argument count wins; overloads with the same
    // count are not told apart.
    for (Method m : target.getClass().getMethods())
    {
      if (m.getName().equals(name) && m.getParameterCount() == args.length)
      {
        return m.invoke(target, args);
      }
    }
    throw new NoSuchMethodException(name);
  }

  /** A static method of an app class, e.g. app("unnamed.Navigator", "getInstance"). */
  static Object app(String className, String method, Object... args) throws Exception
  {
    // App classes are loaded through the MIDlet's loader, because the test's own loader would give
    // different classes.
    Class<?> c = midlet.getClass().getClassLoader().loadClass(className);
    for (Method m : c.getMethods())
    {
      if (m.getName().equals(method) && m.getParameterCount() == args.length)
      {
        return m.invoke(null, args);
      }
    }
    throw new NoSuchMethodException(method);
  }

  static Object navigator() throws Exception
  {
    return app("unnamed.Navigator", "getInstance");
  }

  static Object canvas() throws Exception
  {
    return call(navigator(), "getCanvas");
  }

  /** The page on the canvas. */
  static Object page() throws Exception
  {
    return call(canvas(), "getPage");
  }

  static String pageName() throws Exception
  {
    Object page = page();
    // Having no page yet reads as "".
    return page == null ? "" : (String) call(page, "getName");
  }

  /** An element of the page on the canvas, by id (null if there is none). */
  static Object byId(String id) throws Exception
  {
    return call(page(), "getElementById", id);
  }

  /** A script value of the page's runtime, as a string (e.g. an element's innerHTML read through the script host). */
  static String global(String name) throws Exception
  {
    Object value = call(call(page(), "getScriptContext"), "getGlobal", name);
    return value == null ? null : value.toString();
  }

  /** A key pressed on the canvas, as the phone delivers it; returns once the script thread has handled it. */
  static void key(int keyCode) throws Exception
  {
    Object canvas = canvas();
    // keyPressed is not public, so it is called by reflection.
    Method pressed = canvas.getClass().getDeclaredMethod("keyPressed", int.class);
    pressed.setAccessible(true);
    pressed.invoke(canvas, keyCode);
    idle();
  }

  /** Types into the focused text field as the phone does: FIRE opens its editor, the text goes in, OK closes it. */
  static void type(String text) throws Exception
  {
    key(FIRE);
    waitUntil(() -> Display.getDisplay(midlet).getCurrent() instanceof TextBox);
    TextBox box = (TextBox) Display.getDisplay(midlet).getCurrent();
    box.setString(text);
    Command ok = null;
    for (Object c : (Vector) hidden(box, "getCommands"))
    {
      // The last OK command of the box wins.
      ok = ((Command) c).getCommandType() == Command.OK ? (Command) c : ok;
    }
    ((CommandListener) hidden(box, "getCommandListener")).commandAction(ok, box);
    idle();
  }

  /** A value the scripts keep in the record stores (CMLocalStore.getString), or null. */
  static String stored(String key) throws Exception
  {
    Object context = call(page(), "getScriptContext");
    ClassLoader loader = midlet.getClass().getClassLoader();
    Object store = loader.loadClass("unnamed.LocalStore").getConstructor().newInstance();
    call(store, "initialize", context, null);
    Vector args = new Vector();
    args.addElement(loader.loadClass("unnamed.ScriptValue").getConstructor(context.getClass(), String.class)
        .newInstance(context, key));
    Object value = call(store, "callMethod", "getString", args);
    return (Integer) call(value, "getType") == 1 ? null : value.toString();
  }

  /** Calls a no-argument method that is not public (MicroEmulator's Displayable). */
  private static Object hidden(Object target, String name) throws Exception
  {
    // Walks up the superclasses; if none declares the method, the walk runs past Object and ends
    // in a NullPointerException.
    for (Class<?> c = target.getClass(); ; c = c.getSuperclass())
    {
      for (Method m : c.getDeclaredMethods())
      {
        if (m.getName().equals(name) && m.getParameterCount() == 0)
        {
          m.setAccessible(true);
          return m.invoke(target);
        }
      }
    }
  }

  /** Returns once the script thread has run what was queued before. */
  static void idle() throws Exception
  {
    // a page change clears the script thread's queue (Navigator: TimerScheduler.clearQueue), so post again until it runs
    for (int i = 0; i < 100; i++)
    {
      CountDownLatch done = new CountDownLatch(1);
      call(app("com.rennedor.util.TimerScheduler", "getInstance"), "post", (Runnable) done::countDown);
      // After 100 tries of 200 ms each, it returns without error.
      if (done.await(200, TimeUnit.MILLISECONDS))
      {
        return;
      }
    }
  }

  /** The text of an element on screen ("" while there is none). */
  static String text(String id) throws Exception
  {
    Object element = byId(id);
    // Returning "" rather than null lets waits call contains before the element exists.
    return element == null ? "" : (String) call(element, "getText");
  }

  static void waitForText(String id, String part) throws Exception
  {
    waitUntil(() -> {
      try
      {
        return text(id).contains(part);
      }
      catch (Exception e)
      {
        return false;
      }
    });
  }

  /** Changes a line of a stand-in data file (AppRun.data). */
  static void change(String file, String from, String to) throws Exception
  {
    Path f = data.resolve(file);
    Files.write(f, new String(Files.readAllBytes(f), "UTF-8").replace(from, to).getBytes("UTF-8"));
  }

  /** Gives the settings page an email address and presses "Save Settings", which subscribes and goes on. */
  static void subscribe() throws Exception
  {
    Object context = call(page(), "getScriptContext");
    call(byId("addr"), "setProperty", "value", context.getClass().getClassLoader().loadClass("unnamed.ScriptValue")
        .getConstructor(context.getClass(), String.class).newInstance(context, "fan@example.com"));
    key(RIGHT_SOFT);
  }

  static void waitForPage(String name) throws Exception
  {
    // startsWith lets a page name with more after it still match.
    waitUntil(() -> {
      try
      {
        return pageName().startsWith(name);
      }
      catch (Exception e)
      {
        return false;
      }
    });
  }

  static void waitUntil(BooleanSupplier condition) throws Exception
  {
    // Polls every 50 ms for up to 20 s; the timeout names the page on screen to show where the app
    // stopped.
    long end = System.currentTimeMillis() + 20000;
    while (!condition.getAsBoolean())
    {
      if (System.currentTimeMillis() > end)
      {
        throw new AssertionError("timed out; the page on screen is " + pageName());
      }
      Thread.sleep(50);
    }
    // Then waits for the script thread, so work queued by the change has run.
    idle();
  }
}
