/*
 * Declares a resource that opens, closes, reports its state and accepts offered items.
 */
package unnamed;

public interface OpenableResource<T> {
    void close();

    boolean isAvailable();

    boolean isClosed();

    boolean isOpen();

    boolean offer(T t);

    void open();
}
