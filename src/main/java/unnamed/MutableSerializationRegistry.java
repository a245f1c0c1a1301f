/*
 * Holds four lookup tables for serializers, parsers, key serializers and key parsers, either empty
 * or copied from a SerializationRegistry. Serializers are keyed by a ClassPair of object and
 * serialization class, parsers by a ParserKey of serialization class and object identifier. Each
 * register method adds an entry under a new key, accepts a repeat of an equal entry as a no-op,
 * and rejects a different entry under an existing key. All of them return this so calls can be
 * chained.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;

/** The same as SerializationRegistry, but modifiable. */
public final class MutableSerializationRegistry {
  public final Map serializers;
  public final Map parsers;
  public final Map keySerializers;
  public final Map keyParsers;

  public MutableSerializationRegistry() {
    this.serializers = new HashMap<>();
    this.parsers = new HashMap<>();
    this.keySerializers = new HashMap<>();
    this.keyParsers = new HashMap<>();
  }

  /**
   * The static getters return the live maps, so changes made through them affect this registry.
   */
  public static Map getParsers(MutableSerializationRegistry registry) {
    return registry.parsers;
  }

  public static Map getSerializers(MutableSerializationRegistry registry) {
    return registry.serializers;
  }

  public static Map getKeyParsers(MutableSerializationRegistry registry) {
    return registry.keyParsers;
  }

  public static Map getKeySerializers(MutableSerializationRegistry registry) {
    return registry.keySerializers;
  }

  /**
   * Each map is a new HashMap holding the source's entries, so later registrations here leave the
   * source maps unchanged.
   */
  public MutableSerializationRegistry(SerializationRegistry serializationRegistry) {
    this.serializers = new HashMap<>(SerializationRegistry.getSerializers(serializationRegistry));
    this.parsers = new HashMap<>(SerializationRegistry.getParsers(serializationRegistry));
    this.keySerializers = new HashMap<>(SerializationRegistry.getKeySerializers(serializationRegistry));
    this.keyParsers = new HashMap<>(SerializationRegistry.getKeyParsers(serializationRegistry));
  }

  public MutableSerializationRegistry registerProtoletSerializer(ProtoletSerializer protoletSerializer)
      throws GeneralSecurityException {
    ClassPair cpair =
        new ClassPair(protoletSerializer.getObjectClass(), protoletSerializer.getSerializationClass(), null);
    // Equality is checked in both directions, so an equals that holds one way only does not let a
    // different serializer through. On a mismatch the map is left as it was and a
    // GeneralSecurityException names the pair.
    if (serializers.containsKey(cpair)) {
      ProtoletSerializer existingSerializer = (ProtoletSerializer) serializers.get(cpair);
      if (!existingSerializer.equals(protoletSerializer)
              || !protoletSerializer.equals(existingSerializer)) {
        throw new GeneralSecurityException(
            "Attempt to register non-equal serializer for already existing object of type: "
                + cpair);
      }
    } else {
      serializers.put(cpair, protoletSerializer);
    }
    return this;
  }

  public MutableSerializationRegistry registerKeySerializer(KeyObjectSerializer keySerializer)
      throws GeneralSecurityException {
    // Same rules as registerProtoletSerializer, applied to the key serializer table.
    ClassPair cpair = new ClassPair(keySerializer.getObjectClass(), keySerializer.getSerializationClass(), null);
    if (keySerializers.containsKey(cpair)) {
      KeyObjectSerializer existingSerializer = (KeyObjectSerializer) keySerializers.get(cpair);
      if (!existingSerializer.equals(keySerializer)
          || !keySerializer.equals(existingSerializer)) {
        throw new GeneralSecurityException(
            "Attempt to register non-equal serializer for already existing object of type: "
                + cpair);
      }
    } else {
      keySerializers.put(cpair, keySerializer);
    }

    return this;
  }

  public MutableSerializationRegistry registerProtoletParser(ProtoletParser protoletParser)
      throws GeneralSecurityException {
    // Parsers are keyed by serialization class plus object identifier, so two parsers with the
    // same identifier but different serialization classes can both be registered.
    ParserKey cpair = new ParserKey(protoletParser.getSerializationClass(), protoletParser.getObjectIdentifier(), null);
    if (parsers.containsKey(cpair)) {
      ProtoletParser existingParser = (ProtoletParser) parsers.get(cpair);
      if (!existingParser.equals(protoletParser) || !protoletParser.equals(existingParser)) {
        throw new GeneralSecurityException(
            "Attempt to register non-equal parser for already existing object of type: " + cpair);
      }
    } else {
      parsers.put(cpair, protoletParser);
    }
    return this;
  }

  public MutableSerializationRegistry registerKeyParser(KeyObjectParser keyParser)
      throws GeneralSecurityException {
    // Same duplicate handling as registerProtoletParser, applied to the key parser table.
    ParserKey cpair = new ParserKey(keyParser.getSerializationClass(), keyParser.getObjectIdentifier(), null);
    if (keyParsers.containsKey(cpair)) {
      KeyObjectParser existingParser = (KeyObjectParser) keyParsers.get(cpair);
      if (!existingParser.equals(keyParser) || !keyParser.equals(existingParser)) {
        throw new GeneralSecurityException(
            "Attempt to register non-equal parser for already existing object of type: " + cpair);
      }
    } else {
      keyParsers.put(cpair, keyParser);
    }

    return this;
  }
}
