package unnamed;

import java.util.Hashtable;
import java.util.Vector;

/**
 * A variable scope of the compiled scripts: a function's locals, chained to its closure and finally to the page's
 * global scope. Reads return the live variable slot (so that ++ and += change the variable); declarations and
 * assignments copy the value in. Assigning a name declared nowhere makes a global; reading one gives undefined.
 */
public final class Scope {
    private final ScriptContext context;
    private final Scope parent;
    private final Hashtable variables = new Hashtable();

    public Scope(ScriptContext context, Scope parent) {
        this.context = context;
        this.parent = parent;
    }

    /** The variable's slot along the chain, or null. */
    public ScriptValue find(String name, boolean mustExist) {
        // Innermost scope first, so a local hides a closure or global variable of the same name.
        for (Scope s = this; s != null; s = s.parent) {
            ScriptValue slot = (ScriptValue) s.variables.get(name);
            if (slot != null) {
                return slot;
            }
        }
        if (mustExist) {
            context.throwError("ReferenceError", name + " is not defined");
        }
        return null;
    }

    /** The variable's live slot; undefined (a fresh value) for a name declared nowhere. */
    public ScriptValue lookup(String name) {
        ScriptValue slot = find(name, false);
        // A fresh value each time, so writing to it creates no variable. Only assign() makes a new
        // global.
        return slot != null ? slot : new ScriptValue(context, 0, 1);
    }

    /** var name: the slot in this scope, made undefined if new. */
    public ScriptValue declare(String name) {
        // A second var of the same name keeps the existing slot and value, so closures that
        // already hold the slot still share it.
        ScriptValue slot = (ScriptValue) variables.get(name);
        if (slot == null) {
            variables.put(name, slot = new ScriptValue(context, 0, 1));
        }
        return slot;
    }

    /** var name = value. */
    public ScriptValue declare(String name, ScriptValue value) {
        return declare(name).assign(value);
    }

    public ScriptValue declare(String name, long value) {
        return declare(name, new ScriptValue(context, value));
    }

    public ScriptValue declare(String name, String value) {
        return declare(name, new ScriptValue(context, value));
    }

    /** name = value, through the chain; a new global when no scope declares the name. */
    public ScriptValue assign(String name, ScriptValue value) {
        ScriptValue slot = find(name, false);
        // A name that no scope declares becomes a variable of the context's global scope, not of
        // this chain's outermost scope.
        return slot != null ? slot.assign(value) : context.GLOBAL_SCOPE.declare(name, value);
    }

    public ScriptValue assign(String name, long value) {
        return assign(name, new ScriptValue(context, value));
    }

    public ScriptValue assign(String name, String value) {
        return assign(name, new ScriptValue(context, value));
    }

    /** Binds a function's parameters to its arguments (missing ones are undefined, extra ones ignored). */
    public void bindArguments(String[] params, Vector args) {
        for (int i = 0; params != null && i < params.length; i++) {
            // Parameters are declared in this scope, so they hide outer names. If a name is listed
            // twice, the later argument wins.
            declare(params[i], args != null && i < args.size() ? (ScriptValue) args.elementAt(i) : context.UNDEFINED);
        }
    }

    void remove(String name) {
        variables.remove(name);
    }
}
