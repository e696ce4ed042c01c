/*
 * Orders nodes for sorting by the sortOrder of each node's layout box, lowest first. On a tie,
 * in-flow boxes come before out-of-flow ones.
 */
package unnamed;

import com.rennedor.util.MergeSorter;

public final class BoxOrderComparator extends MergeSorter {
   protected BoxOrderComparator(ParentElement elem) {
   }


   public final int compare(Object o1, Object o2) {
      Node boxA = (Node) o1, boxB = (Node) o2;
      LayoutBox2 lboxA = boxA.getLayout();
      LayoutBox2 lboxB = boxB.getLayout();
      // Example: sortOrder 2 against 5 gives -1. Only equal orders reach the out-of-flow check,
      // and two boxes that are both in or both out of flow compare as 0.
      if (lboxA.sortOrder < lboxB.sortOrder) return -1;
      else if (lboxA.sortOrder > lboxB.sortOrder) return 1;

      // outside-flowed boxes come later...
      boolean outOfFlowA = lboxA.outOfFlow;
      boolean outOfFlowB = lboxB.outOfFlow;
      if (outOfFlowA == outOfFlowB) return 0;
      if (!outOfFlowA && outOfFlowB) return -1;
      if (outOfFlowA && !outOfFlowB) return 1;
      return 0;
   }
}
