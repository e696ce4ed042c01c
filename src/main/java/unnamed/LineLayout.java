/*
 * Breaks a block's boxes into lines that flow around floats. FlowContext.layoutBox drives it:
 * placeBox, then the box's own layout, then addInlineBox or addFloatOrDefer. A cursor (cursorX,
 * lineTop) and the current line's extent (lineLeft, lineRight, maxWidth) are narrowed by
 * findFreeSpace against the placed floats. addInlineBox wraps when the width runs out. closeLine
 * records the line with its alignment and heights; resetLine then moves down by its height, finds
 * the next free band and places any floats deferred while the last line had content. placeFloat
 * moves a float beside or below the others and can lower the shared float tops in the context.
 */
package unnamed;

import java.util.Enumeration;
import java.util.Vector;

public final class LineLayout {
   private final FlowContext context;
   /**
    * floats holds floats waiting for the next line. floatList holds floats already placed; for
    * floating or out-of-flow containers it is the context's shared list.
    */
   private Vector lines, currentLine, floats, floatList;   // lines = Vector of TimerRegistry instances, currentLine = Vector of LayoutBox2 instances
   private int lineWidth, lineHeight, cursorX, lineTop;
   private LayoutBox container;
   private String textAlign;
   private int startX, maxRight, originY;
   /**
    * prevMargin stays -1 until the first line closes, meaning there is no earlier bottom margin to
    * collapse with.
    */
   private int prevMargin, maxBottomMargin, maxTopMargin, totalHeight, blockWidth;
   private int maxWidth, lineLeft, lineRight;
   /**
    * maxBottom is the lowest bottom of any float this layout placed.
    */
   private int leftFloatTop, rightFloatTop, maxBottom;


   public LineLayout(FlowContext context, LayoutBox box, int x, int right, int top, int blkWidth) {
      this.context = context;
      lines = new Vector();
      currentLine = null;
      floats = null;
      textAlign = null;
      lineWidth = lineHeight = cursorX = lineTop = startX = maxRight = originY = 0;
      prevMargin = maxBottomMargin = maxTopMargin = totalHeight = blockWidth = maxWidth = lineLeft = lineRight = 0;
      leftFloatTop = rightFloatTop = maxBottom = 0;

      lines = new Vector();
      // Both branches copy the float tops. They differ only in where placed floats are kept, so
      // sibling layouts see them only when the container itself floats or is out of flow.
      if (!(box.floating || box.outOfFlow)) {
         floatList = new Vector();
         leftFloatTop = context.leftFloatTop;
         rightFloatTop = context.rightFloatTop;
         maxBottom = 0;
      }
      else {
         floatList = context.boxes;
         leftFloatTop = context.leftFloatTop;
         rightFloatTop = context.rightFloatTop;
         maxBottom = 0;
      }
      container = box;
      textAlign = box.textAlign;
      startX = x;
      maxRight = right;
      originY = top;
      prevMargin = -1;
      maxBottomMargin = 0;
      blockWidth = blkWidth;
      // resetLine zeroes maxTopMargin, so the body element's starting value of 6 must be set after
      // it.
      resetLine();
      maxTopMargin = ((box.node instanceof BodyElement) ? 6 : 0);
   }


   public final Vector getLines() {
      return lines;
   }


   public final Vector getCurrentLine() {
      return currentLine;
   }


   /**
    * True once the line's used width has reached the available width. maxWidth can be 0 when
    * floats fill the band, which makes the line full from the start.
    */
   public final boolean isFull() {
      if (lineWidth >= maxWidth) return true;

      return false;
   }


   public final int getHeight() {
      return totalHeight;
   }


   public final int getWidth() {
      // The distance from the starting x to the furthest right reached, never negative.
      return Math.abs(maxRight - startX);
   }


   public final int getMaxBottom() {
      return maxBottom;
   }


