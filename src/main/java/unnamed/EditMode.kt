package unnamed

/** How far a document may be edited: fully, not at all, only its empty fields, or only its payment fields. */
enum class EditMode {
    YES,
    NO,
    ONLYEMPTYFIELDS,
    ONLYPAYMENTFIELDS,
}
