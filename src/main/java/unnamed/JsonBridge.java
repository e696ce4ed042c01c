package unnamed;

import java.util.Enumeration;
import java.util.Vector;

/**
 * CMJSON: fromString(text) makes script objects (ScriptObject) and arrays (HostObject over ArrayObject) from JSON
 * text, toString(value) writes a value as JSON text. The scripts store every article, section, ad and game through
 * it. Numbers come back as strings (the scripts parseInt what they read back).
 */
public final class JsonBridge extends BaseScriptObject {
    private ScriptContext context;
    private String text;
    private int at;

    public final void initialize(ScriptContext context, Vector args) {
        this.context = context;
    }

    public final ScriptValue getChild(String name) {
        return name.equals("fromString") || name.equals("toString") ? new ScriptValue(context, new ScopedFunction(context, this, name)) : null;
    }

    public final ScriptValue callMethod(String name, Vector args) {
        ScriptValue value = args != null && args.size() > 0 ? (ScriptValue) args.elementAt(0) : context.UNDEFINED;
        if (name.equals("toString")) {
            StringBuffer out = new StringBuffer();
            write(value, out);
            return new ScriptValue(context, out.toString());
        } else if (name.equals("fromString")) {
            text = value.toStringValue().getString();
            at = 0;
            ScriptValue result = read();
            if (skip() < text.length()) {
                context.throwError("SyntaxError", "JSON: unexpected text at " + at);
            }
            return result;
        }
        return null;
    }

    private void write(ScriptValue value, StringBuffer out) {
        switch (value.getType()) {
            case ScriptValue.STRING:
                quote(value.getString(), out);
                break;
            case ScriptValue.NUMBER:
            case ScriptValue.BOOLEAN:
                out.append(value.isNaN() ? "null" : value.toString());
                break;
            case ScriptValue.OBJECT:
                ScriptElement object = value.toObject();
                if (object instanceof HostObject && ((HostObject) object).getArray() != null) {
                    ArrayLike array = ((HostObject) object).getArray();
                    out.append('[');
                    for (int i = 0; i < array.size(); i++) {
                        write(array.getElement(i) != null ? array.getElement(i) : context.NULL, out.append(i > 0 ? "," : ""));
                    }
                    out.append(']');
                    break;
                }
                out.append('{');
                String separator = "";
                for (Enumeration e = object.getPropertyNames(); e.hasMoreElements();) {
                    String key = (String) e.nextElement();
                    ScriptValue member = object.getObject(key);
                    if (member.getType() > 2 && member.getType() != ScriptValue.FUNCTION) {
                        quote(key, out.append(separator));
                        write(member, out.append(':'));
                        separator = ",";
                    }
                }
                out.append('}');
                break;
            default:
                out.append("null");
        }
    }

    private static void quote(String string, StringBuffer out) {
        out.append('"');
        for (int i = 0; i < string.length(); i++) {
            char c = string.charAt(i);
            if (c == '"' || c == '\\') {
                out.append('\\').append(c);
            } else if (c < ' ') {
                String hex = Integer.toHexString(c);
                out.append("\\u0000".substring(0, 6 - hex.length())).append(hex);
            } else {
                out.append(c);
            }
        }
        out.append('"');
    }

    /** Skips blanks; the position of the next character. */
    private int skip() {
        while (at < text.length() && text.charAt(at) <= ' ') {
            at++;
        }
        return at;
    }

    private ScriptValue read() {
        char c = skip() < text.length() ? text.charAt(at) : 0;
        if (c == '{') {
            ScriptObject object = new ScriptObject(context);
            at++;
            while (skip() < text.length() && text.charAt(at) != '}') {
                String key = readString();
                expect(':');
                object.getValueOf(key).assign(read());
                if (skip() < text.length() && text.charAt(at) == ',') {
                    at++;
                }
            }
            expect('}');
            return new ScriptValue(context, object);
        } else if (c == '[') {
            Vector elements = new Vector();
            at++;
            while (skip() < text.length() && text.charAt(at) != ']') {
                elements.addElement(read());
                if (skip() < text.length() && text.charAt(at) == ',') {
                    at++;
                }
            }
            expect(']');
            return new ScriptValue(context, new HostObject(context, new ArrayObject(context, elements)));
        } else if (c == '"') {
            return new ScriptValue(context, readString());
        }
        int start = at;
        while (at < text.length() && "{}[]:,\" \t\r\n".indexOf(text.charAt(at)) < 0) {
            at++;
        }
        String word = text.substring(start, at);
        if (word.equals("true") || word.equals("false")) {
            return new ScriptValue(context, word.equals("true"));
        } else if (word.equals("null")) {
            return new ScriptValue(context, 0, 2);
        } else if (word.length() == 0) {
            context.throwError("SyntaxError", "JSON: value expected at " + at);
        }
        return new ScriptValue(context, word);
    }

    private String readString() {
        expect('"');
        StringBuffer value = new StringBuffer();
        for (char c; at < text.length() && (c = text.charAt(at++)) != '"';) {
            if (c == '\\' && at < text.length()) {
                c = text.charAt(at++);
                int escape = "bfnrt".indexOf(c);
                if (c == 'u' && at + 4 <= text.length()) {
                    c = (char) Integer.parseInt(text.substring(at, at += 4), 16);
                } else if (escape >= 0) {
                    c = "\b\f\n\r\t".charAt(escape);
                }
            }
            value.append(c);
        }
        return value.toString();
    }

    private void expect(char c) {
        if (skip() >= text.length() || text.charAt(at) != c) {
            context.throwError("SyntaxError", "JSON: '" + c + "' expected at " + at);
        }
        at++;
    }
}