   /**
    * Example: cursorX 10, marginLeft 4 and paddingLeft 2 move the node to x 16. The top also adds
    * the collapsed top margin and paddingTop, and the bounds are refreshed after the move.
    */
   public final void placeBox(LayoutBox2 lbox) {
      int x = cursorX;
      int y = lineTop;
      x += (lbox.marginLeft + lbox.paddingLeft);
      y += (collapsedTopMargin(lbox) + lbox.paddingTop);
      lbox.node.moveTo(x, y);
      lbox.updateBounds();
   } // end of placeBox


   /**
    * Same offsets as placeBox, but applied through setBlockPosition rather than moving the node.
    */
   public final void positionBox(LayoutBox2 lbox) {
      moveBox(lbox, cursorX, lineTop);
   }


   private void moveBox(LayoutBox2 lbox, int x, int y) {
      x += (lbox.marginLeft + lbox.paddingLeft);
      y += (collapsedTopMargin(lbox) + lbox.paddingTop);
      lbox.setBlockPosition(x, y);
   } // end of moveBox


   /**
    * Inline boxes keep their own top margin. Block boxes take the larger of their top margin and
    * the previous line's bottom margin, not the sum. Example: 8 against a prevMargin of 12 gives
    * 12; before any line has closed, it gives 8.
    */
   private int collapsedTopMargin(LayoutBox2 lbox) {
      int margin = lbox.marginTop;
      if (lbox.block) {
         // compute collapsing margins
         if (prevMargin == -1) {
            margin = lbox.marginTop;
         }
         else {
            margin = Math.max(lbox.marginTop, prevMargin);
         }
      }
      return margin;
   } // end of collapsedTopMargin


   public final void addInlineBox(LayoutBox2 lbox) {
      if (lbox.outOfFlow) {
         currentLine.addElement(lbox);  // an out-of-flow box takes no space on the line
         return;
      }
      int width = lbox.flowWidth;
      // Reaching maxWidth exactly also wraps. Example: lineWidth 100 plus 40 against maxWidth 140
      // starts a new line.
      if (lineWidth + width >= maxWidth) {
         newLine();
         // When floats have narrowed the line and the node is not a NoWrapNode, it looks for a
         // one-pixel band at the new line's top that is wide enough for the box.
         if (maxWidth != blockWidth && !(lbox.node instanceof NoWrapNode)) {
            Rect rect = new Rect(startX, originY + totalHeight, startX + blockWidth, originY + totalHeight + 1);
            findFreeSpace(container, rect, width);
         }
         // A wrapped box has to be moved to the new line's cursor.
         positionBox(lbox); // move the box onto the new line
      }

      // track the largest top margin of all boxes on this line
      maxTopMargin = Math.max(lbox.marginTop, maxTopMargin);
      // compute the maximum margin height for all boxes on this line
      maxBottomMargin = Math.max(lbox.marginBottom, maxBottomMargin);
      // compute the line-height of the current line
      int lineHt = (lbox.clientHeight + lbox.paddingTop) + collapsedTopMargin(lbox) + lbox.paddingBottom;
      currentLine.addElement(lbox);

      lineWidth += width;
      lineHeight = Math.max(lineHeight, lineHt);
      // Feeds getWidth, which the caller uses for the block's right edge.
      maxRight = Math.max(maxRight, cursorX + width);
      cursorX += width;
   }


   /**
    * A float met after the line has items waits until resetLine starts the next line. On an empty
    * line it is placed at once.
    */
   public final void addFloatOrDefer(LayoutBox2 box) {
      if (currentLine.size() > 0) {
         floats.addElement(box);  // defer layout of the float
      }
      else {
         placeFloat(box);  // layout the float immediately
      }
   }


