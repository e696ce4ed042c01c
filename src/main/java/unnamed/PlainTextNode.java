/*
 * Draws one run of text without wrapping. Layout measures the text in the node's font before the
 * inherited line placement, and painting draws it at the node's x and y.
 */
package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/** One line of a TextNode's text, in the font and colour of the text node. */
final class PlainTextNode extends NoWrapNode {
    private final String text;

    PlainTextNode(String text) {
        this.text = text;
        this.nodeName = "#text";
    }

    public final Node cloneNode(boolean deep) {
        return new PlainTextNode(text);
    }

    protected final StyleDeclaration getDefaultStyle() {
        return null;
    }

    public final String getText() {
        return text;
    }

    public final void layout(LineLayout lines, boolean constrained) {
        Font f = getFont();
        // The size is set before super.layout runs, so the line layout places a box with the
        // text's real width and height.
        width = f.stringWidth(text);
        height = f.getHeight();
        super.layout(lines, constrained);
    }

    protected final void paintContent(Graphics g, int flags) {
        // The text is anchored top-left, so y is the top of the text, not its baseline.
        g.drawString(text, x, y, Graphics.TOP | Graphics.LEFT);
    }
}
