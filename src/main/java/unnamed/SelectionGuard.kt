package unnamed

/** An item that decides itself whether it may be selected now. */
interface SelectionGuard {
    fun check(): Boolean
}
