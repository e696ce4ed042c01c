package com.rennedor.breeze;

import static com.rennedor.breeze.AppRun.byId;
import static com.rennedor.breeze.AppRun.call;
import static com.rennedor.breeze.AppRun.key;
import static com.rennedor.breeze.AppRun.change;
import static com.rennedor.breeze.AppRun.stored;
import static com.rennedor.breeze.AppRun.text;
import static com.rennedor.breeze.AppRun.waitForText;
import static com.rennedor.breeze.AppRun.waitForPage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.stream.Stream;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * The news jobs from a first run, driven by keys: subscribe (J2), the news list (J3), Update Articles (J4), a section's
 * full list (J5), a story (J6), the analytics sent with the update (J15) and an update announcing a new version (J11).
 * One app for the class, so the tests run in name order, each going on from where the one before left the app.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class NewsTest
{
  /** The title on a headline button (its id is the article's id), or null when it is not in the document. */
  static String headline(String id) throws Exception
  {
    // byId gives null when no element has this id, which covers the page not being drawn yet.
    Object button = byId(id);
    return button == null ? null : (String) call(button, "getValue");
  }

  static void waitForHeadline(String id) throws Exception
  {
    // Reading the button can throw while a page is being swapped. That counts as not yet, not as a
    // failure.
    AppRun.waitUntil(() -> {
      try
      {
        return headline(id) != null;
      }
      catch (Exception e)
      {
        return false;
      }
    });
  }

  /** Down until the element with this id has the focus, then FIRE. */
  static void open(String id) throws Exception
  {
    // focused is a private field of the canvas, so it is read by reflection on each check.
    Field focused = AppRun.canvas().getClass().getDeclaredField("focused");
    focused.setAccessible(true);
    // At most 20 Downs, so a missing id cannot loop forever. FIRE is still pressed then, on
    // whatever has the focus.
    for (int i = 0; i < 20 && (focused.get(AppRun.canvas()) == null
        || !id.equals(call(focused.get(AppRun.canvas()), "getElementId"))); i++)
    {
      key(AppRun.DOWN);
    }
    key(AppRun.FIRE);
  }

  @Test
  public void j02SaveSettingsRefusesAnEmptyAddressThenSubscribesAndStoresTheHash() throws Exception
  {
    AppRun.start("settings.html");
    // Files.list holds the directory open until closed, hence the try. The deleted games stay gone
    // for every later test in this class.
    try (Stream<Path> games = Files.list(AppRun.data.resolve("games")))
    {
      for (Path game : (Iterable<Path>) games::iterator)
      {
        Files.delete(game); // no games today: the scores page, where a subscription leads, then does not poll
      }
    }
    // No address has been typed yet, so the save is refused and no hash is stored.
    key(AppRun.RIGHT_SOFT); // "Save Settings"
    assertEquals("You must enter an email address (name@host.domain)", text("messageBox"));
    assertNull(stored("subscriberhash"));

    AppRun.type("fan@example.com");
    key(AppRun.RIGHT_SOFT);
    waitForPage("games.html?type=current"); // a first subscription goes on to today's scores
    // The hash is the first field before "|" on the first line. Only one subscription has been
    // made since the start, so that line is this one.
    String issued = Files.readAllLines(AppRun.state.resolve("subscribers.txt")).get(0).split("\\|")[0];
    assertEquals(issued, stored("subscriberhash"));
  }

  @Test
  public void j03TheFirstDownloadIsDrawnAsHeadlinesAndDrawnAgainFromTheStore() throws Exception
  {
    // "No games today" because the game files were deleted in j02.
    waitForText("scorepanels", "No games today");
    // The menu opens with focus on its first item. Two Downs reach the third, News.
    key(AppRun.RIGHT_SOFT); // "Menu"
    key(AppRun.DOWN);
    key(AppRun.DOWN);
    key(AppRun.FIRE); // "News"
    waitForPage("index.html");
    waitForHeadline("104");
    assertEquals("Comets' arena to host the all-star game", headline("104"));
    assertEquals("Owls sign veteran centre", headline("202"));
    assertNotNull(stored("section_time"));

    // drawn again (More, then Back): from the store, as the server's changed title is not shown
    change("articles/104.txt", "title: Comets'", "title: Changed:");
    open("1"); // "* More Top Stories..."
    waitForPage("morefeeds.html");
    key(AppRun.LEFT_SOFT); // "Back"
    waitForPage("index.html");
    waitForHeadline("104");
    assertEquals("Comets' arena to host the all-star game", headline("104"));
    // The title is put back so the later tests see the server's own title again.
    change("articles/104.txt", "title: Changed:", "title: Comets'");
  }

  @Test
  public void j04UpdateArticlesDrawsAnArticleAddedOnTheServer() throws Exception
  {
    // Section 1 is the one whose list "More" (id "1") opens, so j05 expects 105 there.
    Files.write(AppRun.data.resolve("articles/105.txt"), Arrays.asList("sectionId: 1",
        "title: Late goal lifts Pilots past Wolves", "author: Lisa Chen", "", "Providence scored with 31 seconds left."));
    // A file added on the server is not shown before an update.
    assertNull(headline("105"));
    key(AppRun.RIGHT_SOFT); // "Menu", focus on its first item
    key(AppRun.FIRE); // "Update Articles"
    waitForHeadline("105");
    assertEquals("Late goal lifts Pilots past Wolves", headline("105"));
  }

  @Test
  public void j05MoreListsAllTheSectionsHeadlines() throws Exception
  {
    open("1");
    waitForPage("morefeeds.html");
    waitForHeadline("101");
    // Only presence is checked, not order.
    for (String id : new String[] {"105", "104", "103", "102", "101"})
    {
      assertNotNull(id, headline(id));
    }
  }

  @Test
  public void j06AStoryPagesOnWithNextAndGoesBack() throws Exception
  {
    open("101");
    waitForPage("viewstory.html");
    waitForText("story", "Boston extended its winning streak");
    Thread.sleep(1000); // read: a page view counts from half a second on
    assertEquals("Bears edge Owls in overtime", text("articletitle"));
    assertEquals("Ed Marsh", text("articleauthor"));
    assertTrue(text("story"), text("story").contains("Boston extended its winning streak"));
    // nextbutton turns to page two of the story. The sleep after it makes that page count as a
    // view, giving the pageviews="2" checked in j15.
    open("nextbutton");
    assertTrue(text("story"), text("story").contains("Coach Dana Whitfield"));
    Thread.sleep(1000);
    key(AppRun.LEFT_SOFT); // "Back": page one
    assertTrue(text("story"), text("story").contains("Boston extended its winning streak"));
    key(AppRun.LEFT_SOFT); // "Back": the list
    waitForPage("morefeeds.html");
  }

  @Test
  public void j15TheStoryViewIsSentWithTheNextUpdate() throws Exception
  {
    key(AppRun.LEFT_SOFT); // "Back" to the news
    waitForPage("index.html");
    Path log = AppRun.state.resolve("analytics.log");
    // The log may not exist before the first send. Then everything in it is new, from offset 0.
    long before = Files.exists(log) ? Files.size(log) : 0;
    assertNotNull(stored("an_artv_101")); // the story's view, kept in the store until sent
    key(AppRun.RIGHT_SOFT);
    key(AppRun.FIRE); // "Update Articles"
    AppRun.waitUntil(() -> {
      try
      {
        return Files.exists(log) && Files.size(log) > before;
      }
      catch (Exception e)
      {
        return false;
      }
    });
    // Only what this update added is checked, not views sent earlier.
    String sent = new String(Files.readAllBytes(log), "UTF-8").substring((int) before);
    assertTrue(sent, sent.contains("<articleview article=\"101\"") && sent.contains("pageviews=\"2\""));
    assertNull(stored("an_artv_101")); // purged once sent
  }

  @Test
  public void j16AnUpdateThatAnnouncesANewVersionGoesToAbout() throws Exception
  {
    // The flag is left on. This is the last test, so nothing after it sees it.
    change("notifications.txt", "upgradeAvailable: no", "upgradeAvailable: yes");
    key(AppRun.RIGHT_SOFT);
    key(AppRun.FIRE); // "Update Articles"
    waitForPage("about.html");
  }
}
