/*
 * Gives a node a script-facing property layer: accessKey and tabIndex live in this object, while a
 * script's name property reads and writes the id property. Every other name is passed on to Node.
 * Each script entry point returns early when the node has no script context.
 */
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
	public final Node cloneNode(final boolean deep) {
		return null;
	}
	public final int getTabIndex() {
		return tabIndex;
	}
	public final ScriptValue getChild(final String name) {
		ScriptContext context = getScriptContext();
		if(context == null) 
			return null;
		if(name.equals("accessKey")) 
			return (accessKey == null) ? context.UNDEFINED : new ScriptValue(context, accessKey);
		else if(name.equals("tabIndex")) 
			return new ScriptValue(context, tabIndex);
		else {
			/* "name" is read from the id */
			String propertyName = name.equals("name") ? "id" : name;
			return super.getChild(propertyName);
		}
	}
	public final void setProperty(final String name, final ScriptValue value) {
		ScriptContext context = getScriptContext();
		if(context == null) 
			return;
		if(name.equals("accessKey")) {
			accessKey = value.toStringValue().getString();
		}
		else if(name.equals("tabIndex")) {
			// The int cast truncates toward zero, so 2.9 becomes 2 and -0.5 becomes 0. The
			// document then recomputes its focus order from the new value.
			this.tabIndex = (int)(value.toNumberValue().getNumber());
			getDocument().updateFocusOrder();
		}
		else {
			/* "name" is written to the id */
			String propertyName = 
				name.equals("name") ? "id" : name;
			super.setProperty(propertyName, value);
		}
		// Reached by every write made with a script context, including writes passed on to Node.
		markDirty();
	}
	public final ScriptValue callMethod(final String name, final Vector args) {
		ScriptContext context = getScriptContext();
		if(context == null) 
			return null;
		return super.callMethod(name, args);
	}
}
