package unnamed

/** Something that carries a count. */
interface QuantityProvider {
    fun getQuantity(): Int
}
