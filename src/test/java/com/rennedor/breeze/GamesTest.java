package com.rennedor.breeze;

import static com.rennedor.breeze.AppRun.byId;
import static com.rennedor.breeze.AppRun.call;
import static com.rennedor.breeze.AppRun.key;
import static com.rennedor.breeze.AppRun.change;
import static com.rennedor.breeze.AppRun.text;
import static com.rennedor.breeze.AppRun.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * Scores (games.html, scores.js) against the stand-ins, from a first run: subscribe on the settings page, which goes on
 * to today's games. One app for the class (one emulator a JVM), so the tests run in name order.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class GamesTest
{
  @BeforeClass
  public static void subscribe() throws Exception
  {
    // A first run has no subscription, so the app opens the settings page. Subscribing there is
    // the only way these tests reach games.html.
    AppRun.start("settings.html");
    AppRun.subscribe();
    // Every test reads the scores page, so the class waits here until the subscription has landed
    // on it.
    AppRun.waitForPage("games.html?type=current");
  }

  @Test
  public void aTodaysGamesAreDrawnWithTheirScoresAfterTheDownloadsAndRightLeftChangeTheDay() throws Exception
  {
    // "Delayed" appears only once the downloads are drawn. Waiting on it, rather than on the page,
    // makes sure the scores read below are filled in.
    waitForText("scorepanels", "Delayed");
    // game 21: Providence (away) 1 at Hartford 2, live in the 2nd; 23 delayed; 22 not started, with its preview
    assertEquals("1", text("aways_21"));
    assertEquals("2", text("home21"));
    String today = text("scorepanels");
    assertTrue(today, today.contains("Live2nd 10:15PreviewUpdate") && today.contains("8:00pmPreview"));
    assertTrue(text("refreshTime"), text("refreshTime").startsWith("Data Updated : "));

    // The test ends back on type=current, the page the later tests expect.
    key(AppRun.RIGHT);
    AppRun.waitForPage("games.html?type=next");
    waitForText("scorepanels", "Cancelled");
    key(AppRun.LEFT);
    AppRun.waitForPage("games.html?type=current");
    waitForText("scorepanels", "Delayed");
  }

  @Test
  public void bUpdateScoresShowsAChangedLiveScore() throws Exception
  {
    waitForText("home21", "2");
    // This edits what the server sends. The page shows the new score only after Update Scores
    // downloads again.
    change("games/21.txt", "homeScore: 2", "homeScore: 7");
    key(AppRun.RIGHT_SOFT); // "Menu", focus on its first item
    key(AppRun.FIRE); // "Update Scores"
    waitForText("home21", "7");
  }

  @Test
  public void cAFailedDownloadShowsThePagesMessage() throws Exception
  {
    // The change is never undone, so it stays last in name order. Any test after it would see the
    // 404.
    change("service.txt", "publname: rinkreport", "publname: other"); // the service now answers 404
    key(AppRun.RIGHT_SOFT);
    key(AppRun.DOWN);
    key(AppRun.FIRE); // "Refresh Games"
    waitForText("messageBox", "Error parsing the data feed: Failed to make network request: Not Found");
  }
}
