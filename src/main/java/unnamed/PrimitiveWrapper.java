package unnamed;

import java.util.Vector;

public class PrimitiveWrapper extends BaseScriptObject {
    private ScriptContext engine;
    private ScriptValue value;

    public final void initialize(ScriptContext engine, Vector args) {
        this.engine = engine;
        value = (ScriptValue)args.elementAt(0);
    }

    public final ScriptValue getChild(String name) {
        if (!name.equals("toString") && !name.equals("valueOf")) {
            return null;
        }
        return new ScriptValue(engine, new BoundMethod(engine, this, name));
    }

    public final ScriptValue callMethod(String name, Vector args) {
        if (name.equals("toString")) {
            return value.toStringValue();
        } else if (name.equals("valueOf")) {
            return value;
        } else {
            return null;
        }
    }
}
