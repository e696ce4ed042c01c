package com.rennedor.breeze;

import static com.rennedor.breeze.AppRun.byId;
import static com.rennedor.breeze.AppRun.call;
import static com.rennedor.breeze.AppRun.key;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Set;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * Ads (J9, J10) and the phone hand-offs they make (J13): the banner ads of the soft-key bar from the ad server, and the
 * news list's ad with its popup. One app for the class, so the tests run in name order.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class AdsTest
{
  static final String TEXT_AD = "Jerseys 20% off this week";

  @BeforeClass
  public static void start() throws Exception
  {
    // two banners that take turns: an image (flag s, through the transcoder) and a text
    AppRun.start("settings.html", "banners.txt", "http://127.0.0.1/click/tickets|http://127.0.0.1/img/banner1.png|c1|s\n"
        + "http://127.0.0.1/click/jerseys|" + TEXT_AD + "|c2|f\n");
    Files.delete(AppRun.data.resolve("ads/6.txt")); // the news list then shows ad 5, whose popup has every button
    Phone.install();
  }

  static Object focused() throws Exception
  {
    Field f = AppRun.canvas().getClass().getDeclaredField("focused");
    f.setAccessible(true);
    return f.get(AppRun.canvas());
  }

  /** Presses Down until the node is focused. */
  static void focus(Object node) throws Exception
  {
    // Gives up after 20 presses; the assertion then fails if the node was never reached.
    for (int i = 0; i < 20 && focused() != node; i++)
    {
      key(AppRun.DOWN);
    }
    assertTrue(focused() == node);
  }

  static Object banner() throws Exception
  {
    Object bar = call(AppRun.canvas(), "getFrame");
    // The bar's first child is the banner only while the bar has menu items; otherwise this is
    // null.
    return (Boolean) call(bar, "hasMenuItems") ? call(bar, "childAt", 0) : null;
  }

  /** The banner on screen: an image from the transcoder, or a text on one line of the bar. Returns its kind. */
  static String checkBanner() throws Exception
  {
    // The bar may have no banner yet.
    waitFor(() -> banner() != null);
    Object content = call(banner(), "childAt", 0);
    if (content.getClass().getSimpleName().equals("ImageNode"))
    {
      AppRun.waitUntil(() -> field(content, "imageWidth") == 120); // banner1.png
      return "image";
    }
    assertEquals(TEXT_AD, call(banner(), "getText"));
    Object bar = call(AppRun.canvas(), "getFrame");
    assertTrue("one line, not a block over the screen", field(bar, "height") < 40);
    return "text";
  }

  static int field(Object node, String name)
  {
    try
    {
      return node.getClass().getField(name).getInt(node);
    }
    catch (Exception e)
    {
      throw new AssertionError(e);
    }
  }

  @Test
  public void aBannerAdIsShownAndPressingItHandsItsLinkToTheBrowser() throws Exception
  {
    Set<String> kinds = new HashSet<>();
    kinds.add(checkBanner());
    focus(banner());
    int n = Phone.requests.size();
    key(AppRun.FIRE);
    // Either banner may come first, so the expected link follows the kind seen.
    String link = kinds.contains("text") ? "http://127.0.0.1/click/jerseys" : "http://127.0.0.1/click/tickets";
    assertEquals(link, Phone.nextRequest(n));

    AppRun.subscribe(); // the next page shows the other banner
    games();
    kinds.add(checkBanner());
    menu(2); // News
    AppRun.waitForPage("index.html");
    kinds.add(checkBanner());
    // Two kinds seen means the two banners took turns across pages.
    assertEquals(2, kinds.size());
  }

  interface Check
  {
    boolean holds() throws Exception;
  }

  static void waitFor(Check check) throws Exception
  {
    // Exceptions count as not yet, so a node that is still missing keeps the wait going instead of
    // failing the test.
    AppRun.waitUntil(() -> {
      try
      {
        return check.holds();
      }
      catch (Exception e)
      {
        return false;
      }
    });
  }

  /** Waits for the games page, drawn and with no message over it. */
  static void games() throws Exception
  {
    AppRun.waitForPage("games.html");
    // The page counts as ready only once scorepanels has text and the message box is hidden.
    waitFor(() -> !call(byId("scorepanels"), "getText").equals("") && !(Boolean) call(byId("messageBox"), "isDisplayed"));
  }

  /** Opens the games page's menu (Update Scores, Refresh Games, News, About, Help, Exit) and picks an item. */
  static void menu(int item) throws Exception
  {
    key(AppRun.RIGHT_SOFT);
    // Items count from zero: 0 picks Update Scores with no Down press.
    for (int i = 0; i < item; i++)
    {
      key(AppRun.DOWN);
    }
    key(AppRun.FIRE);
  }

  /** Opens the popup of the news list's ad and focuses one of its buttons. */
  static void popup(String button) throws Exception
  {
    // Ad 5 is shown because the setup deleted ads/6.txt.
    focus(byId("ad_5"));
    key(AppRun.FIRE);
    assertTrue((Boolean) call(byId("adpopup"), "isDisplayed"));
    assertEquals("Bears season tickets: 20 home games from $199", call(byId("addetails"), "getText"));
    focus(byId(button));
  }

  @Test
  public void bTheNewsAdsPopupHandsOverItsWebsiteAndPhoneCancelsAndAsksForTheEmail() throws Exception
  {
    waitFor(() -> byId("ad_5") != null);
    popup("adwebbtn");
    int n = Phone.requests.size();
    key(AppRun.FIRE);
    assertEquals("http://127.0.0.1:8642/tickets", Phone.nextRequest(n)); // "http://" put before the feed's website

    popup("adphonebtn");
    key(AppRun.FIRE);
    assertEquals("tel:5550100", Phone.nextRequest(n + 1));

    popup("adcancelbtn");
    key(AppRun.FIRE);
    assertTrue(!(Boolean) call(byId("adpopup"), "isDisplayed"));

    popup("ademailbtn");
    key(AppRun.FIRE);
    waitFor(() -> "Thank you an email will be sent to you at fan@example.com soon.".equals(call(byId("messageBox"), "getText")));
    String log = new String(Files.readAllBytes(AppRun.state.resolve("email-requests.log")), "UTF-8");
    assertTrue(log, log.contains("|ad 5|fan@example.com"));
  }

  @Test
  public void cTheScoresPagesAdHandsOverItsWebsiteToo() throws Exception
  {
    // The menu's second item, Scores, leads back to the games page, whose ad popup is used again.
    key(AppRun.FIRE); // the thank-you message goes
    key(AppRun.RIGHT_SOFT); // Menu: Update Articles, Scores
    key(AppRun.DOWN);
    key(AppRun.FIRE);
    games();
    popup("adwebbtn");
    int n = Phone.requests.size();
    key(AppRun.FIRE);
    assertEquals("http://127.0.0.1:8642/tickets", Phone.nextRequest(n));
  }
}
