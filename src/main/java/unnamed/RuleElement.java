package unnamed;

import javax.microedition.lcdui.Graphics;

/** A horizontal rule (HR): a block as wide as its container, one line of the text colour. */
public final class RuleElement extends Node {
    public RuleElement(StyleDeclaration style) {
        this.tagName = "HR";
        this.block = true;
        setStyle(style);
    }

    public final Node cloneNode(boolean deep) {
        return new RuleElement(getStyle());
    }

    protected final StyleDeclaration getDefaultStyle() {
        return null;
    }

    public final void render(LineLayout lines, boolean constrained) {
        width = getContainer().getChildAvailableWidth(this);
        height = 2;
        super.render(lines, constrained);
    }

    protected final void paintContent(Graphics g, int flags) {
        g.drawLine(x, y, x + width - 1, y);
    }
}
