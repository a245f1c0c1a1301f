/*
 * Validates short values and parses strings into Short through the superclass's parseValue, with
 * an optional pattern and locale. parseObject narrows the parsed number, returning null for
 * anything outside the short range. The boxed range checks unbox and delegate to their primitive
 * forms.
 */
package unnamed;

import java.text.Format;
import java.util.Locale;

public class ShortValidator extends AbstractNumberValidator {
    public static final long serialVersionUID = -5227510699747787066L;
    /**
     * Shared instance built with strict parsing and format type 0, returned by getInstance.
     */
    public static final ShortValidator VALIDATOR = new ShortValidator();

    public ShortValidator() {
        this(true, 0);
    }

    public static ShortValidator getInstance() {
        return VALIDATOR;
    }

    public boolean isAtLeastBoxed(Short value, short min) {
        // Unboxing a null Short throws a NullPointerException.
        return isAtLeast(value, min);
    }

    public boolean isAtLeast(short value, short min) {
        return value >= min;
    }

    public Short parse(String value) {
        // A null pattern and a null locale are passed on, so parseValue chooses the format.
        return (Short) parseValue(value, null, null);
    }

    public Short parseWithPattern(String value, String pattern) {
        return (Short) parseValue(value, pattern, null);
    }

    public Short parseWithPatternAndLocale(String value, String pattern, Locale locale) {
        return (Short) parseValue(value, pattern, locale);
    }

    public Short parseWithLocale(String value, Locale locale) {
        return (Short) parseValue(value, null, locale);
    }

    @Override
    public Object parseObject(Object obj, Format format) {
        // Example: a parsed 40000 lies above 32767 and gives null. A parsed -32768 is kept and
        // returned as a short.
        long longValue = ((Number) obj).longValue();
        if (longValue < -32768 || longValue > 32767) {
            return null;
        }
        return (short) longValue;
    }

    public boolean isBetweenBoxed(Short value, short min, short max) {
        return isBetween(value, min, max);
    }

    public boolean isBetween(short value, short min, short max) {
        return value >= min && value <= max;
    }

    public boolean isAtMostBoxed(Short value, short max) {
        return isAtMost(value, max);
    }

    public boolean isAtMost(short value, short max) {
        return value <= max;
    }

    public ShortValidator(boolean strict, int formatType) {
        // The third superclass argument is always false for this validator.
        super(strict, formatType, false);
    }
}
