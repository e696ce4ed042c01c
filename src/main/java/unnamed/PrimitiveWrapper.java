/*
 * Wraps a primitive script value so that scripts can call methods on it. initialize must run
 * first, because it stores the context and takes the first argument as the wrapped value. getChild
 * supplies bound methods, and callMethod later runs them by name. String values get length and a
 * small set of JavaScript-like string methods, and every value gets toString and valueOf.
 */
package unnamed;

import java.util.Vector;

public class PrimitiveWrapper extends BaseScriptObject {
    private ScriptContext context;
    private ScriptValue value;

    public final void initialize(ScriptContext context, Vector args) {
        this.context = context;
        value = (ScriptValue)args.elementAt(0);
    }

    public final ScriptValue getChild(String name) {
        if (value.getType() == ScriptValue.STRING) {
            if (name.equals("length")) {
                return new ScriptValue(context, value.getString().length());
            } else if (STRING_METHODS.indexOf(" " + name + " ") >= 0) {
                return new ScriptValue(context, new BoundMethod(context, this, name));
            }
        }
        if (!name.equals("toString") && !name.equals("valueOf")) {
            return null;
        }
        return new ScriptValue(context, new BoundMethod(context, this, name));
    }

    public final ScriptValue callMethod(String name, Vector args) {
        if (name.equals("toString")) {
            return value.toStringValue();
        } else if (name.equals("valueOf")) {
            return value;
        } else if (STRING_METHODS.indexOf(" " + name + " ") >= 0) {
            // A call with no argument vector behaves as a call with no arguments.
            return stringMethod(name, value.getString(), args != null ? args : new Vector());
        } else {
            return null;
        }
    }

    /** The String methods the scripts call. */
    private static final String STRING_METHODS = " indexOf substring slice split replace search ";

    private ScriptValue stringMethod(String name, String s, Vector args) {
        int length = s.length();
        // Missing arguments become UNDEFINED, so each method below can rely on its defaults.
        ScriptValue a = args.size() > 0 ? (ScriptValue) args.elementAt(0) : context.UNDEFINED;
        ScriptValue b = args.size() > 1 ? (ScriptValue) args.elementAt(1) : context.UNDEFINED;
        // The first argument counts as a pattern only when it is a host object whose host is a
        // RegExpObject.
        RegExpObject pattern = a.getType() == ScriptValue.OBJECT && a.toObject() instanceof HostObject
            && ((HostObject) a.toObject()).getHost() instanceof RegExpObject ? (RegExpObject) ((HostObject) a.toObject()).getHost() : null;
        if (name.equals("indexOf")) {
            return new ScriptValue(context, s.indexOf(a.toStringValue().getString(), position(b, 0, length)));
        } else if (name.equals("search")) {
            // Without a pattern, search is a plain indexOf from position 0.
            return new ScriptValue(context, pattern != null ? pattern.search(s) : s.indexOf(a.toStringValue().getString()));
        } else if (name.equals("replace")) {
            String replacement = b.toStringValue().getString();
            if (pattern != null) {
                return new ScriptValue(context, pattern.replace(s, replacement));
            }
            String target = a.toStringValue().getString();
            int at = s.indexOf(target);
            // Only the first match of a plain string target is replaced; e.g. "a-b-c" with "-" and
            // "+" gives "a+b-c".
            return new ScriptValue(context, at < 0 ? s : s.substring(0, at) + replacement + s.substring(at + target.length()));
        } else if (name.equals("split")) {
            Vector parts = new Vector();
            // Argument types up to 2, which include undefined, give a one-element array holding
            // the whole string.
            String separator = a.getType() <= 2 ? null : a.toStringValue().getString();
            int start = 0;
            if (separator == null) {
                parts.addElement(new ScriptValue(context, s));
            } else if (separator.length() == 0) {
                for (; start < length; start++) {
                    parts.addElement(new ScriptValue(context, s.substring(start, start + 1)));
                }
            } else {
                for (int end; (end = s.indexOf(separator, start)) >= 0; start = end + separator.length()) {
                    parts.addElement(new ScriptValue(context, s.substring(start, end)));
                }
                // The piece after the last separator is always added, so "a,b," splits into "a",
                // "b" and "".
                parts.addElement(new ScriptValue(context, s.substring(start)));
            }
            return context.newArray(parts);
        }
        // substring and slice
        int start = position(a, 0, length), end = position(b, length, length);
        if (name.equals("slice")) {
            // Negative arguments count back from the end: "hello".slice(-3) starts at 5-3 = 2 and
            // ends at the default 5, giving "llo".
            start = a.toNumberValue().isNaN() || a.toNumberValue().getNumber() >= 0 ? start : Math.max(0, length + (int) a.toNumberValue().getNumber());
            end = b.getType() == 1 || b.toNumberValue().isNaN() || b.toNumberValue().getNumber() >= 0 ? end
                : Math.max(0, length + (int) b.toNumberValue().getNumber());
            // A start at or after the end gives "" instead of throwing.
            return new ScriptValue(context, start < end ? s.substring(start, end) : "");
        }
        // substring swaps reversed bounds, so "hello".substring(3, 1) gives "el".
        return new ScriptValue(context, s.substring(Math.min(start, end), Math.max(start, end)));
    }

    /** A string position argument clipped to 0..length; undefined gives the default, NaN 0. */
    private static int position(ScriptValue value, int missing, int length) {
        if (value.getType() == 1) {
            return missing;
        }
        ScriptValue number = value.toNumberValue();
        // The clamp works in double arithmetic and then truncates, so 2.7 gives 2 and Infinity
        // gives the length.
        return number.isNaN() ? 0 : (int) Math.max(0, Math.min(length, number.getNumber()));
    }
}
