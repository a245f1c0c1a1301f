/*
 * Declares a key handler that builds a generated key from a pepper byte string and may fail with a
 * security exception.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.ByteString;

import java.security.GeneralSecurityException;

public interface KeyCreator extends KeyHandler {

    GeneratedKey createKey(ByteString pepper) throws GeneralSecurityException;
}
