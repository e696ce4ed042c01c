/*
 * A root node that stands for the whole browser canvas. It answers size and bounds queries from
 * the screen size and the canvas frame offset. It forwards repaints, dirty flags, listener
 * registration and script or flow context lookups to the BrowserCanvas it wraps. Containing-block
 * and canvas-box queries return the box itself, so that chain ends here. The mark and invalidate
 * methods only set flags on the canvas; apply() is the call that lays out and repaints at once.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class CanvasBox extends Node implements ExtendedNode {
   /**
    * All mutable state lives on the canvas. This box adds only the lazily created layout box and
    * the screenOffset set in the constructor.
    */
   private final BrowserCanvas canvas;


   public CanvasBox(BrowserCanvas canvas) {
      this.canvas = canvas;
      // Computed once here. getAvailableHeight applies the same formula on every call, so it
      // follows later frame offset changes while screenOffset does not.
      this.screenOffset = CanvasBase.screenHeight - canvas.getFrameOffset();
   }


   public final Node cloneNode(boolean deep) {
      return null;
   }


   protected final StyleDeclaration getDefaultStyle() {
      return null;
   }


   protected final void paintPositioned(Graphics g, int where) {
   }


   /** the canvas's vertical scroll offset */
   public final int getScrollOffset() {
      return canvas.scrollTop;
   }


   /**
    * Rejects a rectangle that lies wholly beyond any edge of the view rect; the edges are
    * half-open. Example: view top 0 and bottom 100 with y 90 and h 20 intersects, but y 100 does
    * not.
    */
   public final boolean intersects(int x, int y, int w, int h) {
      if (y >= canvas.viewRect.bottom) return false;
      if (y + h <= canvas.viewRect.top) return false;
      if (x >= canvas.viewRect.right) return false;
      if (x + w <= canvas.viewRect.left) return false;
      return true;
   }


   public final void repaint() {
      canvas.repaint();
   }


   /**
    * Each mark method sets a different set of canvas flags. This one sets stylesDirty and
    * heightDirty; markAllDirty ends with heightDirty, listDirty and stylesDirty all set.
    */
   public final void markDirty() {
      canvas.stylesDirty = true;
      canvas.heightDirty = true;
   }


   public final void markLayoutDirty() {
      canvas.frameDirty = true;
   }


   public final void markPaintDirty() {
      canvas.heightDirty = true;
   }


   public final void markStyleDirty() {
      canvas.heightDirty = true;
      canvas.listDirty = true;
   }


   public final void markAllDirty() {
      markStyleDirty();
      markDirty();
   }


   public final FlowContext getFlowContext() {
      return canvas.flowContext;
   }


   public final ScriptContext getScriptContext() {
      return canvas.getScript();
   }


   public final void addListener(String type, Layoutable target) {
      if (canvas.page == null) return;
      canvas.page.addHandler(type, target);
   }


   public final void removeListener(String type, Layoutable target) {
      if (canvas.page == null) return;
      canvas.page.removeHandler(type, target);
   }


   public final CanvasBox self() {
      return this;
   }


   /**
    * Created on first call and reused afterwards. The cast relies on the field holding a
    * LayoutBox.
    */
   public final LayoutBox getLayoutBox() {
      if (layoutBox == null) {
         layoutBox = new LayoutBox(this);
      }
      return (LayoutBox) layoutBox;
   }


   public final int getAvailableHeight() {
      return CanvasBase.screenHeight - canvas.getFrameOffset();
   }


   public final int getAvailableWidth() {
      return CanvasBase.screenWidth;
   }


   /**
    * Starts from the full screen width. It subtracts the right and left padding, and each border
    * width only when that side's border style is set and is not "none". Each value is resolved
    * against getContainingBounds. Example: width 240, padding 4 and 4, left border 2 and no right
    * border gives 230.
    */
   public final int computeHorizontalExtras(Layoutable element) {
      int space = CanvasBase.screenWidth;

      int paddingRight = 0;
      Dimension paddingRightValue = (Dimension) element.get(65584);
      if (paddingRightValue != null) {
         paddingRight = paddingRightValue.resolve(getContainingBounds());
      }

      int paddingLeft = 0;
      Dimension paddingLeftValue = (Dimension) element.get(65583);
      if (paddingLeftValue != null) {
         paddingLeft = paddingLeftValue.resolve(getContainingBounds());
      }

      int borderLeftWidth = 0;
      String borderLeftStyle = (String) element.get(25);
      if (borderLeftStyle != null && borderLeftStyle != "none") {
         Dimension borderLeftValue = (Dimension) element.get(65562);
         if (borderLeftValue != null) {
            borderLeftWidth = borderLeftValue.resolve(getContainingBounds());
         }
      }

      int borderRightWidth = 0;
      String borderRightStyle = (String) element.get(28);
      if (borderRightStyle != null && borderRightStyle != "none") {
         Dimension borderRightValue = (Dimension) element.get(65565);
         if (borderRightValue != null) {
            borderRightWidth = borderRightValue.resolve(getContainingBounds());
         }
      }
      return space - (paddingRight + paddingLeft + borderLeftWidth + borderRightWidth);
   }  // end of computeHorizontalExtras


   /**
    * Returns the canvas's own paint clip object when one is set, so a caller that changes the
    * result changes the clip. Otherwise it returns a fresh screen-sized rectangle at the origin.
    */
   public final Rect getContainingBounds() {
      if (null != canvas.paintClip) {
         return canvas.paintClip;
      }
      return new Rect(0, 0, CanvasBase.screenWidth, getAvailableHeight());
   }


   /** the viewport width */
   public final int getScreenWidth() {
      return CanvasBase.screenWidth;
   }


   /**
    * Every child gets the screen width less its own padding and borders, whatever other children
    * take.
    */
   public final int getChildAvailableWidth(Layoutable child) {
      return computeHorizontalExtras(child);
   }


   /**
    * The canvas box is its own containing block, so upward walks stop here.
    */
   public final CanvasBox getContainingBlock() {
      return this;
   }


   public final CanvasBox getCanvasBox() {
      return this;
   }


   public final Rect getBounds() {
      return getContainingBounds();
   }


   public final int getWidth() {
      return getAvailableWidth();
   }


   public final int getHeight() {
      return getAvailableHeight();
   }


   /** the document lays out again */
   public final void invalidate() {
      markDirty();
   }


   /**
    * Sets the same flags as invalidate.
    */
   public final void invalidateLayout() {
      markDirty();
   }


   public final void resetSize() {
      markAllDirty();
   }


   /**
    * Sets heightDirty and listDirty only.
    */
   public final void updateFocusOrder() {
      markStyleDirty();
   }


   /** lays out and repaints now */
   public final void apply() {
      // Layout runs before the repaint so the repaint shows the new positions.
      canvas.relayout();
      repaint();
   }


   public final void refresh() {
      apply();
   }
}
