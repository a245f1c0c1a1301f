/*
 * Collects non-null elements in a list and turns them into a read-only Set; nulls are rejected
 * with the NULL_CONTRIBUTION_MESSAGE text.
 */
package unnamed;

import dagger.internal.Preconditions;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class ImmutableSetBuilder<T> {
   public static final String NULL_CONTRIBUTION_MESSAGE = "Set contributions cannot be null";
   public final List<T> items;

   public ImmutableSetBuilder(int initialCapacity) {
      this.items = new ArrayList<>(initialCapacity);
   }

   public static <T> ImmutableSetBuilder<T> create(int initialCapacity) {
      return new ImmutableSetBuilder<>(initialCapacity);
   }

   public ImmutableSetBuilder<T> add(T item) {
      this.items.add(Preconditions.checkNotNull(item, "Set contributions cannot be null"));
      return this;
   }

   /**
    * Every element is checked before any is added, so a null anywhere leaves the builder
    * unchanged.
    */
   public ImmutableSetBuilder<T> addAll(Collection<? extends T> collection) {
      Iterator iterator = collection.iterator();

      while(iterator.hasNext()) {
         Preconditions.checkNotNull(iterator.next(), "Set contributions cannot be null");
      }

      this.items.addAll(collection);
      return this;
   }

   /**
    * Picks the result by size: an empty set, a singleton, or an unmodifiable HashSet copy in which
    * duplicates collapse. Adding "a" twice gives a list of size 2 but a set of one element. Later
    * adds do not change a set already built.
    */
   public Set<T> build() {
      int size = this.items.size();
      if (size != 0) {
      	 if (size != 1) {
             return Collections.unmodifiableSet(new HashSet<>(this.items));
      	 } else {
      		 return Collections.singleton(this.items.get(0));
      	 }
      } else {
         return Collections.emptySet();
      }
   }
}
