package unnamed;

import java.util.Vector;

final class BoundFunction extends ScriptValue {

    private final ScriptObject declaration;

    BoundFunction(ScriptObject func) {
        super(ScriptObject.contextOf(func));
        this.declaration = func;
    }

    public final ScriptValue call(final Vector args) {
        final FunctionObject func = this.getFunction();
        return func.call(null, this.declaration, args);
    }
}
