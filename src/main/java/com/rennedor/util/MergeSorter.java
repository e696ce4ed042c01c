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

  private static void mergeSort(Vector tosort, Vector scratch, int start, int end, MergeSorter sorter)
  {
    int amtToSort = end - start;
    if (amtToSort <= 1)
    {
      return;
    }
    int mid = start + (end - start) / 2;
    MergeSorter.mergeSort(tosort, scratch, start, mid, sorter);
    MergeSorter.mergeSort(tosort, scratch, mid, end, sorter);
    MergeSorter comparator = sorter;
    int midPoint = mid;
    int endPoint = end;
    int srcBegin = start;
    Vector src = tosort;
    Vector dest = scratch;
    int left = srcBegin;
    int right = midPoint;

    // merge both sorted halves into scratch, then copy them back
    for (int pos = srcBegin; pos < endPoint; ++pos)
    {
      if (left == midPoint)
      {
        dest.setElementAt(src.elementAt(right++), pos);
        continue;
      }
      if (right == endPoint || !(comparator.compare(src.elementAt(right), src.elementAt(left)) < 0))
      {
        dest.setElementAt(src.elementAt(left++), pos);
        continue;
      }
      dest.setElementAt(src.elementAt(right++), pos);
    }

    for (int pos = srcBegin; pos < endPoint; ++pos)
    {
      src.setElementAt(dest.elementAt(pos), pos);
    }
  }
}
