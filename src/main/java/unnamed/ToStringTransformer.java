package unnamed;

import java.io.Serializable;

/**
 * Implements a {@link l6c} on standard objects implementing
 * {@link Object#toString()}.
 *
 */
public final class ToStringTransformer implements l6c, Serializable {

    public static final long VERSION_ID = 7511110693171758606L;

    /** A transformer of the normal instance */
    public static final l6c INSTANCE = new ToStringTransformer();

    /**
     * Factory method to return the singleton instance.
     * You may also use the shared {@link #INSTANCE}.
     *
     * @return the singleton instance
     */
    public static l6c getInstance() {
        // The class holds no state, so one shared instance serves every caller.
        return INSTANCE;
    }

    /**
     * Transforms the input Object to a String by calling
     * <code>String.valueOf</code>.
     *
     * @param input the object to transform to a String
     * @return the transformed result (String)
     */
    @Override
    public Object a(Object input) {
        // String.valueOf returns the text "null" for a null input, never null itself.
        return String.valueOf(input);
    }

}
