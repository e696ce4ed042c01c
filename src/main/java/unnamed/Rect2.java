/*
 * An axis-aligned rectangle kept as four edge coordinates.
 */
package unnamed;

public final class Rect2 {
    private int top;
    private int left;
    private int bottom;
    private int right;

    public Rect2(FlowContext context, int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public final int width() {
        // Uses the absolute difference, so the result is positive even when the edges are swapped;
        // left 10 and right 4 give a width of 6.
        return Math.abs(right - left);
    }

    public final int height() {
        return Math.abs(bottom - top);
    }

    /**
     * Same as width(); getHeight likewise mirrors height().
     */
    public final int getWidth() {
        return width();
    }

    public final int getHeight() {
        return height();
    }

    public final String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("top = ").append(top).append(", left = ").append(left).append(", bottom = ").append(bottom).append(", right = ").append(right);
        return buffer.toString();
    }
}
