package unnamed

/** An item that carries the backend id of what it shows (a document, a VAT rate, a folder...). */
interface IdentifiedItem {
    val id: CharSequence
}
