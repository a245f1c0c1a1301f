package unnamed;

/**
 * Text that knows whether it holds an edit the user still has to correct.
 */
public interface Modifiable {
    boolean isModified();
}
