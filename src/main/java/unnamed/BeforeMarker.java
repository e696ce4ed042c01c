package unnamed;

/** The empty inline box that marks where an element's inline content starts. */
final class BeforeMarker extends Node {
    BeforeMarker(ParentElement owner) {
        this.parent = owner;
    }

    public final Node cloneNode(boolean deep) {
        return new BeforeMarker((ParentElement) parent);
    }

    protected final StyleDeclaration getDefaultStyle() {
        return null;
    }

    public final String getDisplay() {
        return "inline";
    }
}
