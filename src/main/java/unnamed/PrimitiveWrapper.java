package unnamed;

import java.util.Vector;

public class PrimitiveWrapper extends BaseScriptObject {
    private ScriptContext engine;
    private ScriptValue value;

    public final void initialize(ScriptContext engine, Vector args) {
        this.engine = engine;
        value = (ScriptValue)args.elementAt(0);
    }

    public final ScriptValue getChild(String name) {
        if (value.getType() == ScriptValue.STRING) {
            if (name.equals("length")) {
                return new ScriptValue(engine, value.getString().length());
            } else if (STRING_METHODS.indexOf(" " + name + " ") >= 0) {
                return new ScriptValue(engine, new BoundMethod(engine, this, name));
            }
        }
        if (!name.equals("toString") && !name.equals("valueOf")) {
            return null;
        }
        return new ScriptValue(engine, new BoundMethod(engine, this, name));
    }

    public final ScriptValue callMethod(String name, Vector args) {
        if (name.equals("toString")) {
            return value.toStringValue();
        } else if (name.equals("valueOf")) {
            return value;
        } else if (STRING_METHODS.indexOf(" " + name + " ") >= 0) {
            return stringMethod(name, value.getString(), args != null ? args : new Vector());
        } else {
            return null;
        }
    }

    /** The String methods the scripts call. */
    private static final String STRING_METHODS = " indexOf substring slice split replace search ";

    private ScriptValue stringMethod(String name, String s, Vector args) {
        int length = s.length();
        ScriptValue a = args.size() > 0 ? (ScriptValue) args.elementAt(0) : engine.UNDEFINED;
        ScriptValue b = args.size() > 1 ? (ScriptValue) args.elementAt(1) : engine.UNDEFINED;
        RegExpObject pattern = a.getType() == ScriptValue.OBJECT && a.toObject() instanceof HostObject
            && ((HostObject) a.toObject()).getHost() instanceof RegExpObject ? (RegExpObject) ((HostObject) a.toObject()).getHost() : null;
        if (name.equals("indexOf")) {
            return new ScriptValue(engine, s.indexOf(a.toStringValue().getString(), position(b, 0, length)));
        } else if (name.equals("search")) {
            return new ScriptValue(engine, pattern != null ? pattern.search(s) : s.indexOf(a.toStringValue().getString()));
        } else if (name.equals("replace")) {
            String replacement = b.toStringValue().getString();
            if (pattern != null) {
                return new ScriptValue(engine, pattern.replace(s, replacement));
            }
            String target = a.toStringValue().getString();
            int at = s.indexOf(target);
            return new ScriptValue(engine, at < 0 ? s : s.substring(0, at) + replacement + s.substring(at + target.length()));
        } else if (name.equals("split")) {
            Vector parts = new Vector();
            String separator = a.getType() <= 2 ? null : a.toStringValue().getString();
            int start = 0;
            if (separator == null) {
                parts.addElement(new ScriptValue(engine, s));
            } else if (separator.length() == 0) {
                for (; start < length; start++) {
                    parts.addElement(new ScriptValue(engine, s.substring(start, start + 1)));
                }
            } else {
                for (int end; (end = s.indexOf(separator, start)) >= 0; start = end + separator.length()) {
                    parts.addElement(new ScriptValue(engine, s.substring(start, end)));
                }
                parts.addElement(new ScriptValue(engine, s.substring(start)));
            }
            return engine.newArray(parts);
        }
        // substring and slice
        int start = position(a, 0, length), end = position(b, length, length);
        if (name.equals("slice")) {
            start = a.toNumberValue().isNaN() || a.toNumberValue().getNumber() >= 0 ? start : Math.max(0, length + (int) a.toNumberValue().getNumber());
            end = b.getType() == 1 || b.toNumberValue().isNaN() || b.toNumberValue().getNumber() >= 0 ? end
                : Math.max(0, length + (int) b.toNumberValue().getNumber());
            return new ScriptValue(engine, start < end ? s.substring(start, end) : "");
        }
        return new ScriptValue(engine, s.substring(Math.min(start, end), Math.max(start, end)));
    }

    /** A string position argument clipped to 0..length; undefined gives the default, NaN 0. */
    private static int position(ScriptValue v, int missing, int length) {
        if (v.getType() == 1) {
            return missing;
        }
        ScriptValue n = v.toNumberValue();
        return n.isNaN() ? 0 : (int) Math.max(0, Math.min(length, n.getNumber()));
    }
}
