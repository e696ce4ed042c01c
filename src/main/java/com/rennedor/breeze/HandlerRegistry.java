/*
 * Builds the app's fixed set of seven page handlers, registers each one with the navigator
 * singleton under the name the handler reports, and exposes the first one as the entry page.
 */
package com.rennedor.breeze;

import unnamed.EventNode;
import unnamed.Navigator;

final class HandlerRegistry
{

  private EventNode[] handlers = new EventNode[7];

  public HandlerRegistry()
  {
    this.handlers[0] = new HomePage();
    this.handlers[1] = new AboutPage();
    this.handlers[2] = new GamesPage();
    this.handlers[3] = new HelpScreen();
    this.handlers[4] = new MoreFeedsPage();
    this.handlers[5] = new SettingsPage();
    this.handlers[6] = new ViewStoryPage();

    // register every page with the navigator under its own name
    for (int i = 0; i < this.handlers.length; ++i)
    {
      EventNode handler = this.handlers[i];
      Navigator.getInstance().registerPage(handler.getName(), handler);
    }
  }

  /**
   * Returns slot 0, which the constructor fills with the HomePage instance.
   */
  public final EventNode getIndexHandler()
  {
    return this.handlers[0];
  }
}
