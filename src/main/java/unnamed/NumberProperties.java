/*
 * Exposes the script Number constants MAX_VALUE, MIN_VALUE and NaN from the stored context; other
 * names give null, and callMethod always returns null.
 */
package unnamed;

import java.util.Vector;

public class NumberProperties extends BaseScriptObject {
    private ScriptContext context;

    /**
     * Must run before getChild, which reads the context stored here.
     */
    public final void initialize(final ScriptContext context, final Vector args) {
        this.context = context;
    }

    public final ScriptValue getChild(final String name) {
        if(name.equals("MAX_VALUE")) {
            return context.maxValue;
        }

        if(name.equals("MIN_VALUE")) {
            return context.minValue;
        }

        if(name.equals("NaN")) {
            return context.NAN;
        }

        return null;
    }

    public final ScriptValue callMethod(String name, Vector args) {
        return null;
    }

}
