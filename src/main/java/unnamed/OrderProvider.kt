package unnamed

/** Something that carries its position in an ordered list. */
interface OrderProvider {
    fun getOrder(): Int
}
