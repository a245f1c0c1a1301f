package unnamed

/** A list adapter whose items can be enabled or disabled one by one, by their value. */
interface ItemStateSetter {
    fun setItemEnabled(key: String, enabled: Boolean)
}
