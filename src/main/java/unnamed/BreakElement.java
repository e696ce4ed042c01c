package unnamed;

/** A line break (BR): a block box of no width that ends the current line. */
public final class BreakElement extends Node {
    public BreakElement() {
        this((StyleDeclaration) null);
    }

    public BreakElement(StyleDeclaration style) {
        this.tagName = "BR";
        this.block = true;
        setStyle(style);
    }

    private BreakElement(BreakElement original) {
        super(original);
    }

    public final Node cloneNode(boolean deep) {
        return new BreakElement(this);
    }

    protected final StyleDeclaration getDefaultStyle() {
        return null;
    }

    /** an empty line is one line high */
    public final void render(LineLayout lines, boolean constrained) {
        height = lines != null && lines.getCurrentLine().isEmpty() ? getLineHeight() : 0;
    }
}
