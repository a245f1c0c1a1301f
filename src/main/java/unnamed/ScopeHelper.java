/*
 * Returns the Koin scope of the given scope component by calling its getScope.
 */
package unnamed;

import org.koin.core.component.KoinScopeComponent;

import org.koin.core.scope.Scope;

public final class ScopeHelper {

    public static Scope getDelegate(KoinScopeComponent scopeOwner) {
        return scopeOwner.getScope();
    }
}
