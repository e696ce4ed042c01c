package unnamed;

public final class LayoutBox extends LayoutBox2 {
   public Rect bounds2;
   private int contentHeight;
   public int contentWidth;

   public LayoutBox(Box box) {
      super((Node) box);
   }


   protected final void update() {
      super.update();
      if (node instanceof BodyElement) {
         computeBounds();
      }
   }


   private void computeBounds() {
      if (node instanceof BodyElement) {
         Box container = ((BodyElement) node).getBox();
         contentWidth = container.getAvailableWidth() - (marginLeft + marginRight);
         contentHeight = container.getAvailableHeight() - (marginTop + marginBottom);
         bounds2 = new Rect(marginLeft, marginTop, marginLeft + contentWidth, marginTop + contentHeight);
      }
      else {
         contentWidth = clientWidth;
         contentHeight = clientHeight;
         int leftMargin = node.getLeft() + offsetX;
         int topMargin = node.getTop() + offsetY;
         bounds2 = new Rect(leftMargin, topMargin,
                 leftMargin + boxWidth,
                 topMargin + boxHeight);
      }
   }


   public final void updateBounds() {
      super.updateBounds();
      computeBounds();
   }


   public final void reflow() {
      ((ParentElement) node).markLayoutDirty();
      super.updateBounds();
   }
} // end of LayoutBox class
