/*
 * A live set view holding at most one element: the value the map currently stores for one fixed
 * key. Every query reads the map again, so changes to the map show up at once.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.util.AbstractSet;
import java.util.Map;

@ri3
public final class SingleKeySet<E> extends AbstractSet<E> {
  public final Map<?, E> map;

  public final Object key; // don't allow null values

  public SingleKeySet(Map<?, E> map, Object key) {
    this.map = Preconditions.E(map);
    this.key = Preconditions.E(key);
  }

  @yg1
  public final E getValue() {
    return map.get(key);
  }

  @Override
  public boolean contains(@yg1 Object o) {
    E value = getValue();
    return value != null && value.equals(o);
  }

  @Override
  public fkc<E> iterator() {
    E value = getValue();
    return value == null ? yy5.<E>X().iterator() : lg6.<E>Y(value);
  }

  @Override
  public int size() {
    // The size is 0 when the key is absent or maps to null, and 1 otherwise.
    return getValue() == null ? 0 : 1;
  }
}
