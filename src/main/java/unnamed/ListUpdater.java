package unnamed;

import java.util.Vector;

/** Keeps the canvas focus valid after the focus list is rebuilt: a node no longer in the list loses the focus. */
final class ListUpdater {
    private final BrowserCanvas canvas;

    ListUpdater(BrowserCanvas canvas) {
        this.canvas = canvas;
    }

    void update(Vector focusList) {
        if (canvas.focused != null && !focusList.contains(canvas.focused)) {
            canvas.setFocus(null);
        }
    }
}
