package unnamed;

import java.security.GeneralSecurityException;

public final class KeyHolder extends BaseKey {
    public final KeyFormat keyHandle;

    /**
     * access is accepted but not stored; only the format is kept.
     */
    public KeyHolder(KeyFormat keytemplate, @NullableArgument KeyAccess access) throws GeneralSecurityException {
        // Fails early when the format or its variant is missing.
        keytemplate.getVariant().ordinal();
        this.keyHandle = keytemplate;
    }
}
