/*
 * Declares one transformation of a byte array that may fail with a security exception.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface BytesCipher {

    byte[] process(byte[] data) throws GeneralSecurityException;
}
