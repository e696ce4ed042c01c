/*
 * Command listener for a text-entry screen: on OK it stores the typed text in the editor and
 * restores the editor's default mode, and on any command it returns the display to the browser
 * canvas.
 */
package unnamed;

import com.rennedor.util.AppContext;
import com.rennedor.util.TimerScheduler;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;

final class TextBoxListener implements CommandListener
{
   private final Command okCommand;
   private final TextBox textBox;
   private final BrowserCanvas screen;
   private final Editor owner;

   TextBoxListener(Editor owner,Command ok,TextBox textBox,BrowserCanvas canvas)
   {
      this.owner=owner;
      this.okCommand=ok;
      this.textBox=textBox;
      this.screen=canvas;
   }

   public final void commandAction(Command command,Displayable view)
   {
      if(command==okCommand)
      {
         owner.setContent(textBox.getString());
         owner.mode=owner.defaultMode;
      }

      AppContext.getDisplay().setCurrent(screen);

      // After OK, the resize and relayout are posted to the timer scheduler instead of running
      // inside the command callback; they are skipped if the editor has no canvas box.
      if(command==okCommand)
         TimerScheduler.getInstance().post(new Runnable()
         {
            public final void run()
            {
                //layout and redraw
                CanvasBox box=owner.getCanvasBox();
                if(box!=null)
                {
                   box.resetSize();
                  Navigator.getInstance().getCanvas().relayout();
                }
            }
         });
   }
}
