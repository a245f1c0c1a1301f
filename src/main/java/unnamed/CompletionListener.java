/*
 * A single callback, onComplete, that takes no arguments and returns no result.
 */
package unnamed;

public interface CompletionListener {

    void onComplete();
}
