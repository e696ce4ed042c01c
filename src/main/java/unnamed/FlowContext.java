/*
 * Holds the float state shared by one layout pass and drives the line layout of a block's
 * children. layoutLines builds a LineLayout for a box and sends each child's layout box through
 * layoutBox. It then closes the last line and walks the produced lines to give each item its final
 * x, from the line's alignment, and its y, from the line's baseline. The float tops and the float
 * list here are read and written by LineLayout, so reset() must clear them between passes.
 * resolveRelative is a separate pass that shifts relatively positioned boxes after normal flow.
 */
package unnamed;

import java.util.Enumeration;
import java.util.Vector;

public final class FlowContext {
   /**
    * The highest y at which a new left or right float may start. LineLayout copies them when it is
    * built and writes them back when a float is pushed down.
    */
   protected int leftFloatTop, rightFloatTop, z;
   /**
    * Placed floats shared by the LineLayouts of floating or out-of-flow containers; other
    * containers keep a private list.
    */
   protected Vector boxes;

   public FlowContext(CanvasBox canvasBox) {
      leftFloatTop = rightFloatTop = z = 0;
      boxes = new Vector();
   }


   public final void reset() {
      boxes.removeAllElements();
      leftFloatTop = rightFloatTop = z = 0;
   }


   /**
    * The result runs from (leftMargin, topMargin) to maxRight. Its bottom is the larger of the
    * lines' bottom and the lowest float, so a float that hangs below the text still counts toward
    * the height.
    */
   public final Rect2 layoutLines(Box box, Vector nodes, int leftMargin, int topMargin, int blockWidth, boolean absolute) {
      LayoutBox parent = box.getLayoutBox();
      LineLayout layout =
              new LineLayout(this, parent, leftMargin, leftMargin, topMargin, blockWidth);
      Enumeration boxEnum = nodes.elements();
      while (boxEnum.hasMoreElements()) {
         Layoutable item = (Layoutable) boxEnum.nextElement();
         LayoutBox2 lbox = item.getLayout();
         layoutBox(parent, layout, lbox, absolute);
      }
      // Flushes the last, partly filled line; without this its boxes would be missing from
      // getLines.
      layout.newLine();
      // Absolute blocks keep their given width; other blocks take the widest extent the layout
      // reached. Example: leftMargin 10 with an absolute blockWidth of 200 gives 210.
      int maxRight = leftMargin + ((absolute) ? blockWidth : layout.getWidth());

      Vector lines = layout.getLines();
      Enumeration e = lines.elements();
      while (e.hasMoreElements()) {
         TimerRegistry line = (TimerRegistry) e.nextElement();
         // Stretching every line to the block's final right edge lets center and right alignment
         // use the whole block width.
         if (!absolute) line.right = maxRight; // width of an explicit block does not change
         Vector lineList = line.items;
         String alignment = line.align;
         int lineX = line.x;
         int lineRight = line.right;
         int lineWidth = line.width;
         int lineTop = line.topLine;
         int baseline = line.baseline;

         String s = "linebox = { x:" + lineX + ", y:" + lineTop + ", width:" + line.width + ", height:" + line.height + ", topline:" + line.topLine + ", baseline:" + line.baseline + " }";

         int nElements = lineList.size();
         // Lines with no items, recorded when only deferred floats were pending, are skipped.
         if (nElements == 0) continue;
         // A line holding just one block box is not aligned and stays at lineX.
         int nElementsNotWidget = 1;
         if (nElements == 1) {
            LayoutBox2 lb = (LayoutBox2) lineList.firstElement();
            if (lb.block) {
               nElementsNotWidget = 0;
            }
         }

         int x = lineX;
         if (nElementsNotWidget == 1) {
            if (alignment == "left") {
               x = lineX;
            }
            else if (alignment == "center") {
               // Example: lineX 10, lineRight 210, lineWidth 60 gives 100 - 30 + 10 = 80. The
               // content then spans 80 to 140, centred on 110.
               x = (lineRight - lineX) / 2 - lineWidth / 2 + lineX;
            }
            else if (alignment == "right") {
               x = lineRight - lineWidth;
            }
         }
         Enumeration elements = lineList.elements();
         while (elements.hasMoreElements()) {
            LayoutBox2 nextOne = (LayoutBox2) elements.nextElement();
            // Left margin and padding are added before the box is placed, and its width plus right
            // margin and padding after, so x walks across the line.
            int leftSpace = nextOne.marginLeft + nextOne.paddingLeft;
            int rightSpace = nextOne.marginRight + nextOne.paddingRight;
            x += leftSpace;
            // box baseline
            int baseLineOffset = nextOne.paddingTop + nextOne.clientHeight;
            // An in-flow box's content bottom sits on the line baseline; an out-of-flow box goes
            // to the line top. Example: baseline 30, paddingTop 2 and clientHeight 12 give a top
            // of 16.
            int topLineOffset = (nextOne.outOfFlow ? lineTop : (baseline - baseLineOffset));
            if (nextOne.block) {
               nextOne.setBlockPosition(x, topLineOffset);
            }
            else {
               nextOne.setInlinePosition(x, topLineOffset);
            }
            // Out-of-flow boxes take no room, so the next box starts at the same x.
            if (!nextOne.outOfFlow) {
               x += nextOne.clientWidth + rightSpace;
            }
         }
      }
      return new Rect2(this,
              leftMargin, topMargin,
              maxRight,
              Math.max(topMargin + layout.getHeight(),
                      layout.getMaxBottom()));
   } // end of layoutLines


