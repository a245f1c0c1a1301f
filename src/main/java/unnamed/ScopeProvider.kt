package unnamed

import org.koin.core.Koin
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Opens the Koin scopes that screens and view models share by id: a view model's own scope
 * ([createScope]) or a scope shared by name, such as an owner's (`OwnerKeys.X.name()`), which the
 * first caller opens and later ones join ([getOrCreateScope]).
 */
object ScopeProvider {

    /** Opens a new scope [scopeId] of the scope type [qualifier]. */
    fun createScope(koin: Koin, scopeId: String, qualifier: Qualifier?): Scope =
        koin.createScope(scopeId, qualifier ?: named(scopeId))

    /**
     * The open scope [scopeId], or a new one of the scope type [qualifier]; without a qualifier the
     * scope type is the one named like the id.
     */
    fun getOrCreateScope(koin: Koin, scopeId: String, qualifier: Qualifier?): Scope =
        koin.getScopeOrNull(scopeId) ?: koin.createScope(scopeId, qualifier ?: named(scopeId))
}
