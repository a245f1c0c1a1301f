/*
 * Checks 12-character codes against PATTERN_REGEX: two capital letters, nine capitals or digits,
 * and a final digit. STRICT also requires the first two letters to be an ISO country code or a
 * special code; of returns the shared BASIC or STRICT instance.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Locale;

public class MrzValidator implements Serializable {
   public static final long SERIAL_VERSION = -5964391439144260936L;
   public static final String PATTERN_REGEX = "([A-Z]{2}[A-Z0-9]{9}[0-9])";
   public static final ym1 pattern = new ym1(PATTERN_REGEX, 12, sq5.T);
   public static final MrzValidator BASIC = new MrzValidator(false);
   public static final MrzValidator STRICT = new MrzValidator(true);
   public static final String[] isoCountries = Locale.getISOCountries();
   public static final String[] specialCountries = new String[]{"EZ", "XS"};
   public final boolean strictCountries;

   public MrzValidator(boolean strictCountries) {
      this.strictCountries = strictCountries;
   }

   static {
      // binarySearch needs sorted arrays, and this block runs at class load before any check.
      Arrays.sort(isoCountries);
      Arrays.sort(specialCountries);
   }

   public static MrzValidator of(boolean strictCountries) {
      return strictCountries ? STRICT : BASIC;
   }

   public final boolean isKnownCountry(String code) {
      return Arrays.binarySearch(isoCountries, code) >= 0 || Arrays.binarySearch(specialCountries, code) >= 0;
   }

   public boolean isValid(String input) {
      boolean valid = pattern.e(input);
      // Evaluates as (valid && strictCountries) ? isKnownCountry(...) : valid, so a failed pattern
      // or basic mode returns valid as is.
      return valid && this.strictCountries ? this.isKnownCountry(input.substring(0, 2)) : valid;
   }

   public Object parse(String input) {
      Object parsed = pattern.f(input);
      return parsed != null && this.strictCountries && !this.isKnownCountry(input.substring(0, 2)) ? null : parsed;
   }
}
