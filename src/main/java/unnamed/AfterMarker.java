package unnamed;

/** The empty inline box that marks where an element's inline content ends. */
final class AfterMarker extends Node {
    AfterMarker(ParentElement owner) {
        this.parent = owner;
    }

    public final Node cloneNode(boolean deep) {
        return new AfterMarker((ParentElement) parent);
    }

    protected final StyleDeclaration getDefaultStyle() {
        return null;
    }

    public final String getDisplay() {
        return "inline";
    }
}
