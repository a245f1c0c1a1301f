/*
 * Random-access List contract that adds a copy method taking a capacity, plus makeImmutable and
 * isMutable.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface MutableRandomAccessList extends List, RandomAccess {
   MutableRandomAccessList copyWithCapacity(int capacity);

   void makeImmutable();

   boolean isMutable();
}
