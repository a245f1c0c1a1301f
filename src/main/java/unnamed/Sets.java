/*
 * Static set helpers: equality and a hash code for any collection, shared empty sets, and factory
 * methods that each hand the set to a decorator class. What the result does is decided by that
 * decorator; this class only chooses which one wraps the set.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

public class Sets {
   public static final Set EMPTY_SET;
   public static final SortedSet EMPTY_SORTED_SET;

   static {
      EMPTY_SET = Collections.EMPTY_SET;
      // An empty TreeSet wrapped by the same decorator that synchronizedSortedSetView uses.
      EMPTY_SORTED_SET = SortedSetViewDecorator.decorate(new TreeSet());
   }

   public static boolean collectionsEqual(Collection first, Collection second) {
      // The same reference, including two nulls, counts as equal, and a single null does not.
      // Beyond that only size and containsAll are compared, so the lists [a,a,b] and [a,b,b] count
      // as equal.
      return first == second || first != null && second != null && first.size() == second.size() && first.containsAll(second);
   }

   public static Set filteredSet(Set set, ElementFilter filter) {
      return FilteredSet.decorate(set, filter);
   }

   public static SortedSet filteredSortedSet(SortedSet set, ElementFilter filter) {
      return FilteredSortedSet.decorate(set, filter);
   }

   /**
    * Sums element hash codes, counting null elements and a null collection as 0; {"a","b"} gives
    * 97 + 98 = 195.
    */
   public static int hashCodeOf(Collection collection) {
      int sum = 0;
      if (collection == null) {
         return 0;
      } else {
         Iterator iterator = collection.iterator();

         while(true) {
            int result = sum;
            if (!iterator.hasNext()) {
               return result;
            }

            Object element = iterator.next();
            result = sum;
            if (element != null) {
               result = sum + element.hashCode();
            }

            sum = result;
         }
      }
   }

   public static Set synchronizedSet(Set set) {
      return SetWrapper.wrap(set);
   }

   public static SortedSet synchronizedSortedSet(SortedSet set) {
      return SynchronizedSortedSetDecorator.decorate(set);
   }

   public static SortedSet synchronizedSortedSetView(SortedSet set) {
      return SortedSetViewDecorator.decorate(set);
   }

   public static Set transformedSet(Set set, Transformer4 transformer) {
      return TransformedSetDecorator.decorate(set, transformer);
   }

   public static SortedSet transformedSortedSet(SortedSet set, Transformer4 transformer) {
      return TransformedSortedSetDecorator.decorate(set, transformer);
   }

   public static Set typedSet(Set set, Class type) {
      return TypedSetDecorator.decorate(set, type);
   }

   public static SortedSet typedSortedSet(SortedSet set, Class type) {
      return SortedSets.filterByType(set, type);
   }

   public static Set unmodifiableSet(Set set) {
      return UnmodifiableSetDecorator.decorate(set);
   }

   public static Set unmodifiableSetView(Set set) {
      return UnmodifiableSetViewDecorator.decorate(set);
   }
}
