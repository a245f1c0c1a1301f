package unnamed

/**
 * A customer or supplier row of the parties list.
 */
interface PartyItem {
    val id: CharSequence
    val name: CharSequence
    val iconStyle: Image2
}
