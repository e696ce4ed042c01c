/*
 * Seeds the shared AppContext with the application name and a table mapping "res/..." paths to
 * bundled image file names, which resolvePath later turns into absolute resource paths. It also
 * builds a table from page file names to page numbers.
 */
package com.rennedor.breeze;

import com.rennedor.util.AppContext;
import java.util.Hashtable;

final class ResourceIndex
{

  private Hashtable pageIds = new Hashtable();

  public ResourceIndex()
  {
    AppContext ctx = AppContext.getInstance();
    ctx.setAppName("nokias40v3");
    // map resource paths to the bundled image files
    ctx.setProperty("res/polarlogo.png", "polarlogo.png");
    ctx.setProperty("res/menuover.png", "menuover.png");
    ctx.setProperty("res/button.png", "button.png");
    ctx.setProperty("res/shadow.png", "shadow.png");
    ctx.setProperty("res/caslogo.png", "caslogo.png");
    ctx.setProperty("res/folder.png", "folder.png");
    ctx.setProperty("res/headerbg.png", "headerbg.png");
    // Values are boxed because Hashtable holds only objects; index.html is number 1.
    pageIds.put("settings.html", new Integer(6));
    pageIds.put("morefeeds.html", new Integer(5));
    pageIds.put("help.html", new Integer(4));
    pageIds.put("about.html", new Integer(2));
    pageIds.put("games.html", new Integer(3));
    pageIds.put("viewstory.html", new Integer(7));
    pageIds.put("index.html", new Integer(1));
  }
}
