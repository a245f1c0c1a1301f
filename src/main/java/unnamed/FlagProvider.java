/*
 * Interface with one method that reports a boolean enabled state.
 */
package unnamed;

public interface FlagProvider {
    public boolean isEnabled();
}
