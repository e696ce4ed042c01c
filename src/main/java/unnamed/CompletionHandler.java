/*
 * Response listener that ends a pending node update on success or failure: it resumes the node's
 * painting, clears its callback and repaints its canvas according to two mode bits.
 */
package unnamed;

import com.rennedor.util.ResponseListener;

public final class CompletionHandler implements ResponseListener
{
   private int flags;

   //original owner
   private final Node owner;

   public CompletionHandler(Node owner,int mode)
   {
      this.owner=owner;
      this.flags=mode;
   }

   /**
    * Bit 1 marks the whole canvas dirty and bit 2 marks its layout dirty, so mode 3 sets both;
    * suspendPainting runs only when a bit is set, but resumePainting runs every time.
    */
   private void finish()
   {
      //bitmap change
      boolean draw=(flags & 1)==1;

      //layout change
      boolean flow=(flags & 2)==2;

      //check did anything change
      if(draw || flow)
         owner.suspendPainting();

      owner.resumePainting();
      owner.callback=null;

      //repaint
      CanvasBox canvas=owner.getCanvasBox();
      if(canvas!=null)
      {
         if(draw==true)
            canvas.markAllDirty();
         if(flow==true)
            canvas.markLayoutDirty();
         canvas.repaint();
      }
   }

   public final void onResponse(Object source,Object context,int status,byte data[])
   {
	  finish();
   }

   public final void onFailure(Object source,Object context,Throwable throwable)
   {
      finish();
   }
}
