package unnamed

/** A route started with these intent flags. */
interface FlagsRouting {
    fun getFlags(): List<Int>
}
