/*
 * A clickable button node that exposes its label and disabled flag to scripts and sends key
 * presses to an onclick handler. Script reads go through getChild and script writes go through
 * setProperty, and both need a script context. Key input reaches hitTest, which asks the script
 * handler first and runs the node's default action only when the handler lets it through. Styling
 * comes from a shared default button style, and paint draws nothing.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public final class Button2 extends Node {
    public String label = null;
    public boolean disabled = false;

    public Button2(String label) {
        this.label = label;
    }

    private Button2(Button2 original) {
        super(original);
        if (original != null) {
            label = original.label;
            disabled = original.disabled;
        }
    }

    /**
     * The deep flag has no effect; the copy constructor always copies label and disabled.
     */
    public final Node cloneNode(boolean deep) {
        return new Button2(this);
    }

    protected final StyleDeclaration getDefaultStyle() {
        return Constants.buttonStyle;
    }

    /**
     * Returns true for a disabled button without firing anything, so the key stops here; when
     * fireEvent reports false, defaultAction is skipped.
     */
    protected final boolean hitTest(int keyCode) {
        // a disabled button swallows the event
        if (disabled) {
            return true;
        } else if (!fireEvent(keyCode, "onclick")) {
            return false;
        } else {
            return defaultAction(keyCode);
        }
    }

    public final void paint(Graphics graphics, int flags) {
        // nothing here
    }

    public final Vector getAttributeNames() {
        Vector names = new Vector();
        names.addElement("label");
        names.addElement("disabled");
        return names;
    }

    public final ScriptValue getChild(String name) {
        ScriptContext context;
        // Without a script context, no property is visible.
        if ((context = getScriptContext()) == null) {
            return null;
        } else if (name.equals("label")) {
            String label = this.label;
            // A null label is given to scripts as the context's NULL value, not as an empty
            // string.
            return label == null ? context.NULL : new ScriptValue(context, label);
        } else if (name.equals("disabled")) {
            return new ScriptValue(context, disabled);
        } else if (name.equals("onclick")) {
            // The handler is read back as a method bound to this node under the name "onclick".
            return new ScriptValue(context, new BoundMethod(context, this, name));
        } else {
            return super.getChild(name);
        }
    }

    public final void setProperty(String name, ScriptValue value) {
        ScriptContext context;
        // Writes made without a context are dropped, and so are names other than the three below;
        // they are not passed on to Node.
        if ((context = getScriptContext()) == null) {
            // nothing here
        } else if (name.equals("onclick")) {
            setEventHandler(name, value);
        } else if (name.equals("disabled")) {
            disabled = value.toBooleanValue().getBoolean();
        } else if (name.equals("label")) {
            label = value.toStringValue().getString();
        }
    }
}
