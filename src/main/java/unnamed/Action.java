package unnamed;

/**
 * Represents a runnable action.
 */
public interface Action {
    /**
     * Executes the action.
     */
    void perform();

}
