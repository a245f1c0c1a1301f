/*
 * Creates a java.text.Format from a header, a message and a recipient locale.
 */
package unnamed;

import java.text.Format;
import java.util.Locale;

public interface FormatFactory {
    Format create(String header, String message, Locale recipient);
}
