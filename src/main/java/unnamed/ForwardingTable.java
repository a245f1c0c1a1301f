/*
 * Implements every Table2 method by calling delegate() and returning its result unchanged. A
 * subclass only has to supply delegate() and override the methods whose behavior it wants to
 * change. Views such as row, column, rowMap, cellSet and values are the delegate's own. Writes
 * through them reach the delegate directly and skip any put or remove overridden in a subclass.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

@SerializableMarker
@CompatibilityMarker
public abstract class ForwardingTable<R, C, V> extends ForwardingBase implements Table2<R, C, V> {

  /**
   * Each forwarding method calls this afresh, so every call reaches whatever table it returns at
   * that moment.
   */
  @Override
  public abstract Table2<R, C, V> delegate();

  @Override
  public Set<Table2.Cell<R, C, V>> cellSet() {
    return delegate().cellSet();
  }

  @Override
  public void clear() {
    delegate().clear();
  }

  @Override
  public Map<R, V> column(@ParametricNullness C columnKey) {
    return delegate().column(columnKey);
  }

  @Override
  public Set<C> columnKeySet() {
    return delegate().columnKeySet();
  }

  @Override
  public Map<C, Map<R, V>> columnMap() {
    return delegate().columnMap();
  }

  @Override
  public boolean contains(@Nullable Object rowKey, @Nullable Object columnKey) {
    return delegate().contains(rowKey, columnKey);
  }

  @Override
  public boolean containsColumn(@Nullable Object columnKey) {
    return delegate().containsColumn(columnKey);
  }

  @Override
  public boolean containsRow(@Nullable Object rowKey) {
    return delegate().containsRow(rowKey);
  }

  @Override
  public boolean containsValue(@Nullable Object value) {
    return delegate().containsValue(value);
  }

  @Override
  @Nullable
  public V get(@Nullable Object rowKey, @Nullable Object columnKey) {
    return delegate().get(rowKey, columnKey);
  }

  @Override
  public boolean isEmpty() {
    return delegate().isEmpty();
  }

  @Override
  @Nullable
  @CanIgnoreReturnValue
  public V put(@ParametricNullness R rowKey, @ParametricNullness C columnKey, @ParametricNullness V value) {
    return delegate().put(rowKey, columnKey, value);
  }

  @Override
  public void putAll(Table2<? extends R, ? extends C, ? extends V> table) {
    delegate().putAll(table);
  }

  @Override
  @Nullable
  @CanIgnoreReturnValue
  public V remove(@Nullable Object rowKey, @Nullable Object columnKey) {
    return delegate().remove(rowKey, columnKey);
  }

  @Override
  public Map<C, V> row(@ParametricNullness R rowKey) {
    return delegate().row(rowKey);
  }

  @Override
  public Set<R> rowKeySet() {
    return delegate().rowKeySet();
  }

  @Override
  public Map<R, Map<C, V>> rowMap() {
    return delegate().rowMap();
  }

  @Override
  public int size() {
    return delegate().size();
  }

  @Override
  public Collection<V> values() {
    return delegate().values();
  }

  @Override
  public boolean equals(@Nullable Object obj) {
    // The identity check answers true for a comparison with itself without touching the delegate.
    // Otherwise equality is decided by the delegate, so this table equals any object its delegate
    // equals.
    return obj == this || delegate().equals(obj);
  }

  @Override
  public int hashCode() {
    // Taken from the delegate so it stays consistent with equals above, which also defers to the
    // delegate.
    return delegate().hashCode();
  }
}
