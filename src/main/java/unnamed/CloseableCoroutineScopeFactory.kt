package unnamed


import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
internal object CloseableCoroutineScopeFactory : Function2<Scope, ParametersHolder, CoroutineScope> {
  /**
   * Ignores scope and parameters; every call returns a new instance.
   */
  override fun invoke(
    closeableScope: Scope,
    params: ParametersHolder
  ): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
}
