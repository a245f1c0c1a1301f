/*
 * Declares a map from ranges of comparable keys to values, with lookups, span, puts, removal,
 * views and sub-maps. No behaviour is defined here, so each implementation decides how overlapping
 * ranges and coalescing behave.
 */
package unnamed;

import com.google.common.annotations.GwtIncompatible;
import com.google.common.annotations.J2ktIncompatible;
import com.google.errorprone.annotations.DoNotMock;
import com.google.common.collect.Range;
import org.jetbrains.annotations.Nullable;

import java.util.Map;

@GwtIncompatible
@DoNotMock("Use ImmutableRangeMap or TreeRangeMap")
@J2ktIncompatible
@BindingTarget2
public interface RangeMap<K extends Comparable, V> {
  @Nullable
  V get(K key);

  @Nullable
  Map.Entry<Range<K>, V> getEntry(K key);

  Range<K> span();

  void put(Range<K> range, V value);

  void putCoalescing(Range<K> range, V value);

  void putAll(RangeMap<K, V> rangeMap);

  void clear();

  void remove(Range<K> range);

  Map<Range<K>, V> asMapOfRanges();

  Map<Range<K>, V> asDescendingMapOfRanges();

  RangeMap<K, V> subRangeMap(Range<K> range);

  /**
   * Redeclared without bodies, so implementations keep Object's versions unless they override
   * them.
   */
  @Override
  boolean equals(@Nullable Object o);

  @Override
  int hashCode();

  @Override
  String toString();
}
