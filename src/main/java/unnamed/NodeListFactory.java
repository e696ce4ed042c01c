package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/** Node lists for scripts, and small string, rectangle and clip helpers. */
public final class NodeListFactory {
    private NodeListFactory() {
    }

    /** a script array of the wrapped nodes */
    public static ScriptValue create(ScriptContext ctx, Vector nodes) {
        Vector values = new Vector();
        for (int i = 0; i < nodes.size(); i++) {
            values.addElement(ctx.wrap((Node) nodes.elementAt(i)));
        }
        return new ScriptValue(ctx, new HostObject(ctx, new ArrayObject(ctx, values)));
    }

    public static ScriptValue createNodeList(ScriptContext ctx, Vector nodes) {
        return create(ctx, nodes);
    }

    /** Splits text at each separator; with skipEmpty the parts are trimmed and empty ones left out. */
    public static Vector split(String text, String separator, boolean skipEmpty) {
        Vector parts = new Vector();
        int start = 0;
        // A text that ends in the separator yields a trailing empty part: split("a,b,", ",",
        // false) gives "a", "b", "". A null text gives an empty vector.
        while (text != null && start <= text.length()) {
            int end = text.indexOf(separator, start);
            if (end < 0) {
                end = text.length();
            }
            String part = text.substring(start, end);
            if (skipEmpty) {
                part = part.trim();
            }
            if (!skipEmpty || part.length() > 0) {
                parts.addElement(part);
            }
            // Past the last separator, end is text.length(), so start goes beyond the length and
            // the loop stops.
            start = end + separator.length();
        }
        return parts;
    }

    /** whether two rectangles with inclusive edges overlap */
    public static boolean intersects(Rect a, Rect b) {
        // Edges count as inside, so rectangles that only touch (a.right == b.left) overlap. A null
        // rectangle never overlaps.
        return a != null && b != null && a.left <= b.right && b.left <= a.right && a.top <= b.bottom && b.top <= a.bottom;
    }

    public static Rect saveClip(Graphics g) {
        int x = g.getClipX(), y = g.getClipY();
        // The far edges are stored as x + width and y + height. restoreClip reads back width() and
        // height(), so those must undo this sum.
        return new Rect(x, y, x + g.getClipWidth(), y + g.getClipHeight());
    }

    public static void restoreClip(Graphics g, Rect r) {
        g.setClip(r.left, r.top, r.width(), r.height());
    }
}
