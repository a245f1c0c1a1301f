@file:JvmName("ViewModelContainers")
package unnamed

import androidx.lifecycle.ViewModelStore

/** The [BaseViewModel]s kept in [store]. */
@Suppress("RestrictedApi")
fun getAll(store: ViewModelStore): List<BaseViewModel> =
    store.keys().mapNotNull { store[it] as? BaseViewModel }
