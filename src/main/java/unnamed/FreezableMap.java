package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * A {@link LinkedHashMap} that can be made permanently immutable. Usage of {@link #EMPTY} through the
 * generic Map interface is discouraged, since its mutators throw.
 *
 * <p>Null keys and values are rejected. Byte array keys and values are hashed by content, and byte
 * array values are compared by content.
 */
public final class FreezableMap extends LinkedHashMap<Object, Object> {

  public static final FreezableMap EMPTY;

  static {
    EMPTY = new FreezableMap();
    // Frozen during class initialisation, so every mutator called on the shared EMPTY instance
    // throws.
    EMPTY.makeImmutable();
  }

  public boolean isMutable = true;

  public FreezableMap() {}

  public FreezableMap(Map<?, ?> map) {
    super(map);
  }

  /**
   * Gets a static instance of an unmodifiable empty FreezableMap. Attempts to call {@link #put(Object, Object)},
   * {@link #putAll(Map)}, {@link #putAllFrom(FreezableMap)}, {@link #clear()} or {@link #remove(Object)} will throw
   * an UnsupportedOperationException.
   */
  public static FreezableMap getEmpty() {
    return EMPTY;
  }

  // Order independent: the hashes of all entries are added up.
  @Override
  public int hashCode() {
    int result = 0;
    for (Map.Entry<Object, Object> entry : entrySet()) {
      // Keys and values go through valueHash, so byte arrays with equal content give equal hashes.
      result += (valueHash(entry.getKey()) ^ valueHash(entry.getValue()));
    }
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof Map)) {
      return false;
    }
    Map<?, ?> map = (Map<?, ?>) o;
    if (this == map) {
      return true;
    }
    if (size() != map.size()) {
      return false;
    }
    for (Map.Entry<?, ?> entry : entrySet()) {
      if (!map.containsKey(entry.getKey())) {
        return false;
      }
      Object v1 = entry.getValue();
      Object v2 = map.get(entry.getKey());
      // Byte array values are compared by content; any other pair falls back to equals on this
      // map's value.
      if (v1 instanceof byte[] && v2 instanceof byte[]) {
        if (!Arrays.equals((byte[]) v1, (byte[]) v2)) {
          return false;
        }
      } else {
        if (!v1.equals(v2)) {
          return false;
        }
      }
    }
    return true;
  }

  @Override
  public Set<Map.Entry<Object, Object>> entrySet() {
    // For an empty map this is a fixed empty set, not a live view: entries put later do not show
    // up in it.
    return isEmpty() ? Collections.<Map.Entry<Object, Object>>emptySet() : super.entrySet();
  }

  @Override
  public Object put(Object key, Object value) {
    checkMutable();
    return super.put(
        Objects.requireNonNull(key), Objects.requireNonNull(value));
  }

  @Override
  public void putAll(Map<?, ?> m) {
    checkMutable();
    // Every key and value is checked before anything is copied, so a null anywhere throws and
    // leaves this map unchanged.
    for (Object key : m.keySet()) {
      Objects.requireNonNull(key);
      Objects.requireNonNull(m.get(key));
    }
    super.putAll(m);
  }

  public void putAllFrom(FreezableMap fromMap) {
    checkMutable();
    // checkMutable has already run, so a frozen map throws even when the source is empty.
    if (fromMap.isEmpty()) {
      return;
    }
    putAll(fromMap);
  }

  @Override
  public Object remove(Object key) {
    checkMutable();
    return super.remove(key);
  }

  @Override
  public void clear() {
    checkMutable();
    super.clear();
  }

  public void makeImmutable() {
    // Mutators check this flag through checkMutable; reads are unaffected.
    isMutable = false;
  }

  public boolean isMutable() {
    return isMutable;
  }

  /**
   * Creates a mutable copy of this FreezableMap.
   *
   * <p>The method won't replace the {@link #EMPTY} instance in any way.
   */
  public FreezableMap mutableCopy() {
    if (isEmpty()) {
      return new FreezableMap();
    }
    // The copy starts with isMutable true, whatever the state of this map.
    return new FreezableMap(this);
  }

  public void checkMutable() {
    if (!isMutable) {
      throw new UnsupportedOperationException();
    }
  }

  public static int valueHash(Object value) {
    if (value instanceof byte[]) {
      byte[] bytes = (byte[]) value;
      int length = bytes.length;
      int hash = ByteHashes.hashRange(length, bytes, 0, length);
      // A hash of 0 is reported as 1, so a byte array hash is never 0.
      return hash == 0 ? 1 : hash;
    } else if (value instanceof ProtoMessageLite) {
      // Proto message values cannot be hashed here and always throw.
      throw new UnsupportedOperationException();
    }
    // A null value throws NullPointerException here.
    return value.hashCode();
  }

}
