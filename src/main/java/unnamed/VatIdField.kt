package unnamed

/** The VAT id(s) of an invoice line row: a String or a List<String>; its value may be wrapped in an [IValueField]. */
interface VatIdField {
    val vatIds: Any
}
