/*
 * List decorator that fills in elements on demand. Reading a null slot, or an index past the end,
 * calls the factory, stores the new element in the backing list d(), and returns it. Any gap
 * before an index past the end is padded with nulls. Sublists wrap the backing list's sublist with
 * the same factory, so they behave the same way.
 */
package unnamed;

import java.util.List;

public class LazyList extends z3 {
    public static final long SERIAL_VERSION = -1708388017160694542L;
    public final uz3 factory;

    public static List wrap(List map, uz3 factory) {
        return new LazyList(map, factory);
    }

    public LazyList(List list, uz3 factory) {
        super(list);
        // The factory is required because every fill-in calls it. A null factory is rejected here
        // rather than on the first access.
        if (factory == null) {
            throw new IllegalArgumentException("Factory must not be null");
        }
        this.factory = factory;
    }

    // Creates missing elements on access, padding the list with nulls up to the requested index.
    @Override
    public Object get(int i) {
        // A negative index takes the i < size branch, and d().get throws IndexOutOfBoundsException
        // there.
        int size = d().size();
        if (i < size) {
            Object obj = d().get(i);
            if (obj != null) {
                return obj;
            }
            Object created = this.factory.a();
            d().set(i, created);
            return created;
        }
        // Example: with size 2, get(5) adds nulls at indexes 2, 3 and 4, then appends the new
        // element at 5, leaving size 6.
        for (int index = size; index < i; index++) {
            d().add(null);
        }
        Object created = this.factory.a();
        d().add(created);
        return created;
    }

    @Override
    public List subList(int fromIndex, int toIndex) {
        // d().subList returns a view of the backing list, so elements created or padded through
        // the sublist also change the parent list.
        return new LazyList(d().subList(fromIndex, toIndex), this.factory);
    }
}
