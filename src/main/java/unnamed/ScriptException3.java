package unnamed;

/**
 * Carries a thrown script value.
 */
public final class ScriptException3 extends ScriptException {
    /** The value that was thrown. */
    ScriptValue thrown;
    
    /**
     * Constructor.
     * @param thrown  Value that was thrown.
     */
    ScriptException3(ScriptContext dom, ScriptValue thrown) {
        super();
        this.thrown = thrown;
        this.value = thrown;
    }
}
