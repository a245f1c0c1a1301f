package unnamed;

/**
 * A list row that can take part in a selection. A row says no ({@link #isCheckable()} false)
 * when it can't be ticked now, such as a document whose action is running.
 */
public interface CheckableItem {
    default boolean isCheckable() {
        return true;
    }
}
