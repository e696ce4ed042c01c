/*
 * An inline element with the default style. Subclasses reuse its constructors and cloning.
 */
package unnamed;

/** An inline element (SPAN); text and phrase elements extend it. */
public class SpanElement extends ParentElement {
    public SpanElement() {
        this((StyleDeclaration) null);
    }

    public SpanElement(StyleDeclaration style) {
        super(style);
        // The flag is cleared after super(style), so the element always lays out inline.
        this.block = false;
        this.tagName = "SPAN";
    }

    public SpanElement(SpanElement original) {
        super(original);
    }

    public Node cloneNode(boolean deep) {
        SpanElement copy = new SpanElement(this);
        // Children are copied only for a deep clone.
        if (deep) {
            copy.copyChildrenFrom(this);
        }
        return copy;
    }

    protected StyleDeclaration getDefaultStyle() {
        return Constants.DEFAULT_STYLE;
    }
}
