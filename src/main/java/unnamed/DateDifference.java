/*
 * Subclass of k0 whose difference methods turn two Dates into Calendars and pass them, with a
 * fixed int, to the inherited p, or to q through inUnit. Each date is converted in the given time
 * zone, or in the default one when the zone is null. The parse overloads forward text with an
 * optional pattern or format name, locale and time zone to the inherited x, passing null for any
 * argument left out.
 */
package unnamed;

import java.text.Format;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateDifference extends k0 {
    public static final long serialVersionUID = -3966328400469953190L;
    /**
     * Shared instance built by the no-arg constructor, that is with (true, 3); getDefault returns
     * it.
     */
    public static final DateDifference DEFAULT = new DateDifference();

    public static DateDifference getDefault() {
        return DateDifference.DEFAULT;
    }

    public DateDifference() {
        this(true, 3);
    }

    public int inYears(Date start, Date end, TimeZone timeZone) {
        // inYears, inMonths, inWeeks and inHours call p with the constants 5, 3, 1 and 2.
        return this.p(toCalendar(start, timeZone), toCalendar(end, timeZone), 5);
    }

    public int inMonths(Date start, Date end, TimeZone timeZone) {
        return this.p(toCalendar(start, timeZone), toCalendar(end, timeZone), 3);
    }

    public int inWeeks(Date start, Date end, TimeZone timeZone) {
        return this.p(toCalendar(start, timeZone), toCalendar(end, timeZone), 1);
    }

    public int inDays(Date start, Date end, TimeZone timeZone) {
        // inDays also passes 1, like inWeeks, but through inUnit to q, not to p, so the two
        // methods reach different code.
        return inUnit(start, end, timeZone, 1);
    }

    public int inUnit(Date start, Date end, TimeZone timeZone, int calendarField) {
        // Calls super.q directly, so an override of q in a subclass is bypassed, while p calls
        // dispatch virtually.
        return super.q(toCalendar(start, timeZone), toCalendar(end, timeZone), calendarField);
    }

    public int inHours(Date start, Date end, TimeZone timeZone) {
        return this.p(toCalendar(start, timeZone), toCalendar(end, timeZone), 2);
    }

    /**
     * Builds a new Calendar on each call, so start and end never share state. A null timeZone
     * falls back to Calendar.getInstance(), the JVM default zone and locale, which can shift where
     * day or hour boundaries fall.
     */
    public final Calendar toCalendar(Date dateValue, TimeZone timeZone) {
        Calendar calendar;
        if (timeZone != null) {
            calendar = Calendar.getInstance(timeZone);
        } else {
            calendar = Calendar.getInstance();
        }
        calendar.setTime(dateValue);
        return calendar;
    }

    @Override
    public Object m(Object val, Format format) {
        return val;
    }

    public Date parse(String text) {
        // Casts x's result to Date; a non-Date result throws ClassCastException, and null passes
        // through.
        return (Date) this.x(text, null, null, null);
    }

    public Date parse(String text, String pattern) {
        return (Date) this.x(text, pattern, null, null);
    }

    public Date parse(String text, String formatName, Locale locale) {
        return (Date) this.x(text, formatName, locale, null);
    }

    public Date parse(String text, String formatName, Locale locale, TimeZone timeZone) {
        return (Date) this.x(text, formatName, locale, timeZone);
    }

    public Date parse(String text, String formatName, TimeZone timeZone) {
        return (Date) this.x(text, formatName, null, timeZone);
    }

    public Date parse(String text, Locale locale) {
        return (Date) this.x(text, null, locale, null);
    }

    public Date parse(String text, Locale locale, TimeZone timeZone) {
        return (Date) this.x(text, null, locale, timeZone);
    }

    public Date parse(String text, TimeZone timeZone) {
        return (Date) this.x(text, null, null, timeZone);
    }

    public DateDifference(boolean flag, int mode) {
        super(flag, mode, -1);
    }
}
