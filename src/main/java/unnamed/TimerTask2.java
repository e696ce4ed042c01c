/*
 * Holds one timer's parsed call and, each time the scheduler runs it, replays that call on the
 * script thread. process must run before the first run, since run reads functionName and
 * arguments. It splits the code into a function name and raw argument texts once. run turns the
 * argument texts into script values afresh at each firing, so a global named as an argument is
 * read when the timer fires. A page change stops the timer, because run checks that the canvas
 * still has this timer's script context.
 */
package unnamed;

import java.util.Vector;

import com.rennedor.util.TimerScheduler;

/**
 * A setTimeout or setInterval timer: its code string, a call such as "getUpdatedXML(null);", is run on the
 * script thread while the page that set it is shown.
 */
final class TimerTask2 implements Runnable {
    private final BrowserCanvas canvas;
    private final ScriptContext context;
    /**
     * True only for kind 0; an interval puts itself back on the scheduler every time it fires.
     */
    private final boolean interval;
    private final int millis;
    private String functionName;
    private Vector arguments;

    /** @param kind 0 for setInterval, 1 for setTimeout */
    TimerTask2(BrowserCanvas canvas, ScriptContext context, int kind, int millis) {
        this.canvas = canvas;
        this.context = context;
        this.interval = kind == 0;
        this.millis = millis;
    }

    /** parses "name(arg, ...)" with an optional ';'; the arguments are null, true, false, numbers, strings or globals */
    void process(String code) {
        code = code.trim();
        if (code.endsWith(";")) {
            code = code.substring(0, code.length() - 1).trim();
        }
        int open = code.indexOf('(');
        functionName = (open < 0 ? code : code.substring(0, open)).trim();
        arguments = new Vector();
        if (open < 0) {
            return;
        }
        // Math.max keeps the end from falling before the start when there is no ')', so "f(" gives
        // an empty list, and "f()" gives none.
        String list = code.substring(open + 1, Math.max(open + 1, code.lastIndexOf(')'))).trim();
        int start = 0;
        char quote = 0;
        // A virtual ',' past the end closes the last argument, and commas inside quotes don't
        // split: "f(1, 'a,b');" gives "f" with "1" and "'a,b'".
        for (int i = 0; i <= list.length() && list.length() > 0; i++) {
            char c = i < list.length() ? list.charAt(i) : ',';
            if (quote != 0) {
                if (c == quote) {
                    quote = 0;
                }
            } else if (c == '\'' || c == '"') {
                quote = c;
            } else if (c == ',') {
                arguments.addElement(list.substring(start, i).trim());
                start = i + 1;
            }
        }
    }

    /**
     * Checks run in order: null, the booleans, a quoted string with its outer quotes dropped, a
     * whole number, and else a global of that name.
     */
    private ScriptValue value(String arg) {
        if (arg.equals("null")) {
            return context.NULL;
        } else if (arg.equals("true") || arg.equals("false")) {
            return new ScriptValue(context, arg.equals("true"));
        } else if (arg.startsWith("'") || arg.startsWith("\"")) {
            return new ScriptValue(context, arg.substring(1, arg.length() - 1));
        }
        try {
            return new ScriptValue(context, Long.parseLong(arg));
        } catch (NumberFormatException e) {
            return context.getGlobal(arg);
        }
    }

    public final void run() {
        // The page that set the timer is gone, so it neither fires nor reschedules.
        if (canvas.getScript() != context) {
            return;
        }
        if (interval) {
            // This reschedules before the call, so the next firing is booked even if the function
            // throws.
            TimerScheduler.getInstance().reschedule(this, millis);
        }
        Vector args = new Vector();
        for (int i = 0; i < arguments.size(); i++) {
            args.addElement(value((String) arguments.elementAt(i)));
        }
        ScriptValue fn = context.getGlobal(functionName);
        // A name that isn't bound to a function is skipped without error.
        if (fn != null && fn.getType() == ScriptValue.FUNCTION) {
            fn.call(args);
        }
    }
}
