/*
 * Offers static lookups of type entries for a given class, each passing its arguments straight to
 * TypeIndex or TypeEntry and returning the result.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class TypeFinder {

    public static TypeIndex find(Class clazz, String name) {
        return TypeIndex.forName(clazz, name);
    }

    public static TypeEntry findByIndex(Class clazz, int index) {
        // The cast throws ClassCastException if forIndex returns an object that is not a
        // TypeEntry.
        return (TypeEntry) TypeEntry.forIndex(clazz, index);
    }

    public static List findAll(Class clazz) {
        return TypeIndex.listAll(clazz);
    }

    public static Map findMap(Class clazz) {
        return TypeIndex.mapAll(clazz);
    }

    public static Iterator iterate(Class clazz) {
        // Iterates over the list that listAll returns for the class.
        return TypeIndex.listAll(clazz).iterator();
    }
}
