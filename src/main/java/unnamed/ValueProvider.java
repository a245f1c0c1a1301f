package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Provides a single value.
 */
public interface ValueProvider {

    /**
     * This is the only accessor. Each implementation decides whether repeated calls return the
     * same FabAction.
     */
    @NotNull
    FabAction get();
}
