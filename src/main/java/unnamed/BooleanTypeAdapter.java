package unnamed;

/**
 * Converts values to booleans by matching their lower-case string form against keyword lists.
 */
public final class BooleanTypeAdapter extends BaseConverter {

    /**
     * Lower-case keywords converted to {@code true}.
     */
    public String[] trueStrings = new String[]{"true", "yes", "y", "on", "1"};

    /**
     * Lower-case keywords converted to {@code false}.
     */
    public String[] falseStrings = new String[]{"false", "no", "n", "off", "0"};

    /**
     * Sentinel passed to the constructors to leave the default value unset.
     */
    @Deprecated
    public static final Object UNSET_VALUE = new Object();

    public BooleanTypeAdapter() {}

    /**
     * Uses the given keywords for "true" and "false".
     *
     * @param trueStrings string representation of "true"
     * @param falseStrings string representation of "false"
     */
    public BooleanTypeAdapter(String[] trueStrings, String[] falseStrings) {
        this.trueStrings = toLowerCaseArray(trueStrings);
        this.falseStrings = toLowerCaseArray(falseStrings);
    }

    /**
     * Converts each string of the array to lowercase and returns a new array instance with converted
     * values.
     */
    public static String[] toLowerCaseArray(final String[] array) {
        // A null array or null element throws; the input array is left unchanged.
        String[] anotherArray = new String[array.length];
        for (int idx = 0; idx < array.length; idx++) {
            anotherArray[idx] = array[idx].toLowerCase();
        }
        return anotherArray;
    }

    /**
     * @param nullValue default value; {@link #UNSET_VALUE} leaves it unset
     */
    public BooleanTypeAdapter(Object nullValue) {
        // Identity comparison: only the UNSET_VALUE object skips this, so a null default is still
        // set.
        if (nullValue != UNSET_VALUE) {
            setDefaultValue(nullValue);
        }
    }

    /**
     * @param trueStrings string representation of "true"
     * @param falseStrings string representation of "false"
     * @param nullValue default value; {@link #UNSET_VALUE} leaves it unset
     */
    public BooleanTypeAdapter(final String[] trueStrings, final String[] falseStrings,
                              Object nullValue) {
        this.trueStrings = toLowerCaseArray(trueStrings);
        this.falseStrings = toLowerCaseArray(falseStrings);
        if (nullValue != UNSET_VALUE) {
            setDefaultValue(nullValue);
        }
    }

    @Override
    public Class<Boolean> getDefaultType() {
        return Boolean.class;
    }

    @Override
    public <T> T convertToType(final Class<T> type, final Object value) throws Throwable {
        if (Boolean.class.equals(type) || boolean.class.equals(type)) {
            // Input is lower-cased, and keyword arrays set by the constructors are too, so
            // matching ignores case.
            String valueAsString = value.toString().toLowerCase();
            // True keywords are checked first, so a word found in both lists converts to true.
            for (String string : trueStrings) {
                if (string.equals(valueAsString)) {
                    return type.cast(true);
                }
            }
            for (String string : falseStrings) {
                if (string.equals(valueAsString)) {
                    return type.cast(false);
                }
            }
        }
        // Reached for any other target type or unmatched text. A null value throws earlier, at
        // toString().
        throw conversionException(type, value);
    }
}
