package unnamed;

/**
 * A component state or update that says whether its target is enabled and visible. Either is true
 * unless the implementation says otherwise.
 */
public interface Enableable {
    default boolean isEnabled() {
        return true;
    }

    default boolean isVisible() {
        return true;
    }
}
