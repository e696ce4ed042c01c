package unnamed;

import javax.microedition.lcdui.Graphics;

public final class EmptyItem implements Renderable
{
   private final Button owner;

   protected EmptyItem(Button parent)
   {
      owner=parent;
   }

   public final StyleDeclaration getStyle()
   {
      return null;
   }

   public final String getId()
   {
      return owner.getValue();
   }

   public final boolean isVisible()
   {
      return false;
   }

   public final boolean hitTest(int y)
   {
      return false;
   }

   public final void begin()
   {
      owner.height=owner.width=0;
   }

   public final void paint(Graphics g)
   {
   }

   public final void end()
   {
      owner.adjustTo(owner.offsetY);
   }
}
