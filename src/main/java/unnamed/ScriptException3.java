package unnamed;

/**
 * Carries a thrown script value.
 */
public final class ScriptException3 extends ScriptException {
    /**
     * Constructor.
     * @param value  Value that was thrown.
     */
    ScriptException3(ScriptContext context, ScriptValue value) {
        // Only the thrown value is kept; context is not stored.
        super();
        this.value = value;
    }
}
