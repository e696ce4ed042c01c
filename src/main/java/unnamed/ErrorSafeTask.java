/*
 * Runnable that replays one queued input event on the browser canvas. If handling it throws
 * anything, it prints the stack trace, shows an error alert and exits the application, with a
 * separate message for out-of-memory errors.
 */
package unnamed;

import javax.microedition.lcdui.AlertType;

final class ErrorSafeTask implements Runnable
{
   private int type;
   private final BrowserCanvas canvas;
   private int x,y;

   public ErrorSafeTask(BrowserCanvas canvas,int type,int x,int y)
   {
      this.canvas=canvas;
      this.type=type;
      this.x=x;
      this.y=y;
   }

   public final void run()
   {
      try
      {
         // Type 1 passes a key code in x, 4 and 5 are press and release at x,y, and 3 is a drag
         // that uses y only; any other type does nothing.
         switch(type)
         {
            case 1:
               canvas.handleKey(x);break;
            case 5:
               canvas.handleRelease(x,y);return;
            case 4:
               canvas.handlePress(x,y);break;
            case 3:
               canvas.handleDrag(y);break;
         }
      }
      catch(OutOfMemoryError t)
      {
         t.printStackTrace();

         //message
         Navigator.getInstance().showAlert("Error","Out of memory. The program will now exit.",AlertType.ERROR,canvas);

         //exit
         BrowserCanvas.exitApp();

      }
      catch(Throwable t)
      {
         t.printStackTrace();

         //message
         Navigator.getInstance().showAlert("Error","An error was encountered that prevents further operation of the application. The program will now exit.",AlertType.ERROR,canvas);

         //exit
         BrowserCanvas.exitApp();
      }
   }
}
