/*
 * Supplies one shared MembersInjector, an enum singleton used for every type, whose injectMembers
 * injects nothing and only rejects null.
 */
package unnamed;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

public final class Injectors {
    /** Returns an injector that only rejects null instances. */
    public static <T> MembersInjector<T> noOpInjector() {
        // An unchecked cast: the same instance is returned for every T.
        return (MembersInjector<T>) NoOpInjector.INSTANCE;
    }

    public enum NoOpInjector implements MembersInjector<Object> {
        INSTANCE;

        @Override
        public void injectMembers(Object instance) {
            // A null instance throws NullPointerException with this message; any other object is
            // left untouched.
            Preconditions.checkNotNull(instance, "Cannot inject members into a null reference");
        }
    }
}
