package unnamed;

import java.util.Vector;

/**
 * Implemented by a ScriptObject in order to host member properties.
 */
public interface PropertyHost {

    /*
     * Given the script engine and an optional argument list, initialize the
     * host after construction.
     */
    void initialize(ScriptContext ctx, Vector args);

    /**
     * Return the property by name.
     */
    ScriptValue getChild(String key);

    /**
     * Set the property by name.
     */
    void setProperty(String key, ScriptValue value);

    /**
     * Return the names of all host properties. May return null.
     */
    Vector getPropertyNames();

    /*
     * Execute a method and return the result.  Returns null if the method
     * is unavailable.  Optional parameters are provided as a vector.
     */
    ScriptValue callMethod(String key, Vector args);
}
