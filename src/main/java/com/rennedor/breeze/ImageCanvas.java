/*
 * A full-screen canvas that fills itself with one color and centres an optional image. A fire key
 * turns into a single command delivered to the listener, and so does a pointer press.
 */
package com.rennedor.breeze;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

final class ImageCanvas extends Canvas
{

  private Image image;
  private int color;
  private CommandListener listener;
  private Command command;

  ImageCanvas(Image image, int color, CommandListener listener, Command command)
  {
    this.image = image;
    this.color = color;
    this.listener = listener;
    this.command = command;
  }

  public final void paint(Graphics g)
  {
    int w = getWidth();
    int h = getHeight();
    g.setColor(color);
    g.fillRect(0, 0, w, h);
    if (image != null)
    {
      g.drawImage(image, w / 2, h / 2, Graphics.HCENTER | Graphics.VCENTER);
    }
  }

  /**
   * The command fires only for the fire game action, and only when both listener and command are
   * set; every other key just requests a repaint.
   */
  protected final void keyPressed(int keyCode)
  {
    if (listener != null && getGameAction(keyCode) == Canvas.FIRE && command != null)
    {
      listener.commandAction(command, this);
    }
    else
    {
      repaint();
    }
  }

  /**
   * Unlike keyPressed, any touch fires the command whenever a listener exists, even when command
   * is null.
   */
  protected final void pointerPressed(int x, int y)
  {
    if (listener != null)
    {
      listener.commandAction(command, this);
    }
    else
    {
      repaint();
    }
  }
}
