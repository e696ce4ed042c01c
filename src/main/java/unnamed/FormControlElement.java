package unnamed;

import java.util.Vector;

/** 
* FormControlElement is a scriptable node used by form controls.
*/
public abstract class FormControlElement extends Node implements PropertyHost, Countable {
	/** shortcut key */
	private String accessKey = null;
	/** index in the tab order */
	private int tabIndex = -1; 

	protected final StyleDeclaration getDefaultStyle() {
		return Constants.DEFAULT_STYLE;
	}
	/**
	 * Creates a new abstract control element.
	 */

	public FormControlElement() {
		tagName = "OBJECT";
	}
	public final Node cloneNode(final boolean copyContents) {
		return null;
	}
	public final int size() {
		return tabIndex;
	}
	public final ScriptValue getChild(final String opWord) {
		ScriptContext context = getScriptContext();
		if(context == null) 
			return null;
		if(opWord.equals("accessKey")) 
			return (accessKey == null) ? context.UNDEFINED : new ScriptValue(context, accessKey);
		else if(opWord.equals("tabIndex")) 
			return new ScriptValue(context, tabIndex);
		else {
			/* "name" is read from the id */
			String propertyName = opWord.equals("name") ? "id" : opWord;
			return super.getChild(propertyName);
		}
	}
	public final void setProperty(final String opWord, final ScriptValue current) {
		ScriptContext context = getScriptContext();
		if(context == null) 
			return;
		if(opWord.equals("accessKey")) {
			String code = current.toStringValue().getString();
			accessKey = code;
		}
		else if(opWord.equals("tabIndex")) {
			ScriptValue tabIndex = current;
			int incr = (int)(tabIndex.toNumberValue().getNumber());
			this.tabIndex = incr;
			getDocument().updateFocusOrder();
		}
		else {
			/* "name" is written to the id */
			String propertyName = 
				opWord.equals("name") ? "id" : opWord;
			super.setProperty(propertyName, current);
		}
		markDirty();
	}
	public final ScriptValue callMethod(final String opWord, final Vector method) {
		ScriptContext context = getScriptContext();
		if(context == null) 
			return null;
		return super.callMethod(opWord, method);
	}
}
