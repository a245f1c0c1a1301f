package unnamed;

/**
 * Provides a single value.
 */
public interface ValueProvider {

    /**
     * This is the only accessor. Each implementation decides whether repeated calls return the
     * same z43.
     */
    @w68
    z43 getValue();
}
