package unnamed;

import java.util.Vector;

public final class ValueFunction extends ObjectConstructor {

    private final String fixedValue;
    private final int valueType;

    public ValueFunction(ScriptContext context, String fixedValue, int valueType, Class type, Class base) {
        super(context, type, base);

        this.fixedValue = fixedValue;
        this.valueType = valueType;
    }

    public final ScriptValue call(Scope scope, ScriptElement caller, Vector args) {
        ScriptValue value;
        Vector vargs;

        if (fixedValue != null) {
            if (scope == null) {
                return context.getGlobal(fixedValue).constructValue(args);
            } else {
                return super.call(scope, caller, args);
            }
        } else if (valueType == 8) {
            // boolean conversion
            value = (args != null && args.size() > 0 ? ((ScriptValue) args.elementAt(0)).toBooleanValue() : context.nullValue);
        } else if (valueType == 4) {
            // number conversion
            value = (args != null && args.size() > 0 ? ((ScriptValue) args.elementAt(0)).toNumberValue() : new ScriptValue(context, 0L));
        } else if (valueType == 16) {
            // string conversion
            value = (args != null && args.size() > 0 ? ((ScriptValue) args.elementAt(0)).toStringValue() : new ScriptValue(context, ""));
        } else {
            value = context.undefinedValue;
        }

        value = new ScriptValue(context, value);

        if (scope == null) {
            return value;
        } else {
            (vargs = new Vector()).addElement(value);

            return super.call(scope, caller, vargs);
        }
    }
}
