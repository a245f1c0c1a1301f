package unnamed;

import java.util.Collection;

/** Returns the values of the given map. */
public final class MapValues {
    /**
     * Only delegates to valueCollection. This method does no work of its own.
     */
    public static Collection valuesOf(ae0 map) {
        return map.valueCollection();
    }
}
