/*
 * createPrimitive parses the key's bytes into a BytesCipher and its params into KeyMaterial, then
 * combines both with the params' version.
 */
package unnamed;

import java.security.GeneralSecurityException;

/** Creates a {@link KeyWrapper} from a {@link KeyProto}. */
public final class KeyFactoryImpl extends AbstractKeyFactory {
  public KeyFactoryImpl(Class keyProtoClass) {
    super(keyProtoClass);
  }

  @Override
  public final Object createPrimitive(Message key) throws GeneralSecurityException {
    // The cast throws ClassCastException for any Message that is not a KeyProto.
    KeyProto proto = (KeyProto) key;
    BytesCipher parsedKey = (BytesCipher) new ProtoParser().parse(proto.getKeyBytes(), BytesCipher.class);
    KeyMaterial parsedKeyMaterial = (KeyMaterial) new KeyMaterialParser().parse(proto.getParams(), KeyMaterial.class);
    return new KeyWrapper(parsedKey, parsedKeyMaterial, proto.getParams().getParams().getVersion());
  }
}
