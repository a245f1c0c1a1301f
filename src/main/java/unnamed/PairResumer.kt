/*
 * Delivers the received string and SigningCustomerSupplier pair to the suspended caller as a
 * non-null result.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class PairResumer(
    private val continuation: Continuation<Pair<String, SigningCustomerSupplier>?>
) : (Pair<String, SigningCustomerSupplier>) -> Unit {
    override fun invoke(p1: Pair<String, SigningCustomerSupplier>) {
        continuation.resume(p1)
    }
}
