package unnamed;

/** A header cell (TH): a table cell in bold, centred. */
public final class TableHeaderElement extends TableCell {
    public TableHeaderElement() {
        this.tagName = "TH";
    }

    TableHeaderElement(TableHeaderElement original) {
        super(original);
    }

    protected final void prepareStyle() {
        // Fills the bold, centred style only once; a style already computed is kept as it is.
        if (computedStyle == null) {
            computedStyle = new StyleDeclaration();
            computedStyle.putValue(196611, "bold");
            computedStyle.putValue(131084, "center");
        }
    }
}
