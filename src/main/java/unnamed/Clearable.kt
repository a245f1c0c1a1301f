package unnamed

/**
 * Something whose content can be emptied (a field, a cache, a settings item).
 */
interface Clearable {
    fun clear()
}
