package unnamed;

import com.google.android.gms.common.api.Scope;

/**
 * Orders scopes by their URI strings; any non-org.koin.core.scope.Scope argument throws ClassCastException.
 */
public final class ScopeUriComparator implements java.util.Comparator {
    @java.lang.Override()
    public final int compare(java.lang.Object a, java.lang.Object b) {
        Scope scope = (Scope) a;
        Scope other = (Scope) b;
        return scope.getScopeUri().compareTo(other.getScopeUri());
    }
}
