/*
 * Runs a suspend block only while an owner reports itself active. createActivableBag makes an
 * owner whose listener list is an ArrayList. launchWhenActive appends a listener that starts the
 * block on the main dispatcher when told it is active, and cancels it when told it is inactive.
 * Whatever calls onActiveChanged on these listeners decides when the work runs.
 */
package unnamed

import androidx.arch.core.executor.ArchTaskExecutor
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

fun createActivableBag(): Activable {
  return object : Activable {
    override val activatables: List<Activeable> = ArrayList()
  }
}

fun Activable.launchWhenActive(function: suspend CoroutineScope.() -> Unit) {
  (activatables as MutableList<Activeable>).add(object : Activeable {
    private var job: Job? = null
    override fun onActiveChanged(isActive: Boolean) {
      if (isActive) {
        // Cancelling the previous job first means repeated activations leave at most one block
        // running.
        job?.cancel()
        job = GlobalScope.launch(
            SupervisorJob() + (if (ArchTaskExecutor.getInstance().isMainThread) Dispatchers.Main else Dispatchers.Main.immediate) + LaunchExceptionHandler(),
            block = function
        )
      } else {
        job?.cancel()
        job = null
      }
    }
  })
}

// Swallows any exception thrown by a coroutine launched while active.
private class LaunchExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
  override fun handleException(
      context: CoroutineContext, exception: Throwable
  ) = Unit
}
