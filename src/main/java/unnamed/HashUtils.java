/*
 * MD5 hex hashing of strings, plus a date string built from a Date's calendar fields in the
 * D:YYYYMMDDHHmm form followed by a signed hour and minute offset, all in parentheses.
 * currentTimestamp hashes the formatted current time.
 */
package unnamed;

import java.security.MessageDigest;
import java.util.Calendar;
import java.util.Date;

public class HashUtils {

  public static char[] HEX_DIGITS = new char[] {
          '0', '1', '2', '3', '4', '5', '6', '7',
          '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'
  };

  public static final String md5Hex(String message) {
    StringBuffer hex = new StringBuffer();
    try {
      MessageDigest md5 = MessageDigest.getInstance("MD5");
      // getBytes() uses the platform default charset, so text outside ASCII can hash differently
      // where that default differs.
      md5.update(message.getBytes());

      byte[] b = md5.digest();
      for (final byte by : b) {
        // Each byte gives two uppercase hex characters, high nibble first, and the mask of 15
        // drops sign-extended bits. For example, byte -1 gives "FF", so a 16-byte digest yields 32
        // characters.
        hex.append((char) HEX_DIGITS[(by >> 4) & 15]);
        hex.append((char) HEX_DIGITS[(by >> 0) & 15]);
      }
    } catch (Exception e) {
      // On failure no exception escapes; the characters appended so far are returned.
      e.printStackTrace();
    }

    return hex.toString();
  }

  public static String formatTimestamp(Date currentTime) {
    Calendar c = Calendar.getInstance();
    c.setTime(currentTime);

    int year = c.get(Calendar.YEAR);
    int month = c.get(Calendar.MONTH) + 1;
    int day = c.get(Calendar.DAY_OF_MONTH);
    int hour = c.get(Calendar.HOUR_OF_DAY);
    int minutes = c.get(Calendar.MINUTE);
    // Raw zone offset plus daylight-saving offset, in milliseconds, for the calendar's default
    // time zone.
    int zone = c.get(Calendar.ZONE_OFFSET) + c.get(Calendar.DST_OFFSET);
    zone = zone / 60000; // offset in milliseconds, converted to minutes
    // For example, zone -330 minutes gives sign "-", hours 5 and minutes 30, rendered as -05'30'.
    int hoursFromUTC = Math.abs(zone) / 60;
    int minutesFromUTC = Math.abs(zone) % 60;
    String sign = (zone >= 0) ? "+" : "-";

    // Seconds are not included, so two calls within the same minute give the same string and
    // therefore the same hash from currentTimestamp.
    return String.format("(D:%04d%02d%02d%02d%02d%s%02d'%02d')",
            year, month, day, hour, minutes, sign, hoursFromUTC, minutesFromUTC);
  }

  public static String currentTimestamp() {
    return md5Hex(formatTimestamp(new Date()));
  }

  public static String hashOf(String data) {
    return HashUtils.md5Hex(data);
  }
}
