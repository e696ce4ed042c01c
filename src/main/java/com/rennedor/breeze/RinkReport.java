package com.rennedor.breeze;

import com.rennedor.util.AppContext;
import com.rennedor.util.CascadaMIDlet;
import com.rennedor.util.HttpClient;
import com.rennedor.util.TimerScheduler;
import java.io.IOException;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import unnamed.Navigator;

/**
 * The Rink Report MIDlet: shows a splash screen, then builds the pages on the script thread and opens index.html,
 * whose onload script decides where the user goes (settings on a first run).
 */
public final class RinkReport extends CascadaMIDlet implements CommandListener
{

  private boolean started;

  protected void startApp()
  {
    if (started)
    {
      AppContext.getDisplay().setCurrent(Navigator.getInstance().getDisplayable());
      return;
    }
    started = true;
    AppContext.initialize(this);
    Image logo = null;
    try
    {
      logo = Image.createImage("/caslogo.png");
    }
    catch (IOException e)
    {
      // the splash shows its colour alone
    }
    AppContext.getDisplay().setCurrent(new ImageCanvas(logo, 0xFFFFFF, this, new Command("Start", Command.OK, 1)));
    TimerScheduler.getInstance().post(this);
  }

  public void run()
  {
    new ResourceIndex();
    HandlerRegistry registry = new HandlerRegistry();
    HttpClient.getInstance();
    Navigator.getInstance().navigateTo(registry.getIndexHandler().getName());
  }

  /** FIRE or a tap on the splash screen hands on to the page. */
  public void commandAction(Command command, Displayable displayable)
  {
    AppContext.getDisplay().setCurrent(Navigator.getInstance().getDisplayable());
  }
}
