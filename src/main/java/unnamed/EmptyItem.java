/*
 * Renderable placeholder for a button that has nothing to draw: it takes no size, ignores clicks
 * and keys, paints nothing and submits the owning button's value.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class EmptyItem implements Renderable
{
   private final Button owner;

   protected EmptyItem(Button owner)
   {
      this.owner=owner;
   }

   public final StyleDeclaration getStyle()
   {
      return null;
   }

   public final String getSubmitValue()
   {
      return owner.getValue();
   }

   public final boolean click()
   {
      return false;
   }

   public final boolean handleKey(int keyCode)
   {
      return false;
   }

   public final void measure()
   {
      owner.height=owner.width=0;
   }

   public final void paint(Graphics g)
   {
   }

   public final void reset()
   {
      // Reset passes the owner's own offsetY back to its adjustTo.
      owner.adjustTo(owner.offsetY);
   }
}
