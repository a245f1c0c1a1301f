/*
 * Table whose row keys and row map come back sorted, narrowing the inherited return types.
 */
package unnamed;

import java.util.Map;
import java.util.SortedMap;
import java.util.SortedSet;

@SerializableMarker
@CompatibilityMarker
public interface SortedRowTable<R, C, V> extends Table2<R, C, V> {

   @Override
   SortedSet<R> rowKeySet();

   @Override
   SortedMap<R, Map<C, V>> rowMap();
}
