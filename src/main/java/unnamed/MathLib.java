/*
 * Gives scripts a small math object with abs, max, min, rand and round. getChild wraps each of
 * these names in a ScopedFunction, and callMethod computes the result from the argument vector.
 * initialize must run first, since it supplies the context and creates the random generator.
 */
package unnamed;

import java.util.Random;
import java.util.Vector;

public class MathLib extends BaseScriptObject {
    private ScriptContext context;

    private Random random;

    public final void initialize(ScriptContext context, Vector args) {
        this.context = context;
        random = new Random();
    }

    public final ScriptValue getChild(String key) {
        if (key.equals("abs") || key.equals("max") || key.equals("min") ||
                key.equals("rand") || key.equals("round")) {
            return new ScriptValue(context, new ScopedFunction(context, this, key));
        } else {
            return null;
        }
    }

    public final ScriptValue callMethod(String key, Vector args) {
        if (key.equals("abs")) { // absolute value of argument 0
            // With no argument the result is NaN; a NaN argument also yields NaN.
            ScriptValue result = context.NAN;
            if (args != null && args.size() > 0) {
                result = ((ScriptValue)args.elementAt(0)).toNumberValue();
                if (!result.isNaN()) {
                    result = new ScriptValue(context, Math.abs(result.getNumber()));
                }
            }
            return result;
        } else if (key.equals("max") || key.equals("min")) {
            if (args == null || args.size() == 0) {
                return context.NAN;
            }

            ScriptValue result = ((ScriptValue)args.elementAt(0)).toNumberValue();
            if (result.isNaN()) {
                return context.NAN;
            }

            // For max(3, 7, 5), result goes from 3 to 7 and stays 7. On a tie the later argument
            // is kept. Any NaN argument makes the whole result NaN.
            boolean max = key.equals("max");
            ScriptValue next = null;
            int i = 1;
            while (i < args.size()) {
                next = ((ScriptValue)args.elementAt(i)).toNumberValue();

                if (next.isNaN()) {
                    return context.NAN;
                } else if (max) {
                    result = (result.getNumber() > next.getNumber()) ? result : next;
                } else {
                    result = (result.getNumber() < next.getNumber()) ? result : next;
                }
                i++;
            }
            return result;
        } else if (key.equals("rand")) { // random number from 0 up to but excluding argument 0; 0 when that is 0 or less
            // Defaults to 10 when there is no usable argument. A range of 2.9 casts to 2, giving 0
            // or 1.
            int range = 10;
            if (args != null && args.size() > 0) {
                ScriptValue num = ((ScriptValue)args.elementAt(0)).toNumberValue();
                if (!num.isNaN()) {
                    range = (int)num.getNumber();
                }
            }
            return new ScriptValue(context, range > 0 ? random.nextInt(range) : 0);
        } else if (key.equals("round")) { // truncate the number to an integer
            int i = 0;
            if (args != null && args.size() > 0) {
                ScriptValue num = ((ScriptValue)args.elementAt(0)).toNumberValue();
                if (!num.isNaN()) {
                    // The cast truncates toward zero, so 2.7 gives 2 and -2.7 gives -2.
                    i = (int)num.getNumber();
                }
            }
            return new ScriptValue(context, i);
        } else {
            // Unknown names give null, meaning the method is unavailable.
            return null;
        }
    }
}
