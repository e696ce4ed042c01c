package unnamed;

import java.util.Vector;

/** A line box of FlowContext: the boxes on one line and where the line lies. */
final class TimerRegistry {
    final Vector items;
    final String align;
    final int x, width, height, topLine, baseline, maxTopMargin, prevMargin;
    int right;

    TimerRegistry(FlowContext context, Vector items, String align, int x, int right, int width, int height, int topLine,
            int baseline, int maxTopMargin, int prevMargin) {
        this.items = items;
        this.align = align;
        this.x = x;
        this.right = right;
        this.width = width;
        this.height = height;
        this.topLine = topLine;
        this.baseline = baseline;
        this.maxTopMargin = maxTopMargin;
        this.prevMargin = prevMargin;
    }
}
