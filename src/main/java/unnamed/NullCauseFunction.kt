/*
 * Fallback factory that always returns null, meaning no copy was made.
 */
package unnamed

internal object NullCauseFunction : (Throwable) -> Throwable? {
    private fun nullify(throwable: Throwable): Nothing? {
        return null
    }

    override fun invoke(p1: Throwable): Throwable? = nullify(p1)
}
