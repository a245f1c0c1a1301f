package unnamed

/**
 * A document center file that has its own menu entries: the "more" sheet of the file
 * (DialogFactory.createMoreActionDocCenter) lists them; null or empty: an empty sheet.
 */
interface ItemizedFile {
    val items: List<CharSequence>?
}
