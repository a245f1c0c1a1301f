package unnamed

/** A VAT value whose rate is carried by another field (an IRateField). */
interface IRateHolder {
    fun rateField(): Any?
}
