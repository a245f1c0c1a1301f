package unnamed

/** A selection that tells the ids of its selected items. */
interface IdSelection {
    fun selectedIds(): List<CharSequence>
}
