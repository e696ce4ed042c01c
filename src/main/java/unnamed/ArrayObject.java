/*
 * Array object for the script engine, kept in a Vector of values. Reads of length and the method
 * names go through getChild. A method name yields a function value that calls back into
 * callMethod, where push, slice, join and toString run. Indexed reads and writes go through
 * getElement and setElement, and writing past the end grows the array. Named properties cannot be
 * set or listed.
 */
package unnamed;

import java.util.Vector;

final class ArrayObject implements ArrayLike {

    /** Item list */
    private Vector elements;

    /**
     * Context for every value this array creates; it is null after the public constructor until
     * initialize runs.
     */
    private ScriptContext context;

    /**
     * Keeps the given vector as the backing store rather than copying it; slice uses this to wrap
     * its result vector.
     */
    ArrayObject(final ScriptContext context, final Vector elements) {
        this.context = context;
        this.elements = elements;
    }

    /** new Array(...): the elements come with initialize. */
    public ArrayObject() {
        this(null, new Vector());
    }

    public final void initialize(final ScriptContext context, final Vector args) {
        this.context = context;
        // Each argument is added as a new value built from it; a null argument list leaves the
        // array empty.
        for (int i = 0; args != null && i < args.size(); i++) {
            elements.addElement(new ScriptValue(context, (ScriptValue) args.elementAt(i)));
        }
    }

    /**
     * length is counted fresh on each read; the four method names return a function bound to this
     * array; any other name gives null.
     */
    public final ScriptValue getChild(final String name) {
        if (name.equals("length")) {
            return new ScriptValue(context, elements.size());
        }
        if (name.equals("push") || name.equals("join") || name.equals("slice") || name.equals("toString")) {
            return new ScriptValue(context, new ScopedFunction(context, this, name));
        }
        return null;
    }

    /**
     * Writes to named properties are ignored, and getPropertyNames returns null.
     */
    public final void setProperty(String name, ScriptValue value) {
    }

    public final Vector getPropertyNames() {
        return null;
    }

    /**
     * An index at or past the end gives null rather than throwing.
     */
    public final ScriptValue getElement(int index) {
        if (index < elements.size()) {
            return (ScriptValue) elements.elementAt(index);
        }
        return null;
    }

    /**
     * An index inside the array assigns into the existing value; a larger one pads the gap, then
     * appends. Example: with size 2, index 5 adds padding at 2, 3 and 4 and the new value at 5.
     */
    public final void setElement(int index, ScriptValue value) {
        if (index < elements.size()) {
            ((ScriptValue) elements.elementAt(index)).assign(value);
        } else {
            while (elements.size() < index) {
                elements.addElement(new ScriptValue(context, 0, 1));
            }
            elements.addElement(new ScriptValue(context, value));
        }
    }

    public final int size() {
        return elements.size();
    }

    /**
     * push appends each argument at the current size and returns the new length; slice returns a
     * new array; every other name, including join and toString, falls through to joining.
     */
    public final ScriptValue callMethod(String name, Vector args) {
        int n = args != null ? args.size() : 0;
        if (name.equals("push")) {
            for (int i = 0; i < n; i++) {
                setElement(elements.size(), (ScriptValue) args.elementAt(i));
            }
            return new ScriptValue(context, elements.size());
        } else if (name.equals("slice")) {
            int size = elements.size();
            // With five elements, slice(-2) gives start 3 and end 5, so elements 3 and 4 are
            // copied; when start is not below end the result is empty.
            int start = n > 0 ? index((ScriptValue) args.elementAt(0), size) : 0;
            int end = n > 1 ? index((ScriptValue) args.elementAt(1), size) : size;
            Vector part = new Vector();
            for (int i = start; i < end; i++) {
                part.addElement(new ScriptValue(context, (ScriptValue) elements.elementAt(i)));
            }
            return new ScriptValue(context, new HostObject(context, new ArrayObject(context, part)));
        }
        // join and toString
        String separator = n > 0 ? ((ScriptValue) args.elementAt(0)).toStringValue().getString() : ",";
        // With no argument the separator is a comma, so toString and join() give the same text.
        StringBuffer text = new StringBuffer();
        for (int i = 0; i < elements.size(); i++) {
            ScriptValue element = (ScriptValue) elements.elementAt(i);
            // Elements whose type code is 2 or lower add empty text but still get a separator, so
            // three of them joined with "-" give "--".
            text.append(i > 0 ? separator : "").append(element.getType() <= 2 ? "" : element.toString());
        }
        return new ScriptValue(context, text.toString());
    }

    /** A slice bound: negative counts from the end; clipped to 0..size. */
    private static int index(ScriptValue value, int size) {
        // NaN counts as 0.
        long i = value.toNumberValue().isNaN() ? 0 : value.toNumberValue().getNumber();
        // Negative values count back from size, then the result is clamped to 0..size: with size
        // 4, -1 gives 3, -9 gives 0 and 10 gives 4.
        return (int) Math.max(0, Math.min(size, i < 0 ? size + i : i));
    }
}
