/*
 * Implements the script Date object over a millisecond time, read through a Calendar in the
 * phone's default time zone on each call. getChild hands out a function value bound to this object
 * for each listed method name, and callMethod dispatches those names to the getters, setTime and
 * the string forms.
 */
package unnamed;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.Vector;

/** A Date object of the scripts (new Date(), new Date(millis)), in the phone's time zone. */
public final class DateInstance extends BaseScriptObject {
    /**
     * Padded with spaces at both ends so that a lookup of " name " matches only whole names:
     * "getTim" is rejected.
     */
    private static final String METHODS = " getTime valueOf getDay getHours getMinutes getDate getMonth setTime"
        + " toLocaleTimeString toLocaleString getTimezoneOffset toString ";
    private ScriptContext context;
    private long time;

    public final void initialize(ScriptContext context, Vector args) {
        this.context = context;
        // The first argument is taken as epoch milliseconds; with no arguments, the time is now.
        time = args != null && args.size() > 0 ? ((ScriptValue) args.elementAt(0)).toNumberValue().getNumber()
            : System.currentTimeMillis();
    }

    public final ScriptValue getChild(String name) {
        return METHODS.indexOf(" " + name + " ") >= 0 ? new ScriptValue(context, new ScopedFunction(context, this, name)) : null;
    }

    public final ScriptValue callMethod(String name, Vector args) {
        if (METHODS.indexOf(" " + name + " ") < 0) {
            return null;
        }
        Calendar c = Calendar.getInstance(TimeZone.getDefault());
        c.setTime(new Date(time));
        if (name.equals("getTime") || name.equals("valueOf")) {
            return new ScriptValue(context, time);
        } else if (name.equals("setTime")) {
            // Expects one argument; a call with none fails on elementAt.
            time = ((ScriptValue) args.elementAt(0)).toNumberValue().getNumber();
            return new ScriptValue(context, time);
        } else if (name.equals("getTimezoneOffset")) { // on this date, daylight saving time included (era 1 = AD)
            int millis = ((c.get(Calendar.HOUR_OF_DAY) * 60 + c.get(Calendar.MINUTE)) * 60 + c.get(Calendar.SECOND)) * 1000;
            // TimeZone.getOffset gives the milliseconds to add to UTC, so its negation in minutes
            // follows the script convention: a zone at UTC+2 gives -120.
            return new ScriptValue(context, -TimeZone.getDefault().getOffset(1, c.get(Calendar.YEAR), c.get(Calendar.MONTH),
                c.get(Calendar.DAY_OF_MONTH), c.get(Calendar.DAY_OF_WEEK), millis) / 60000);
        } else if (name.equals("toLocaleTimeString")) {
            return new ScriptValue(context, clock(c));
        } else if (name.startsWith("to")) {
            return new ScriptValue(context, (c.get(Calendar.MONTH) + 1) + "/" + c.get(Calendar.DAY_OF_MONTH) + "/"
                + c.get(Calendar.YEAR) + " " + clock(c));
        }
        // Only getDay, getHours, getMinutes, getDate and getMonth get this far, so the final MONTH
        // branch serves getMonth alone; Calendar months are already 0-based.
        int field = name.equals("getDay") ? Calendar.DAY_OF_WEEK : name.equals("getHours") ? Calendar.HOUR_OF_DAY
            : name.equals("getMinutes") ? Calendar.MINUTE : name.equals("getDate") ? Calendar.DAY_OF_MONTH : Calendar.MONTH;
        // Subtracting SUNDAY (1) maps Calendar's 1–7 week to 0 for Sunday through 6 for Saturday.
        return new ScriptValue(context, c.get(field) - (field == Calendar.DAY_OF_WEEK ? Calendar.SUNDAY : 0));
    }

    /** H:MM:SS */
    private static String clock(Calendar c) {
        int m = c.get(Calendar.MINUTE), s = c.get(Calendar.SECOND);
        // Only minutes and seconds are zero-padded, so nine o'clock five reads "9:05:07".
        return c.get(Calendar.HOUR_OF_DAY) + (m < 10 ? ":0" : ":") + m + (s < 10 ? ":0" : ":") + s;
    }
}
