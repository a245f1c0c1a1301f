/*
 * Wraps a sorted map in a CheckedSortedMap after passing each of the two class arguments through
 * ClassUtil.requireClass.
 */
package unnamed;

import java.util.SortedMap;

public class CheckedMapFactory {


    public static SortedMap checkedSortedMap(SortedMap map, Class type1, Class type2) {
        return new CheckedSortedMap(map, ClassUtil.requireClass(type1), ClassUtil.requireClass(type2));
    }
}
