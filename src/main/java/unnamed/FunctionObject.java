package unnamed;

import java.util.Vector;

/**
 * A function value of the scripts: compiled functions (FeedTaskHandler), native methods (ScopedFunction) and
 * the constructors of the built-ins and host classes. Its property bag (object) holds "prototype" and, for a host
 * class, the members of one host instance (CMLocalStore.getString, CMJSON.fromString, Date.now...).
 */
public class FunctionObject {
    protected final ScriptContext context;
    /** The scope the function was made in (its closure). */
    Scope closure;
    /** The function's own properties, made on first use unless a host class gives them. */
    protected ScriptElement object;

    public FunctionObject(ScriptContext context, Scope closure, Class hostClass) {
        this.context = context;
        this.closure = closure;
        if (hostClass != null) {
            try {
                // hostClass must implement PropertyHost and have a no-argument constructor. Any
                // failure is reported as a script Error.
                object = new HostObject(context, (PropertyHost) hostClass.newInstance());
            } catch (Exception e) {
                context.throwError("Error", e.toString());
            }
            object.initialize(context, closure, null);
        }
    }

    /**
     * Calls the function. The base implementation is a native constructor's body: when constructing (scope and this
     * given) it initializes the new object with the arguments.
     */
    public ScriptValue call(Scope scope, ScriptElement thisObj, Vector args) {
        // Only a construction passes both scope and this. A plain call does nothing and returns
        // undefined.
        if (thisObj != null && scope != null) {
            thisObj.initialize(context, scope, args);
        }
        return context.UNDEFINED;
    }

    public ScriptElement getObject() {
        if (object == null) {
            object = new ScriptObject(context);
        }
        // The prototype is added on first use, even to a host class's bag. Its constructor points
        // back to this function.
        if (object.findProperty("prototype") == null) {
            ScriptElement prototype = new ScriptObject(context);
            prototype.getValueOf("constructor").setFunction(this);
            object.getValueOf("prototype").setObject(prototype);
        }
        return object;
    }

    public ScriptElement getPrototypeObject() {
        // getObject makes sure "prototype" exists before it is read.
        return getObject().getObject("prototype").toObject();
    }
}
