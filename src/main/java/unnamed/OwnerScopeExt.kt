package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import org.koin.android.ext.android.getKoin
import org.koin.core.scope.Scope

/**
 * The shared scope of [key] (ScopeProvider.getOrCreateScope under the key's name), opened on
 * first use and closed when this fragment is destroyed. The screens and use cases of that owner
 * (their factories look the scope up by the same name) share its scoped instances meanwhile.
 */
fun Fragment.lifecycleScope(key: OwnerKeys): Lazy<Scope> = lazy(LazyThreadSafetyMode.NONE) {
    val scope = ScopeProvider.getOrCreateScope(getKoin(), key.name, null)
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            if (!scope.closed) scope.close()
        }
    })
    scope
}
