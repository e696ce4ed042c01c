package unnamed;

import java.util.Calendar;
import java.util.TimeZone;
import java.util.Vector;

/** The computations of the Date constructor's static members. */
final class DateFunctions {
    /** Date.UTC(year, month[, day, hours, minutes, seconds, ms]): the time in milliseconds. */
    static long evaluate(String function, Vector args) {
        int[] fields = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE,
            Calendar.SECOND, Calendar.MILLISECOND};
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        for (int i = 0; i < fields.length; i++) {
            long value = args != null && i < args.size() ? ((ScriptValue) args.elementAt(i)).toNumberValue().getNumber() : i == 2 ? 1 : 0;
            c.set(fields[i], (int) value);
        }
        return c.getTime().getTime();
    }
}
