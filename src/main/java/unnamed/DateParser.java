/*
 * Contract for a date parser tied to a pattern, locale and time zone. It parses text either as a
 * whole string, failing with ParseException, or from a ParsePosition. It can also fill a Calendar,
 * reporting success as a boolean.
 */
package unnamed;

import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public abstract interface DateParser {
   public abstract Locale getLocale();

   public abstract Object parseObject(String object) throws ParseException;

   public abstract Object parseObject(String text, ParsePosition pos);

   public abstract boolean parseInto(String text, ParsePosition pos, Calendar cal);

   public abstract Date parse(String text) throws ParseException;

   public abstract Date parseAt(String text, ParsePosition pos);

   public abstract String getPattern();

   public abstract TimeZone getTimeZone();
}
