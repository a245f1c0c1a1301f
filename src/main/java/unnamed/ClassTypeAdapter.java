/*
 * Converts values to and from `Class` objects for the `r0` superclass. `g` accepts only `Class` as
 * the target type and loads the class named by `value.toString()`. It tries the current thread's
 * context class loader first, then the loader that loaded this class. `f` turns a `Class` back
 * into its name and passes any other value through `toString`; `i` reports `Class` as the handled
 * type.
 */
package unnamed;

public final class ClassTypeAdapter
extends r0 {
    public ClassTypeAdapter() {
    }

    @Override
    public <T> T g(Class<T> type, Object value) throws Throwable {
        // Any other target type, for example `String.class`, is rejected by throwing whatever
        // `c(type, value)` returns.
        if (!Class.class.equals(type)) {
            throw this.c(type, value);
        }
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        // Some threads have no context class loader, so a null here goes straight to the fallback.
        if (classLoader != null) {
            try {
                // Only `ClassNotFoundException` is caught, so the fallback runs; other errors from
                // `loadClass` propagate.
                return type.cast(classLoader.loadClass(value.toString()));
            }
            catch (ClassNotFoundException classNotFoundException) {
                // fall back to this class's own loader below
            }
        }
        classLoader = ClassTypeAdapter.class.getClassLoader();
        // If this loader also lacks the name, `ClassNotFoundException` leaves the method, which
        // declares `Throwable`.
        return type.cast(classLoader.loadClass(value.toString()));
    }

    @Override
    public String f(Object value) {
        if (value instanceof Class) {
            // `getName` yields binary names such as `java.util.Map$Entry` for nested classes.
            // `loadClass` accepts that form, so `f` and `g` round-trip.
            return ((Class)value).getName();
        }
        return value.toString();
    }

    @Override
    public Class<?> i() {
        return Class.class;
    }

    public ClassTypeAdapter(Object defaultValue) {
        super(defaultValue);
    }
}
