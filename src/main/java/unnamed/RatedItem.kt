package unnamed

/** A VAT entry that carries its rate (a percentage as text, "21" or "0.00"). */
interface RatedItem {
    val rate: String?
}
