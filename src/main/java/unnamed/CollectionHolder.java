/*
 * Holds items of one type in a hash set, so duplicates added through addItems collapse into one
 * entry; subclasses must supply their own clone.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class CollectionHolder<C> {
   public Set<C> items = new HashSet();

   public void addItems(@NonNull List<C> items) {
      this.items.addAll(items);
   }

   @NonNull
   public List<C> getItems() {
      // Copies the set into a new list before wrapping it, so the caller gets a snapshot whose
      // order follows set iteration rather than insertion.
      Collection itemsCopy = new ArrayList(this.items);
      return Collections.unmodifiableList((List)itemsCopy);
   }

   @Override
   @NonNull
   public abstract CollectionHolder<C> clone();
}
