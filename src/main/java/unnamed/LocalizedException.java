/*
 * Exception that can carry a country code alongside the usual message and cause. Only the
 * two-string constructor sets that code, so every other constructor leaves getCountryCode
 * returning null.
 */
package unnamed;

public class LocalizedException extends AppException {
  public String countryCode;
  public static final long SERIAL_ID = -3733353745417164234L;

  public LocalizedException() {
  }

  /**
   * The country code comes before the message, so swapping the two strings compiles but stores
   * each in the wrong place.
   */
  public LocalizedException(String countryCode, final String message) {
    super(message);
    this.countryCode = countryCode;
  }

  public LocalizedException(final String message) {
    super(message);
  }

  public LocalizedException(final String message, final Throwable cause) {
    super(message, cause);
  }

  public LocalizedException(final Throwable cause) {
    super(cause);
  }

  public String getCountryCode() {
    return countryCode;
  }
}
