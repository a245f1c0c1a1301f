package unnamed

/** Function that ignores a [List] argument. */
object ListIgnorer1 : (List<ListItem>) -> Unit {
    /**
     * Ignores [items].
     */
    override fun invoke(items: List<ListItem>) = Unit
}
