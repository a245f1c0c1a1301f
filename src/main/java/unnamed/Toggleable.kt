package unnamed

/** Something with an on/off state, such as a select-all box. */
interface Toggleable {
    fun isChecked(): Boolean
}
