package com.rennedor.breeze;

import unnamed.EventNode;
import unnamed.Navigator;

final class HandlerRegistry
{

  private EventNode[] handlers = new EventNode[7];

  public HandlerRegistry()
  {
    HomePage homePage = new HomePage();
    this.handlers[0] = homePage;
    AboutPage aboutPage = new AboutPage();
    this.handlers[1] = aboutPage;
    GamesPage gamesPage = new GamesPage();
    this.handlers[2] = gamesPage;
    HelpScreen helpScreen = new HelpScreen();
    this.handlers[3] = helpScreen;
    MoreFeedsPage moreFeedsPage = new MoreFeedsPage();
    this.handlers[4] = moreFeedsPage;
    SettingsPage settingsPage = new SettingsPage();
    this.handlers[5] = settingsPage;
    ViewStoryPage viewStoryPage = new ViewStoryPage();
    this.handlers[6] = viewStoryPage;

    // register every page with the navigator under its own name
    for (int i = 0; i < 7; ++i)
    {
      EventNode handler = this.handlers[i];
      Navigator nav = Navigator.getInstance();
      String name = handler.getName();
      nav.registerPage(name, handler);
    }
  }

  public final EventNode getIndexHandler()
  {
    return this.handlers[0];
  }
}
