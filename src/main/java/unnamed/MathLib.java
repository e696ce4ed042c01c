package unnamed;

import java.util.Random;
import java.util.Vector;

public class MathLib extends BaseScriptObject {
    private ScriptContext host;

    private Random random;

    public final void initialize(ScriptContext ctx, Vector args) {
        host = ctx;
        random = new Random();
    }

    public final ScriptValue getChild(String key) {
        if (key.equals("abs") || key.equals("max") || key.equals("min") ||
                key.equals("rand") || key.equals("round")) {
            return new ScriptValue(host, new ScopedFunction(host, this, key));
        } else {
            return null;
        }
    }

    public final ScriptValue callMethod(String key, Vector args) {
        if (key.equals("abs")) { // absolute value of argument 0
            ScriptValue result = host.nanValue;
            if (args != null && args.size() > 0) {
                result = ((ScriptValue)args.elementAt(0)).toNumberValue();
                if (!result.isNaN()) {
                    result = new ScriptValue(host, Math.abs(result.getNumber()));
                }
            }
            return result;
        } else if (key.equals("max") || key.equals("min")) {
            if (args == null || args.size() == 0) {
                return host.nanValue;
            }

            ScriptValue result = ((ScriptValue)args.elementAt(0)).toNumberValue();
            if (result.isNaN()) {
                return host.nanValue;
            }

            boolean max = key.equals("max");
            ScriptValue next = null;
            int i = 1;
            while (i < args.size()) {
                next = ((ScriptValue)args.elementAt(i)).toNumberValue();

                if (next.isNaN()) {
                    return host.nanValue;
                } else if (max) {
                    result = (result.getNumber() > next.getNumber()) ? result : next;
                } else {
                    result = (result.getNumber() < next.getNumber()) ? result : next;
                }
                i++;
            }
            return result;
        } else if (key.equals("rand")) { // random number from 0 up to but excluding argument 0; 0 when that is 0 or less
            int range = 10;
            if (args != null && args.size() > 0) {
                ScriptValue num = ((ScriptValue)args.elementAt(0)).toNumberValue();
                if (!num.isNaN()) {
                    range = (int)num.getNumber();
                }
            }
            return new ScriptValue(host, range > 0 ? random.nextInt(range) : 0);
        } else if (key.equals("round")) { // truncate the number to an integer
            int i = 0;
            if (args != null && args.size() > 0) {
                ScriptValue num = ((ScriptValue)args.elementAt(0)).toNumberValue();
                if (!num.isNaN()) {
                    i = (int)num.getNumber();
                }
            }
            return new ScriptValue(host, i);
        } else {
            return null;
        }
    }
}
