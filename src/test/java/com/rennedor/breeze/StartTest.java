/*
 * Starts the MIDlet with empty stores, then reads the navigator's private history by reflection to
 * check that index.html was shown first, before settings with its email field.
 */
package com.rennedor.breeze;

import static com.rennedor.breeze.AppRun.byId;
import static com.rennedor.breeze.AppRun.call;
import static com.rennedor.breeze.AppRun.navigator;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.lang.reflect.Field;
import java.util.Vector;
import org.junit.Test;

/** The MIDlet started as a phone starts it: MicroEmulator, the JAD, empty record stores. */
public class StartTest
{
  @Test
  public void aFirstRunShowsIndexThenGoesOnToSettings() throws Exception
  {
    AppRun.start("settings.html");

    Object nav = navigator();
    // The history Vector has no accessor, so it is read by reflection; its element 0 is the first
    // page shown.
    Field historyField = nav.getClass().getDeclaredField("history");
    historyField.setAccessible(true);
    Vector history = (Vector) historyField.get(nav);
    assertEquals("index.html", call(history.elementAt(0), "getName"));
    assertNotNull("the email field", byId("addr"));
  }
}
