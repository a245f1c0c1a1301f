/*
 * Adapts a one-argument Kotlin function into an androidx Observer, so each value passed to
 * onChanged goes straight to that function.
 */
package unnamed

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserverAdapter(
    val function: (Any?) -> Unit,
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality and hashCode both go through the wrapped function, so two adapters around one
     * function compare equal and hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*>) return false
        if (other !is FunctionAdapter) return false
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun onChanged(value: Any?) = function.invoke(value)

    override fun hashCode(): Int =
        getFunctionDelegate().hashCode()
}
