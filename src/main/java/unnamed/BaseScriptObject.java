/*
 * Abstract base for script host objects whose properties cannot be set: writes are ignored and
 * getPropertyNames returns null, while subclasses supply lookup, calls and initialize.
 */
package unnamed;

import java.util.Vector;

public abstract class BaseScriptObject implements PropertyHost {
    public abstract ScriptValue getChild(String name);
    public final void setProperty(String name, ScriptValue value) { }
    public abstract ScriptValue callMethod(String name, Vector args);

    public abstract void initialize(ScriptContext context, Vector args);

    public final Vector getPropertyNames() {
        return null;
    }
}
