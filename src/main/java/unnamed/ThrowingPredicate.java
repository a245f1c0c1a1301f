package unnamed;

import java.io.Serializable;

/**
 * Predicate implementation that always throws an exception.
 *
 */
public final class ThrowingPredicate implements com.google.common.base.Predicate, Serializable {

    /**
     * Singleton predicate instance
     */
    public static final com.google.common.base.Predicate instance = new ThrowingPredicate();

    /**
     * Serial version UID
     */
    public static final long SERIAL_VERSION_UID = 7179106032121985545L;

    /**
     * Factory returning the singleton instance.
     *
     * @return the singleton instance
     */
    public static com.google.common.base.Predicate getInstance() {
        return instance;
    }

    @Override
    public boolean a(Object object) {
        // Every evaluation throws ow4. Use it only where reaching the predicate is itself an
        // error.
        throw new ow4("ExceptionPredicate invoked");
    }

}
