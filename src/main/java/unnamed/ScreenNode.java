/*
 * Answers screen property reads. Width and availWidth both give the full screen width, while
 * availHeight gives the canvas's view height instead of the screen's.
 */
package unnamed;

import java.util.Vector;

/** window.screen: the screen size, and the part of it the page is shown in. */
final class ScreenNode extends BaseScriptObject {
    private final BrowserCanvas canvas;

    ScreenNode(BrowserCanvas canvas) {
        this.canvas = canvas;
    }

    public final void initialize(ScriptContext ctx, Vector args) {
    }

    public final ScriptValue getChild(String key) {
        // Values are built fresh on each read, so they reflect the sizes at that moment.
        ScriptContext ctx = canvas.getScript();
        if (key.equals("width") || key.equals("availWidth")) {
            return new ScriptValue(ctx, CanvasBase.screenWidth);
        } else if (key.equals("height")) {
            return new ScriptValue(ctx, CanvasBase.screenHeight);
        } else if (key.equals("availHeight")) {
            return new ScriptValue(ctx, canvas.viewHeight);
        }
        // Unknown keys return null. callMethod also returns null for any call, and initialize does
        // nothing.
        return null;
    }

    public final ScriptValue callMethod(String key, Vector args) {
        return null;
    }
}
