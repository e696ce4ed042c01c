package unnamed;

import java.util.Enumeration;
import java.util.Vector;

public interface ScriptElement {
	public void initialize (ScriptContext _doc, Scope scope, Vector args);
	public void setParent (ScriptElement p);
	public ScriptElement getParent ();
	public ScriptValue getChild (String n);
	public ScriptValue findProperty (String n);
	public ScriptValue getObject (String n);
	public ScriptValue getValueOf (String n);
	public ScriptValue getItemAt(int n);
	public ScriptValue getItemAt(ScriptValue elt);
	public ScriptValue getField (String key);
	public ScriptValue slot(int n);
	public ScriptValue slot(ScriptValue elt);
	public ScriptValue removeProperty(String name);
	public Enumeration getPropertyNames();

	// the names the callers use for the methods above
	public ScriptValue getMember (String n);
	public ScriptValue getProperty (String n);
	public ScriptValue memberRef (String n);
	public ScriptValue get (ScriptValue key);
	public ScriptValue add (ScriptValue key);
	public ScriptValue get (int n);
}
