/*
 * Carries a DOM event's type, its target node and an optional key code, and exposes them to
 * scripts as target, srcElement, which, keyCode and type. It takes its script context from the
 * navigator's canvas whenever a property is read.
 */
package unnamed;

import java.util.Vector;

/** A DOM event: its type ("onclick", "onload"...), its target and, for keys, the key code. */
public class Event extends BaseScriptObject {
    private final String type;
    private final Node target;
    final int keyCode;

    public Event(String type, Node target) {
        // Events made without a key code report 0 for which and keyCode.
        this(type, target, 0);
    }

    public Event(String type, Node target, int keyCode) {
        this.type = type;
        this.target = target;
        this.keyCode = keyCode;
    }

    public final String getType() {
        return type;
    }

    public final Node getTarget() {
        return target;
    }

    public final void initialize(ScriptContext ctx, Vector args) {
    }

    public final ScriptValue getChild(String key) {
        ScriptContext ctx = Navigator.getInstance().getCanvas().getScript();
        if (key.equals("target") || key.equals("srcElement")) {
            // A missing target is given to scripts as their null value, not as a missing property.
            return target == null ? ctx.NULL : ctx.wrap(target);
        } else if (key.equals("which") || key.equals("keyCode")) {
            return new ScriptValue(ctx, keyCode);
        } else if (key.equals("type")) {
            // Drops a leading "on", so "onclick" is read as "click", while a type without it is
            // returned unchanged.
            return new ScriptValue(ctx, type.startsWith("on") ? type.substring(2) : type);
        }
        return null;
    }

    public final ScriptValue callMethod(String key, Vector args) {
        return null;
    }
}
