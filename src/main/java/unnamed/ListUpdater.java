package unnamed;

import java.util.Vector;

/** Keeps the canvas focus valid after the focus list is rebuilt: a node no longer in the list loses the focus. */
final class ListUpdater {
    private final BrowserCanvas canvas;

    ListUpdater(BrowserCanvas canvas) {
        this.canvas = canvas;
    }

    void update(Vector focusList) {
        // the keys move the focus among focusable nodes: an element the filter took for its click handler (the ad image) is one
        for (int i = 0; i < focusList.size(); i++) {
            ((Node) focusList.elementAt(i)).focusable = true;
        }
        if (canvas.focused != null && !focusList.contains(canvas.focused)) {
            canvas.setFocus(null);
        }
    }
}
