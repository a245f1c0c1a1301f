/*
 * Creates a KeyPrimitive from raw key bytes and exposes an int key size.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface PrimitiveFactory {
    int getKeySize();

    KeyPrimitive createPrimitive(byte[] keyData) throws GeneralSecurityException;
}