   private void placeFloat(LayoutBox2 floatBox) {
      int floatWidth = floatBox.flowWidth;

      // Starts below the current line and below both float tops. Example: lineTop 20, lineHeight
      // 14, leftFloatTop 40 and rightFloatTop 0 give 40.
      int top = Math.max(lineTop + lineHeight, Math.max(leftFloatTop, rightFloatTop));
      // position the float
      placeFloatBox(floatBox, floatBox.floatSide, container, top, floatWidth);

      // now check if this float overlaps with any other float and, if so, reposition as necessary
      Rect floatRect = floatBox.frame;
      Enumeration floatEnum = floatList.elements();
      while (floatEnum.hasMoreElements()) {
         LayoutBox2 nextFloat = (LayoutBox2) floatEnum.nextElement();
         Rect nextFloatRect = nextFloat.frame;
         if (!NodeListFactory.intersects(floatRect, nextFloatRect)) continue;
         String floatDir = floatBox.floatSide;
         Rect parentRect = container.contentBounds;
         int x, y;

         // If the clear value covers the float's own side, it goes below the float it overlaps;
         // otherwise it goes beside that float.
         String clearValue = floatBox.clear;
         boolean clearLeft = "both" == clearValue || "left" == clearValue;
         boolean clearRight = "both" == clearValue || "right" == clearValue;

         if ("left" == floatDir) {
            if (clearLeft == true) {
               // move below the other float, at the left edge of the container
               x = parentRect.left;
               y = Math.max(nextFloatRect.bottom + 1, parentRect.top);
            }
            else {
               // position to the right of the other float
               x = nextFloatRect.right + 1;
               y = Math.max(nextFloatRect.top, lineTop + lineHeight);
            }
         }
         else {
            if (clearRight == true) {
               // move below the other float, at the right edge of the container
               x = parentRect.right - floatWidth;
               y = Math.max(nextFloatRect.bottom + 1, parentRect.top);
            }
            else {
               // position to the left of the other float
               x = (nextFloatRect.left - 1) - floatWidth;
               y = Math.max(nextFloatRect.top, lineTop + lineHeight);
            }
         }
         System.out.println("positionion float at: " + x + ", " + y);
         moveBox(floatBox, x, y);

         floatRect = floatBox.frame;
         // if the float now sticks out of the container, place it below the other float instead
         if (floatRect.right > container.contentBounds.right ||
                 floatRect.left < container.contentBounds.left) {
            placeFloatBox(floatBox, floatBox.floatSide, container, nextFloatRect.bottom, floatWidth);
            floatRect = floatBox.frame;
            if (floatBox.floatSide == "right") {
               context.rightFloatTop = rightFloatTop = floatRect.top;
            }
            else {
               context.leftFloatTop = leftFloatTop = floatRect.top;
            }
         }
      }
      maxBottom = Math.max(floatRect.bottom, maxBottom);
      // Taken from the current band's edges before findFreeSpace below narrows the line around the
      // new float.
      maxWidth = Math.abs(lineRight - lineLeft);

      floatList.addElement(floatBox);
      // the current line gives way to the float
      findFreeSpace(container, new Rect(lineLeft, lineTop, lineRight, lineTop + lineHeight), 0);
   }


   /**
    * Left floats go to the content's left edge, all others to the right edge less their width, and
    * never above the content top. Example: right edge 240 with width 60 gives x 180.
    */
   private void placeFloatBox(LayoutBox2 floatBox, String side, LayoutBox box, int y, int floatingBoxWidth) {
      int x;
      Rect bounds = box.contentBounds;
      if (bounds == null) {
         System.out.println("umm what?");
      }

      if (side == "left") {
         x = bounds.left;
      }
      else {
         x = bounds.right - floatingBoxWidth;
      }
      y = Math.max(bounds.top, y);
      System.out.println("positionion float at: " + x + ", " + y);
      moveBox(floatBox, x, y);
   }


   public final void newLine() {
      closeLine(textAlign);
   }


   public final void closeLine(String alignment) {
      // Nothing is recorded when there are no boxes and no deferred floats. A line with only
      // deferred floats is still recorded with an empty item list.
      if (currentLine.size() == 0 && floats.size() == 0) return;
      lines.addElement(
              new TimerRegistry(
                      context, currentLine, alignment,
                      lineLeft, lineRight, lineWidth,
                      lineHeight, lineTop, lineTop + lineHeight,
                      maxTopMargin, prevMargin));
      // The line is recorded with the old prevMargin; this line's largest bottom margin then
      // becomes the value for the next line's collapse.
      prevMargin = maxBottomMargin;  // account for collapsing margins
      maxBottomMargin = 0;
      maxTopMargin = 0;
      // Only line heights add to totalHeight; margins are folded into lineHeight through
      // collapsedTopMargin.
      totalHeight += lineHeight;

      resetLine();
   }


