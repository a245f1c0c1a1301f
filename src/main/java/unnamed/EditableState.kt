package unnamed

/** A details state that tells whether its fields may be edited (and saved). */
interface EditableState {
    fun isEditable(): Boolean
}
