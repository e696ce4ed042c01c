/*
 * Stable top-down merge sort over a Vector, with the order defined by a subclass's compare. sort
 * allocates one scratch Vector the size of the input and reuses it at every level of recursion.
 * Each merge writes a range into scratch and then copies it back.
 */
package com.rennedor.util;

import java.util.Vector;

public abstract class MergeSorter
{

  public abstract int compare(Object o1, Object o2);

  public final void sort(Vector items)
  {
    int size = items.size();
    Vector scratch = new Vector(size);
    scratch.setSize(size);
    MergeSorter.mergeSort(items, scratch, 0, size, this);
  }

  private static void mergeSort(Vector items, Vector scratch, int start, int end, MergeSorter sorter)
  {
    if (end - start <= 1)
    {
      return;
    }
    int mid = start + (end - start) / 2;
    MergeSorter.mergeSort(items, scratch, start, mid, sorter);
    MergeSorter.mergeSort(items, scratch, mid, end, sorter);
    int left = start;
    int right = mid;

    // merge both sorted halves into scratch, then copy them back
    for (int pos = start; pos < end; ++pos)
    {
      if (left == mid)
      {
        scratch.setElementAt(items.elementAt(right++), pos);
        continue;
      }
      // The left element is taken unless the right one is strictly smaller, which keeps equal
      // elements in their original order. Example: merging [1,3] with [2,3] takes 1, then 2, then
      // the left 3 and finally the right 3.
      if (right == end || !(sorter.compare(items.elementAt(right), items.elementAt(left)) < 0))
      {
        scratch.setElementAt(items.elementAt(left++), pos);
        continue;
      }
      scratch.setElementAt(items.elementAt(right++), pos);
    }

    for (int pos = start; pos < end; ++pos)
    {
      items.setElementAt(scratch.elementAt(pos), pos);
    }
  }
}