   private void resetLine() {
      // set up for next line..
      int y = originY + totalHeight;
      cursorX = startX;
      lineTop = y;
      // try and find some free space...
      Rect rect = new Rect(startX, y,
              startX + blockWidth,
              y + lineHeight);
      findFreeSpace(container, rect, 0);
      maxWidth = rect.getWidth();
      cursorX = rect.left;
      lineLeft = rect.left;
      lineRight = rect.right;
      lineTop = rect.top;

      lineWidth = lineHeight = maxBottomMargin = maxTopMargin = 0;

      // Deferred floats are placed now that the line is empty, then free space is searched again
      // around them.
      if (floats != null && floats.size() > 0) {
         Enumeration floatEnum = floats.elements();
         while (floatEnum.hasMoreElements()) {
            placeFloat((LayoutBox2) floatEnum.nextElement());
         }
         floats.removeAllElements();
         findFreeSpace(container, rect, 0);
      }

      // New vectors mean later additions never go into the vector just handed to the closed line.
      currentLine = new Vector();
      floats = new Vector();
   }


   /** Starts a line of text in the given area: findFreeSpace, then the area becomes the current line. */
   public final void beginLine(LayoutBox block, Rect rect, int width) {
      findFreeSpace(block, rect, width);
      cursorX = rect.left;
      lineTop = Math.max(lineTop, rect.top);
      maxWidth = lineWidth + rect.getWidth();
   }


   /**
    * Changes rect in place into a band clear of placed floats. For each overlapping float it
    * narrows the band from that float's side if the remaining width still fits width; otherwise it
    * drops the band below the float at full content width, keeping the original height. If
    * anything moved, the cursor, line edges and maxWidth follow, and totalHeight grows by the
    * downward shift.
    */
   public final void findFreeSpace(LayoutBox block, Rect rect, int width) {
      if (block.contentBounds == null) return;  // no space to fill - this shouldn't really happen
      // A zero-height band would never overlap a float.
      if (rect.getHeight() == 0) rect.bottom += 1;
      int originalHeight = rect.getHeight();
      // Capped at the content width, so a request wider than the container can still be met by a
      // full-width band.
      width = (Math.min(width, block.contentBounds.getWidth()));

      boolean reflow = false;
      Enumeration floatEnum = floatList.elements();
      while (floatEnum.hasMoreElements()) {
         LayoutBox2 nextFloat = (LayoutBox2) floatEnum.nextElement();
         Rect nextFloatRect = nextFloat.frame;
         String floatDir = nextFloat.floatSide;
         // other floatrects may contain more than one float...
         while (NodeListFactory.intersects(rect, nextFloatRect)) {
            int space;
            if (floatDir == "left") {
               // Example: a left float ending at 100, content right 240, band right 240 and width
               // 50 give space 101; 139 is at least 50, so the band starts at 101.
               if ((space = nextFloatRect.right + 1) < block.contentBounds.right &&
                       rect.right - space >= width) {
                  rect.left = space;
               }
               else {
                  rect.top = nextFloatRect.bottom + 1;
                  rect.left = block.contentBounds.left;
                  rect.right = block.contentBounds.right;
               }
            }
            else {
               if ((space = nextFloatRect.left - 1) > block.contentBounds.left &&
                       space - rect.left >= width) {
                  rect.right = space;
               }
               else {
                  rect.top = nextFloatRect.bottom + 1;
                  rect.left = block.contentBounds.left;
                  rect.right = block.contentBounds.right;
               }
            }
            rect.bottom = rect.top + originalHeight;
            reflow = true;
         }
      }
      if (reflow) {
         maxWidth = rect.getWidth();
         cursorX = rect.left;
         lineLeft = rect.left;
         lineRight = rect.right;
         // Later lines start below the float because totalHeight also absorbs the shift.
         totalHeight += (rect.top - lineTop);
         lineTop = rect.top;
      }
   } // end of findFreeSpace

} // end of LineLayout class
