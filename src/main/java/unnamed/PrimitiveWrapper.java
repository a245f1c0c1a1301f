/*
 * Builds a primitive from a key by calling a supplied function, and passes the key and primitive
 * classes to the base factory.
 */
package unnamed;

import java.security.GeneralSecurityException;

/** Factory that delegates primitive construction to a function. */
public final class PrimitiveWrapper extends KeyPrimitiveFactory {
  public final KeyPrimitiveFunction primitive;

  public PrimitiveWrapper(Class keyClass, Class primitiveClass, KeyPrimitiveFunction function) {
    super(keyClass, primitiveClass, null);
    primitive = function;
  }

  @Override
  public final Object create(CryptoKey key) throws GeneralSecurityException {
    // Whatever the function returns or throws reaches the caller unchanged. No check is made here
    // on the key's class.
    return primitive.apply(key);
  }
}
