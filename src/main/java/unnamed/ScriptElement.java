/*
 * Declares what a script-visible object offers: setup from a context, scope and argument list, a
 * settable parent link, lookups by name, index or value key, property removal and enumeration of
 * property names.
 */
package unnamed;

import java.util.Enumeration;
import java.util.Vector;

public interface ScriptElement {
	public void initialize (ScriptContext context, Scope scope, Vector args);
	public void setParent (ScriptElement prototype);
	public ScriptElement getParent ();
	public ScriptValue getChild (String name);
	public ScriptValue findProperty (String name);
	public ScriptValue getObject (String name);
	public ScriptValue getValueOf (String name);
	public ScriptValue getItemAt(int index);
	public ScriptValue getItemAt(ScriptValue key);
	public ScriptValue getField (String name);
	public ScriptValue slot(int index);
	public ScriptValue slot(ScriptValue key);
	public ScriptValue removeProperty(String name);
	public Enumeration getPropertyNames();
}
