package unnamed;

import org.jetbrains.annotations.Nullable;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

@SerializableMarker
@CompatibilityMarker(emulated = true)
public final class EnumBiMap<K extends Enum<K>, V> extends BaseBiMap<K, V> {
  /**
   * Transient because writeObject writes it explicitly right after the default fields.
   */
  public transient Class<K> keyType;
  @FileFacade
  public static final long SERIAL_VERSION_ID = 0;

  public static <K extends Enum<K>, V> EnumBiMap<K, V> create(Class<K> keyType) {
    return new EnumBiMap<>(keyType);
  }

  public static <K extends Enum<K>, V> EnumBiMap<K, V> create(Map<K, ? extends V> map) {
    EnumBiMap<K, V> bimap = create(EnumPairBiMap.inferKeyType(map));
    bimap.putAll(map);
    return bimap;
  }

  public EnumBiMap(Class<K> keyType) {
    // Forward map is an EnumMap over keyType; the inverse HashMap is sized for every constant in
    // the enum.
    super(new EnumMap<K, V>(keyType), HashMaps.withExpectedSize(keyType.getEnumConstants().length));
    this.keyType = keyType;
  }

  @Override
  public K checkKey(K key) {
    // Null keys are rejected through Checks.notNull.
    return (K) Checks.notNull(key);
  }

  @Override
  @Nullable
  @CanIgnoreReturnValue
  public V put(K key, @ParametricNullness V value) {
    return super.put(key, value);
  }

  @Override
  @Nullable
  @CanIgnoreReturnValue
  public V forcePut(K key, @ParametricNullness V value) {
    return super.forcePut(key, value);
  }

  public Class<K> getKeyType() {
    return keyType;
  }

  // Writes the key type followed by the entries.
  @FileFacade
  private void writeObject(ObjectOutputStream stream) throws IOException {
    stream.defaultWriteObject();
    stream.writeObject(keyType);
    MapSerialization.writeEntries(this, stream);
  }

  // Reads the key type, rebuilds both backing maps and reads the entries back.
  @FileFacade
  private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
    stream.defaultReadObject();
    // Reads must mirror writeObject's order: default fields, then key type, then entries.
    keyType = (Class<K>) stream.readObject();
    setDelegates(
        new EnumMap<K, V>(keyType),
        new HashMap<K, V>(keyType.getEnumConstants().length * 3 / 2));
    MapSerialization.readEntries(this, stream);
  }
}
