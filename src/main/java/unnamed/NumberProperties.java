package unnamed;

import java.util.Vector;

public class NumberProperties extends BaseScriptObject {
    private ScriptContext global;

    public final void initialize(final ScriptContext global, final Vector args) {
        this.global = global;
    }

    public final ScriptValue getChild(final String name) {
        if(name.equals("MAX_VALUE")) {
            return global.maxValue;
        }

        if(name.equals("MIN_VALUE")) {
            return global.minValue;
        }

        if(name.equals("NaN")) {
            return global.nanValue;
        }

        return null;
    }

    public final ScriptValue callMethod(String name, Vector args) {
        return null;
    }

}
