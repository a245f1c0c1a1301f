/*
 * Supplies credentials, accepts a set of scope strings and can be invalidated.
 */
package unnamed;

import java.util.Set;

public interface ScopeRequester {
    CredentialStore.Credentials getCredentials();

    void setScopes(Set<String> scopes);

    void invalidate();

}
