/*
 * Gives scripts window.history backed by the Navigator. length is read live from the navigator's
 * history list. back, forward and go are handed out as function values bound to this object, and
 * their calls are passed on to the Navigator.
 */
package unnamed;

import java.util.Vector;

/** window.history: back, forward, go(n) and length over the Navigator's history. */
final class HistoryObject extends BaseScriptObject {
    private final Navigator navigator;
    private final ScriptContext context;

    HistoryObject(Navigator navigator, ScriptContext context) {
        this.navigator = navigator;
        this.context = context;
    }

    public final void initialize(ScriptContext ctx, Vector args) {
    }

    public final ScriptValue getChild(String key) {
        if (key.equals("length")) {
            // Read afresh on each access, so it follows navigations made since the script last
            // looked.
            return new ScriptValue(context, navigator.history.size());
        } else if (key.equals("back") || key.equals("forward") || key.equals("go")) {
            // Each access builds a new function value bound to this object.
            return new ScriptValue(context, new ScopedFunction(context, this, key));
        }
        return null;
    }

    public final ScriptValue callMethod(String key, Vector args) {
        if (key.equals("back")) {
            navigator.goBack();
        } else if (key.equals("forward")) {
            navigator.goForward();
        } else if (key.equals("go")) {
            // With no argument, go moves 0 steps. A fractional number is truncated by the int
            // cast, so go(-1.7) moves -1.
            int steps = args == null || args.size() == 0 ? 0 : (int) ((ScriptValue) args.elementAt(0)).toNumberValue().getNumber();
            navigator.moveHistory(steps);
        } else {
            // A key this object does not handle returns null instead of undefined.
            return null;
        }
        return context.UNDEFINED;
    }
}
