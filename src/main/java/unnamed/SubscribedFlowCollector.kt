/*
 * Wraps a FlowCollector so that an extra action can emit through a SafeCollector when subscription
 * happens. The suppression gives access to that internal kotlinx class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlin.coroutines.coroutineContext

internal class SubscribedFlowCollector<T>(
  private val upstream: FlowCollector<T>,
  private val action: suspend (FlowCollector<T>) -> Unit
) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    upstream.emit(value)
  }
  suspend fun onSubscription() {
    val safeCollector = SafeCollector(upstream, coroutineContext)
    try {
      action(safeCollector)
    } finally {
      // The intercepted continuation is released even if action throws.
      safeCollector.releaseIntercepted()
    }
    // Nested wrappers run their own actions after this one, outermost first. This is skipped when
    // action throws.
    if (upstream is SubscribedFlowCollector) upstream.onSubscription()
  }
}
