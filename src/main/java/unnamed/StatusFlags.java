/*
 * Read-only pair of boolean states: cancelled and ready.
 */
package unnamed;

public interface StatusFlags {
    boolean isCancelled();
    boolean isReady();
}
