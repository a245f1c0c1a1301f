/*
 * Read-only set view of a BackingMap's keys: iteration and size both come from the map.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

public class MapBackedSet extends AbstractSet {
   public final BackingMap map;

   public MapBackedSet(BackingMap map) {
      this.map = map;
   }

   @Override
   public Iterator iterator() {
      return this.map.keyIterator();
   }

   @Override
   public int size() {
      // Size is read from the map each time, so the set reflects later changes to the map.
      return BackingMap.mapOf(this.map).size();
   }
}
