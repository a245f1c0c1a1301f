/*
 * Source that takes a Listener2<T> observer through subscribe.
 */
package unnamed;

public interface Receiver<T> {
    void subscribe(Listener2<T> observer);
}
