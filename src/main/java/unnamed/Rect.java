/*
 * A mutable rectangle stored as its four edges, with width and height derived from them.
 */
package unnamed;

/** A rectangle with exclusive right and bottom edges, in document coordinates. */
public final class Rect {
    public int left, top, right, bottom;

    public Rect(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public final int width() {
        // The result is negative if right lies left of left, because nothing keeps the edges
        // ordered.
        return right - left;
    }

    public final int getWidth() {
        return width();
    }

    public final int height() {
        return bottom - top;
    }

    public final int getHeight() {
        return height();
    }

    public final boolean contains(int x, int y) {
        // Right and bottom are excluded: Rect(0,0,10,5) contains (9,4) but not (10,4).
        return x >= left && x < right && y >= top && y < bottom;
    }
}
