package unnamed;

import java.security.GeneralSecurityException;

public interface KeyCreator extends KeyHandler {

    /**
     * Creates a key from pepper; failures are thrown as GeneralSecurityException.
     */
    GeneratedKey createKey(k3e pepper) throws GeneralSecurityException;
}
