/*
 * Two yes-or-no queries: whether a result is available and whether it is completed.
 */
package unnamed;

public interface ResultChecker {
    boolean isAvailable();

    boolean isCompleted();

}
