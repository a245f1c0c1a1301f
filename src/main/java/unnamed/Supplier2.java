package unnamed;

/**
 * A supplier of objects without arguments.
 */
public interface Supplier2<T> {
    /**
     * @return the requested object
     */
    T get();
}
