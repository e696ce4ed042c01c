/*
 * Draws and edits the value of a text or password INPUT. The drawing masks password text through
 * the owner. Pressing the control swaps the display to a MIDP TextBox, and setContent writes text
 * back into the owner and invalidates it.
 */
package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;

import com.rennedor.util.AppContext;

/** The view of a text or password INPUT: draws the value; pressing it edits the value in a TextBox. */
final class Editor implements Renderable {
    private final Button owner;
    int mode = TextField.ANY;
    int defaultMode = TextField.ANY;

    Editor(Button owner) {
        this.owner = owner;
        // The == test works because Button interns the type; password input then opens a masked
        // TextBox.
        if (owner.getType() == "password") {
            mode = defaultMode = TextField.PASSWORD;
        }
    }

    public final String getSubmitValue() {
        return owner.getValue();
    }

    public final void paint(Graphics g) {
        Button.paintBackground(owner, g);
        Metrics m = owner.metrics;
        g.drawString(owner.getDisplayText(owner.getValue()), m.contentX, m.contentY, Graphics.TOP | Graphics.LEFT);
    }

    public final void measure() {
        Font f = owner.getFont();
        // The width is capped at twelve 'M' widths: with an 8 px 'M' a field is at most 96 px, or
        // narrower if the container offers less. The height is one font line.
        owner.width = Math.min(owner.getContainer().getAvailableWidth(owner), f.charWidth('M') * 12);
        owner.height = f.getHeight();
    }

    /**
     * Left empty because Button.resetToDefault has already restored the value before calling this.
     */
    public final void reset() {
    }

    /** opens the text box */
    public final boolean click() {
        // The canvas is taken before the TextBox replaces it, so the listener can switch the
        // display back to it.
        BrowserCanvas canvas = Navigator.getInstance().getCanvas();
        TextBox box = new TextBox(null, owner.getValue(), 256, mode);
        Command ok = new Command("OK", Command.OK, 1);
        box.addCommand(ok);
        box.addCommand(new Command("Cancel", Command.CANCEL, 1));
        box.setCommandListener(new TextBoxListener(this, ok, box, canvas));
        AppContext.getDisplay().setCurrent(box);
        // Returning false lets Button.handleClick go on to handleKey.
        return false;
    }

    public final boolean handleKey(int keyCode) {
        // Consumes every key except code 0 and FIRE.
        return keyCode != 0 && keyCode != CanvasBase.keyFire;
    }

    public final StyleDeclaration getStyle() {
        return Constants.controlStyle;
    }

    final void setContent(String text) {
        owner.value = text;
        owner.invalidate();
    }

    final CanvasBox getCanvasBox() {
        return owner.getCanvasBox();
    }
}
