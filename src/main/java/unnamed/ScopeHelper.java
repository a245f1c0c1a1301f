package unnamed;

import org.koin.core.scope.Scope;

public final class ScopeHelper {

    /**
     * A null owner throws NullPointerException.
     */
    public static Scope getDelegate(ScopeOwner scopeOwner) {
        return scopeOwner.getDelegate();
    }
}
