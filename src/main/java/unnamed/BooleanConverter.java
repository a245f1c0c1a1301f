/*
 * Parses an object's text into a Boolean; only "true", ignoring case, gives true.
 */
package unnamed;

/** Converter that creates booleans. */
public final class BooleanConverter implements Transformer4 {
    @Override
    public Object convert(Object obj) {
        return Boolean.valueOf(obj.toString());
    }
}
