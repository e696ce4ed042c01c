/*
 * Drives About, Help and Exit from the games page's menu on one running app that subscribes once.
 * Each test starts where the previous one left the screen, and answerOk clicks through the
 * confirmation alert that the version check raises.
 */
package com.rennedor.breeze;

import static com.rennedor.breeze.AdsTest.focus;
import static com.rennedor.breeze.AdsTest.games;
import static com.rennedor.breeze.AdsTest.menu;
import static com.rennedor.breeze.AdsTest.waitFor;
import static com.rennedor.breeze.AppRun.byId;
import static com.rennedor.breeze.AppRun.call;
import static com.rennedor.breeze.AppRun.key;
import static com.rennedor.breeze.AppRun.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * About with the version check (J11), the debug info (J16), Help's FAQ link (J12) and Exit (J14), reached from the
 * games page's menu as a subscribed user does. One app for the class, so the tests run in name order.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class AboutHelpExitTest
{
  @BeforeClass
  public static void subscribe() throws Exception
  {
    // Phone.install comes after start and before subscribe, so the hand-offs the tests check
    // happen after it.
    AppRun.start("settings.html");
    Phone.install();
    AppRun.subscribe();
    games();
  }

  /**
   * Presses OK on the next Alert from a separate thread, which polls every 50 ms. It is started
   * before the key that raises the alert, so it is already waiting when the alert appears. The
   * alert's command listener is read through a non-public Displayable method, and the OK command
   * is passed to it as if the user had chosen it.
   */
  static void answerOk()
  {
    new Thread(() -> {
      try
      {
        Display display = Display.getDisplay(AppRun.midlet);
        while (!(display.getCurrent() instanceof Alert))
        {
          Thread.sleep(50);
        }
        Alert alert = (Alert) display.getCurrent();
        Method listener = javax.microedition.lcdui.Displayable.class.getDeclaredMethod("getCommandListener");
        listener.setAccessible(true);
        ((CommandListener) listener.invoke(alert)).commandAction(new Command("OK", Command.OK, 1), alert);
      }
      catch (Exception e)
      {
        throw new AssertionError(e);
      }
    }).start();
  }

  @Test
  public void aAboutShowsTheVersionAndStarHashStarHashShowsTheDebugInfo() throws Exception
  {
    menu(3);
    AppRun.waitForPage("about.html");
    assertEquals("Current version: 1", text("ver")); // MIDlet-Version 1.0.1
    assertEquals("", text("debug"));
    // The key codes are the characters '*' and '#', entered twice in turn.
    for (int k : new int[] {42, 35, 42, 35}) // * # * #
    {
      key(k);
    }
    assertTrue(text("debug"), text("debug").matches("DEBUG INFO: .*\\. Application Version : 1\\. Latest Data : .*"));
    // The soft-key bar's left key is a private field, read by reflection. It should now say "Clear
    // Cache".
    Object bar = call(AppRun.canvas(), "getFrame");
    Field left = bar.getClass().getDeclaredField("leftKey");
    left.setAccessible(true);
    Object clear = left.get(bar);
    assertEquals("Clear Cache", clear.getClass().getField("label").get(clear));
  }

  @Test
  public void bAboutChecksForANewerVersion() throws Exception
  {
    // the version service has 1.0.2: confirm, then its JAD goes to the browser
    focus(byId("verbutton"));
    // n counts the hand-offs made so far, so each check reads the one its own FIRE caused.
    int n = Phone.requests.size();
    answerOk();
    key(AppRun.FIRE);
    assertEquals("http://127.0.0.1:8642/rinkreport.jad", Phone.nextRequest(n));
    // a secure link goes as it is, with no "http://" put before it
    Files.write(AppRun.data.resolve("version.txt"), "version: 1.0.2\njad: https://127.0.0.1:8642/rinkreport.jad\n".getBytes());
    answerOk();
    key(AppRun.FIRE);
    assertEquals("https://127.0.0.1:8642/rinkreport.jad", Phone.nextRequest(n + 1));

    // Once the service reports the running version there is no alert to answer, only a message.
    Files.write(AppRun.data.resolve("version.txt"), "version: 1.0.1\njad: http://127.0.0.1:8642/rinkreport.jad\n".getBytes());
    key(AppRun.FIRE);
    waitFor(() -> text("messageBox").equals("You are currently running the latest version."));
  }

  @Test
  public void cHelpsFaqLinkGoesToTheBrowser() throws Exception
  {
    key(AppRun.RIGHT_SOFT); // Back
    games();
    menu(4);
    AppRun.waitForPage("help.html");
    // Down moves the focus to the FAQ link.
    key(AppRun.DOWN);
    int n = Phone.requests.size();
    key(AppRun.FIRE);
    assertEquals("http://support.example/faq", Phone.nextRequest(n));
  }

  @Test
  public void dExitClosesTheApp() throws Exception
  {
    key(AppRun.RIGHT_SOFT); // Back
    games();
    menu(5);
    waitFor(() -> Phone.destroyed);
  }
}
