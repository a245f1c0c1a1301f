package unnamed;

/** The SDK's stored authorisation. */
public final class AuthStore {

    public AuthStore() {
    }
}
