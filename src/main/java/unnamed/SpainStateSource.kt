package unnamed

/**
 * A state value that tells whether it belongs to a Spanish company (whose state field is the
 * dedicated Spanish lookup).
 */
interface SpainStateSource {
    fun isSpanish(): Boolean
}
