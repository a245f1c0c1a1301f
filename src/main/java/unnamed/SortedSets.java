package unnamed;

import java.util.SortedSet;

/**
 * Collection helper for {@link SortedSet}s.
 */
public class SortedSets
{
    /**
     * Returns a {@link SortedSet} over the given set that is restricted
     * to elements of the specified type.
     *
     * @param mainSet Underlying raw {@link SortedSet} that contains all entries;
     *    including entries of non-matching type
     * @param type Type of element needed
     */
    public static SortedSet filterByType(SortedSet mainSet,
                                         Class type)
    {
        // Filtering is delegated to TypeFilteredSortedSet with a predicate built from type.
        SortedSet newSet = new TypeFilteredSortedSet(
            mainSet, ClassUtil.instanceOf(type));
        return newSet;
    }
}
