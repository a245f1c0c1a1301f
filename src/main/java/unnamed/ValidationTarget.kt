package unnamed

/** Something that checks its current value without showing the result. */
interface ValidationTarget {
    fun checkValid(): Boolean
}