   /**
    * Routes one box by its kind. Boxes with display "none" are skipped. Floats are placed and laid
    * out, then placed now or deferred to the next line. Out-of-flow boxes are placed, laid out and
    * positioned, then added without taking width. All other boxes go through the line-break
    * checks, are placed and laid out, and are then added to the line.
    */
   public static void layoutBox(LayoutBox2 box, LineLayout layout, LayoutBox2 lbox, boolean absolute) {
      if (lbox.display == "none") {
         // "none" means don't render this node...
         return;
      }

      if (lbox.floating) {
         layout.placeBox(lbox);

         // lay it out immediately since its width/height won't be effected by press of content
         lbox.layoutNode(layout, absolute);
         // it's a float, defer its layout if the current line already has any boxes
         layout.addFloatOrDefer(lbox);
         return;
      }

      if (lbox.outOfFlow) {
         layout.placeBox(lbox);
         lbox.layoutNode(layout, absolute);
         layout.positionBox(lbox);
         layout.addInlineBox(lbox);
         return;
      }

      boolean breakBefore = lbox.block;
      // A block box starts a fresh line when the current line already has items. Break elements
      // are exempt because they close the line themselves below.
      if (breakBefore && !(lbox.node instanceof BreakElement) && !layout.getCurrentLine().isEmpty()) {
         // break before the node, if currline has has boxes in it and the box needs it.
         layout.newLine();
      }

      // On a full line, breaks and whitespace-only text are dropped so they cannot open a new line
      // with nothing visible on it.
      if (layout.isFull()) {
         if (lbox.node instanceof BreakElement) {
            return;
         }
         else if (lbox.node instanceof TextNode) {
            String contents = ((TextNode) lbox.node).getText().trim();
            if (contents.length() < 1) {
               // don't layout blank text when the line is full
               return;
            }
         }
      }

      layout.placeBox(lbox);
      lbox.layoutNode(layout, absolute);

      // make lineboxes around normal inline element boxes
      if (!breakBefore && !(lbox.node instanceof ParentElement)) {
         layout.addInlineBox(lbox);
      }

      // ...but do need block boxes for breaks and parent elements (para, table, etc.)
      if (breakBefore) {
         if ((lbox.node instanceof ParentElement) ||
                 (lbox.node instanceof BreakElement)) {
            layout.addInlineBox(lbox);
         }
         layout.closeLine(box.textAlign);
      }
   } // end of layoutBox


   /**
    * Runs after flow layout. Only boxes whose position is "relative" get their node's offsets
    * applied and their bounds recomputed; all others are left where flow put them.
    */
   public static void resolveRelative(Vector nodes) {
      Enumeration boxEnum = nodes.elements();
      while (boxEnum.hasMoreElements()) {
         Layoutable item = (Layoutable) boxEnum.nextElement();
         LayoutBox2 lbox = item.getLayout();
         if (lbox.position == "relative") {
            Node n = lbox.node;
            n.applyOffsets();
            lbox.updateBounds();
         }
      }
   }
}
