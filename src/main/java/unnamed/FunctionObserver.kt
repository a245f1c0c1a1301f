package unnamed

import androidx.lifecycle.Observer

class FunctionObserver<T>(val function: (t: T) -> Unit): Observer<T>, FunctionAdapter2{
    override val functionDelegate: Function<*> get() = function

    /**
     * Wrappers of the same function compare equal, and hashCode matches that.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter2 && functionDelegate == other.functionDelegate

    override fun onChanged(t: T) = function(t)

    override fun hashCode(): Int = functionDelegate.hashCode()
}
