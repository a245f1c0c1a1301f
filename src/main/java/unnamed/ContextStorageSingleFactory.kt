/*
 * Koin definition that exposes a ContextStorageImpl as ContextStorage, resolving both constructor
 * arguments from the scope by inferred type, with no qualifier.
 */
package unnamed


import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
internal object ContextStorageSingleFactory : Function2<Scope, ParametersHolder, ContextStorage> {
  override fun invoke(scope: Scope, p2: ParametersHolder): ContextStorage {
    return ContextStorageImpl(scope.get(null, null), scope.get(null, null))
  }
}
