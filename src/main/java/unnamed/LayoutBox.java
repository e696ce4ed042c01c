/*
 * A layout box that also keeps content bounds, which LineLayout reads to place floats and find
 * free space. For a body element the bounds are the container's available area less margins. For
 * other nodes they are the node's position plus offsets, sized by boxWidth and boxHeight.
 */
package unnamed;

public final class LayoutBox extends LayoutBox2 {
   public Rect contentBounds;
   private int contentHeight;
   public int contentWidth;

   public LayoutBox(Box box) {
      super((Node) box);
   }


   /**
    * Only body elements recompute bounds here; other nodes get them through updateBounds.
    */
   protected final void update() {
      super.update();
      if (node instanceof BodyElement) {
         computeBounds();
      }
   }


   private void computeBounds() {
      if (node instanceof BodyElement) {
         Box container = ((BodyElement) node).getBox();
         // Example: available width 240 with left and right margins of 8 gives contentWidth 224,
         // and bounds from x 8 to x 232.
         contentWidth = container.getAvailableWidth() - (marginLeft + marginRight);
         contentHeight = container.getAvailableHeight() - (marginTop + marginBottom);
         contentBounds = new Rect(marginLeft, marginTop, marginLeft + contentWidth, marginTop + contentHeight);
      }
      else {
         contentWidth = clientWidth;
         contentHeight = clientHeight;
         int left = node.getLeft() + offsetX;
         int top = node.getTop() + offsetY;
         contentBounds = new Rect(left, top,
                 left + boxWidth,
                 top + boxHeight);
      }
   }


   public final void updateBounds() {
      super.updateBounds();
      computeBounds();
   }


   /**
    * Marks the parent element's layout dirty and refreshes the base bounds. Unlike updateBounds,
    * it leaves contentBounds as they were. The cast needs the node to be a ParentElement.
    */
   public final void reflow() {
      ((ParentElement) node).markLayoutDirty();
      super.updateBounds();
   }
} // end of LayoutBox class
