package unnamed;

import java.util.Vector;

final class ArrayObject implements ArrayLike {

    /** Item list */
    private Vector elements;

    private final ScriptContext context;

    ArrayObject(final ScriptContext context, final Vector elements) {
        this.context = context;
        this.elements = elements;
    }

    public final void initialize(final ScriptContext context, final Vector args) {
    }

    public final ScriptValue getChild(final String name) {
        if (name.equals("length")) {
            return new ScriptValue(context, elements.size());
        }
        return null;
    }

    public final void setProperty(String name, ScriptValue value) {
    }

    public final Vector getPropertyNames() {
        return null;
    }

    public final ScriptValue getElement(int index) {
        if (index < elements.size()) {
            return (ScriptValue) elements.elementAt(index);
        }
        return null;
    }

    public final void setElement(int index, ScriptValue value) {
        if (index < elements.size()) {
            ScriptValue element = (ScriptValue) elements.elementAt(index);
            element.assign(value);
        }
    }

    public final int size() {
        return 0;
    }

    public final ScriptValue callMethod(String name, Vector args) {
        return null;
    }
}
