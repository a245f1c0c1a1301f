package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.plus
import org.koin.core.scope.Scope
import org.koin.core.scope.ScopeCallback

/**
 * The Koin scopes of one open document (its details screen and the tabs it hosts). The document's
 * shared scope ([OwnerKeys.DocumentDetails], which the document use cases look up by name) holds
 * the routed document and its DocumentDetailsRepository; each screen's own scope is linked to it
 * and holds the document too, and the coroutines its use cases run, cancelled with the screen.
 */
object DocumentScope {

    /**
     * The shared scope of the document [args]: the open one when it is that document's, else a new
     * one (the previous document's closes).
     */
    fun shared(scope: Scope, args: DocumentArgs): Scope {
        val koin = scope.getKoin()
        val name = OwnerKeys.DocumentDetails.name
        koin.getScopeOrNull(name)?.let { open ->
            if (open.getOrNull<DocumentArgs>()?.id == args.id) return open
            open.close()
        }
        return ScopeProvider.createScope(koin, name, null).apply { declare(args) }
    }

    /** Readies a screen's own [scope] for the document [args]. */
    fun enter(scope: Scope, args: DocumentArgs) {
        scope.linkTo(shared(scope, args))
        scope.declare(args)
        // started at once on the main thread: a case's collector listens before the screen's first load emits its events
        val coroutines = MainScope() + Dispatchers.Main.immediate
        scope.declare<CoroutineScope>(coroutines)
        scope.registerCallback(object : ScopeCallback {
            override fun onScopeClose(scope: Scope) = coroutines.cancel()
        })
    }
}
