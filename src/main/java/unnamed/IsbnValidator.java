/*
 * Checks ISBN codes by handing them to an ISBN-10 or an ISBN-13 validator, chosen by string
 * length. a works on codes that lack their check digit (9 or 12 characters) and throws xg1 on bad
 * input. b checks complete codes (10 or 13 characters) and returns false instead of throwing.
 */
package unnamed;

import java.io.Serializable;

public final class IsbnValidator implements wg1, Serializable {
    public static final long SERIAL_VERSION = 1391849166205184558L;
    public static final wg1 isbn10Validator = oq5.S;
    public static final wg1 isbn13Validator = ae3.S;
    public static final wg1 INSTANCE = new IsbnValidator();

    // Picks the ISBN-10 or ISBN-13 check digit routine by the length of the code without its check digit.
    @Override
    public String a(String str) throws xg1 {
        // Null and empty input are rejected together, with the "missing" message, before any
        // length check.
        if (str == null || str.length() == 0) {
            throw new xg1("ISBN Code is missing");
        }
        if (str.length() == 9) {
            return isbn10Validator.a(str);
        }
        // Any length other than 9 or 12 fails here. For example, an 11-character code throws
        // "Invalid ISBN Length = 11".
        if (str.length() != 12) {
            throw new xg1("Invalid ISBN Length = " + str.length());
        }
        return isbn13Validator.a(str);
    }

    @Override
    public boolean b(String str) {
        // Unlike a, b never throws for null or a wrong length. It simply reports false.
        if (str == null) {
            return false;
        }
        if (str.length() == 10) {
            return isbn10Validator.b(str);
        }
        if (str.length() == 13) {
            return isbn13Validator.b(str);
        }
        return false;
    }
}
