package unnamed;

import java.security.GeneralSecurityException;

/**
 * The cryptographic interface to process the byte array
 */
public interface BytesProcessor {

    /**
     * Process an array of bytes by cryptographic algorithm
     * @param bytes byte array to be processed
     * @param key  key bytes used for cryptographic algorithm
     * @return byte array after being processed
     * @throws GeneralSecurityException if the processing fails
     */
    byte[] process(byte[] bytes, byte[] key) throws GeneralSecurityException;
}
