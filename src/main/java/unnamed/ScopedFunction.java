/*
 * Script function that forwards each call by name to a host object's callMethod, as for an array's
 * push or the document's getElementById. When a call scope is set, it is published as a global
 * named after the target's hash code for the length of the call and removed afterwards.
 */
package unnamed;

import java.util.Vector;

public class ScopedFunction extends FunctionObject {
    private final PropertyHost target;
    private final String methodName;
    private ScriptElement callScope;

    public ScopedFunction(final ScriptContext context, final PropertyHost target, final String methodName) {
        super(context, context.GLOBAL_SCOPE, null);
        this.target = target;
        this.methodName = methodName;
    }

    public final void setCallScope(final ScriptElement scope) {
        this.callScope = scope;
    }

    /**
     * scope and thisObj are ignored; the target and method name fixed at construction decide what
     * runs.
     */
    public final ScriptValue call(final Scope scope, final ScriptElement thisObj, final Vector args) {
        String contextName = null;

        if (this.callScope != null) {
            // The global's name is the target's hash code as a string, so calls on the same target
            // share one name.
            contextName = String.valueOf(this.target.hashCode());
            this.context.setGlobal(contextName,
                    new ScriptValue(this.context, this.callScope));
        }

        ScriptValue result = this.target.callMethod(methodName, args);

        if (this.callScope != null) {
            // Removal runs only after callMethod returns normally.
            this.context.removeGlobal(contextName);
        }

        return result;
    }
}
