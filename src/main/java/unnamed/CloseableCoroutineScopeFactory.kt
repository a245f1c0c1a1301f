/*
 * Koin definition whose invoke returns an object that is both a CoroutineScope and AutoCloseable,
 * so its owner can stop all its coroutines by closing it.
 */
package unnamed


import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
internal object CloseableCoroutineScopeFactory : Function2<Scope, ParametersHolder, CoroutineScope> {
  /**
   * Ignores scope and parameters; every call returns a new instance, which closing cancels.
   */
  override fun invoke(
    closeableScope: Scope,
    params: ParametersHolder
  ): CoroutineScope = object : CoroutineScope, AutoCloseable {
    // SupervisorJob keeps one failing child from cancelling its siblings; Main.immediate runs work
    // at once when already on the main thread.
    override val coroutineContext = SupervisorJob() + Dispatchers.Main.immediate
    override fun close() = cancel()
  }
}
