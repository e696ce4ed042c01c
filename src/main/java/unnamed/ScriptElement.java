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

	// the names the callers use for the methods above
	public ScriptValue getMember (String name);
	public ScriptValue getProperty (String name);
	public ScriptValue memberRef (String name);
	public ScriptValue get (ScriptValue key);
	public ScriptValue add (ScriptValue key);
	public ScriptValue get (int index);
}
