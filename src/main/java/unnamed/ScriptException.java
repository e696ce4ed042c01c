package unnamed;

/**
* Checked exception carrying a message for script support code.
*/
final class ScriptException extends Exception {
	public ScriptException(final String name) {
		super(name);
	}
	
	public ScriptException(final Throwable e) {
		super(e.getMessage());
	}
}
