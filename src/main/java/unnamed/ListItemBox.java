package unnamed;

/** A list item (LI): a block inside a list, painted with its marker by the list. */
public class ListItemBox extends ParentElement {
    public ListItemBox() {
        this.tagName = "LI";
    }

    private ListItemBox(ListItemBox original) {
        super(original);
    }

    public Node cloneNode(boolean deep) {
        ListItemBox copy = new ListItemBox(this);
        if (deep) {
            copy.copyChildrenFrom(this);
        }
        return copy;
    }
}
