package unnamed

/** An item the user may change (rename, remove) from its row. */
interface Editable {
    val canEdit: Boolean
}
