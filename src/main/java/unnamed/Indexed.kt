package unnamed

/** Something that carries its index (position or level). */
interface Indexed {
    fun getIndex(): Int
}
