/*
 * A script constructor for a value type. With a fixed global name it hands construction over.
 * Otherwise it converts the first argument to a boolean, number or string according to valueType,
 * with NULL, 0 or an empty string when there is none. The result is wrapped in a new ScriptValue,
 * which is returned when there is no scope or passed as the only argument to the base constructor
 * call.
 */
package unnamed;

import java.util.Vector;

public final class ValueFunction extends ObjectConstructor {

    private final String fixedValue;
    private final int valueType;

    public ValueFunction(ScriptContext context, String fixedValue, int valueType, Class objClass, Class hostClass) {
        super(context, objClass, hostClass);

        this.fixedValue = fixedValue;
        this.valueType = valueType;
    }

    public final ScriptValue call(Scope scope, ScriptElement thisObj, Vector args) {
        ScriptValue value;

        if (fixedValue != null) {
            if (scope == null) {
                // Without a scope, the named global builds the value from the raw arguments; with
                // a scope, the base call gets them unchanged.
                return context.getGlobal(fixedValue).constructValue(args);
            } else {
                return super.call(scope, thisObj, args);
            }
        } else if (valueType == ScriptValue.BOOLEAN) {
            // boolean conversion
            value = (args != null && args.size() > 0 ? ((ScriptValue) args.elementAt(0)).toBooleanValue() : context.NULL);
        } else if (valueType == ScriptValue.NUMBER) {
            // number conversion
            value = (args != null && args.size() > 0 ? ((ScriptValue) args.elementAt(0)).toNumberValue() : new ScriptValue(context, 0L));
        } else if (valueType == ScriptValue.STRING) {
            // string conversion
            value = (args != null && args.size() > 0 ? ((ScriptValue) args.elementAt(0)).toStringValue() : new ScriptValue(context, ""));
        } else {
            // Any other valueType gives undefined, which is still wrapped below.
            value = context.UNDEFINED;
        }

        value = new ScriptValue(context, value);

        if (scope == null) {
            return value;
        } else {
            Vector callArgs = new Vector();
            callArgs.addElement(value);

            return super.call(scope, thisObj, callArgs);
        }
    }
}
