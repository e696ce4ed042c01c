package unnamed;

/**
* Exception carrying a message, or a value a script threw, for script support code.
*/
class ScriptException extends RuntimeException {
	/** The value the script threw. */
	ScriptValue value;

	public ScriptException(final String message) {
		super(message);
	}
	
	public ScriptException(final Throwable e) {
		super(e.getMessage());
	}

	ScriptException() {
	}

	/** A thrown script value (a script's throw statement). */
	ScriptException(final ScriptContext context, final ScriptValue value) {
		this.value = value;
	}
}
