package unnamed;

import java.security.GeneralSecurityException;

public final class KeysetHolder {
    public final KeyTypeHandler delegate;

    public KeysetHolder(KeyTypeHandler delegate) {
        this.delegate = delegate;
    }

    /** Parses the serialized key, validates it and converts it through the delegate. */
    public final KeyMessage loadHandle(SerializedKey rawKeyset) throws GeneralSecurityException, KeyParseException {
        KeyMessage parsed = this.delegate.parse(rawKeyset);
        this.delegate.validate(parsed);
        return this.delegate.create(parsed);
    }
}
