package unnamed;

import java.util.Vector;

/** A function value made by the scripts: a compiled function by its id, or another function as a value. */
class ScriptFunction extends FunctionObject {
    private final FunctionObject function;

    /**
     * Wraps the compiled function with that id in a FeedTaskHandler, which then does every call.
     */
    ScriptFunction(ScriptContext context, String name, int id, Scope closure) {
        this(context, new FeedTaskHandler(context, name, id, closure));
    }

    ScriptFunction(ScriptContext context, FunctionObject function) {
        super(context, function.closure, null);
        this.function = function;
    }

    /**
     * Scope, this and arguments pass through unchanged.
     */
    public ScriptValue call(Scope scope, ScriptElement thisObj, Vector args) {
        return function.call(scope, thisObj, args);
    }
}
