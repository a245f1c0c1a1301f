package unnamed;

/**
 * Converts a value to a Byte by parsing its string form.
 */
public final class ByteConverter implements ValueConverter {
    @Override
    public Object convert(Object value) {
        // Text outside -128..127 throws NumberFormatException; a null value throws
        // NullPointerException.
        return Byte.valueOf(value.toString());
    }
}
