package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import org.koin.core.context.GlobalContext
import org.koin.core.scope.Scope

/**
 * The shared Koin scope of [key] (opened under `key.name`, see [ScopeProvider.getOrCreateScope]),
 * held by this screen: it is opened or joined on first use and closed when the screen is destroyed,
 * so the use cases of the screen's pages that look it up by name find it while the screen lives.
 */
fun LifecycleOwner.lifecycleScope(key: OwnerKeys): Lazy<Scope> = lazy(LazyThreadSafetyMode.NONE) {
    val scope = ScopeProvider.getOrCreateScope(GlobalContext.get(), key.name, null)
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            owner.lifecycle.removeObserver(this)
            if (!scope.closed) scope.close()
        }
    })
    scope
}
