package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public final class Button2 extends Node {
    public String label = null;
    public boolean disabled = false;

    public Button2(String label) {
        this.label = label;
    }

    private Button2(Button2 clone) {
        super(clone);
        if (clone != null) {
            label = clone.label;
            disabled = clone.disabled;
        }
    }

    public final Node cloneNode(boolean deep) {
        return new Button2(this);
    }

    protected final StyleDeclaration getDefaultStyle() {
        return Constants.buttonStyle;
    }

    protected final boolean hitTest(int event) {
        // a disabled button swallows the event
        if (disabled) {
            return true;
        } else if (!fireEvent(event, "onclick")) {
            return false;
        } else {
            return defaultAction(event);
        }
    }

    public final void paint(Graphics graphics, int flags) {
        // nothing here
    }

    public final Vector getAttributeNames() {
        Vector names;
        (names = new Vector()).addElement("label");
        names.addElement("disabled");
        return names;
    }

    public final ScriptValue getChild(String name) {
        ScriptContext context;
        if ((context = getScriptContext()) == null) {
            return null;
        } else if (name.equals("label")) {
            String label = this.label;
            return label == null ? context.NULL : new ScriptValue(context, label);
        } else if (name.equals("disabled")) {
            return new ScriptValue(context, disabled);
        } else if (name.equals("onclick")) {
            return new ScriptValue(context, new BoundMethod(context, this, name));
        } else {
            return super.getChild(name);
        }
    }

    public final void setProperty(String name, ScriptValue value) {
        ScriptContext context;
        if ((context = getScriptContext()) == null) {
            // nothing here
        } else if (name.equals("onclick")) {
            setEventHandler(name, value);
        } else if (name.equals("disabled")) {
            boolean val = value.toBooleanValue().getBoolean();
            disabled = val;
        } else if (name.equals("label")) {
            label = value.toStringValue().getString();
        }
    }
}
