/*
 * Exposes the browser-wide navigator property table to scripts. getChild looks a key up there and
 * wraps Boolean entries as script booleans and any other entry as a string, and there are no
 * callable methods.
 */
package unnamed;

import java.util.Vector;

/** window.navigator: the browser's name, version and settings. */
final class NavigatorNode extends BaseScriptObject {
    private final BrowserCanvas canvas;

    NavigatorNode(BrowserCanvas canvas) {
        this.canvas = canvas;
    }

    public final void initialize(ScriptContext ctx, Vector args) {
    }

    public final ScriptValue getChild(String key) {
        Object value = BrowserCanvas.getNavigatorProps().get(key);
        ScriptContext ctx = canvas.getScript();
        if (value instanceof Boolean) {
            return new ScriptValue(ctx, ((Boolean) value).booleanValue());
        }
        // A key missing from the table answers null, and every non-Boolean entry is cast to
        // String.
        return value == null ? null : new ScriptValue(ctx, (String) value);
    }

    public final ScriptValue callMethod(String key, Vector args) {
        return null;
    }
}
