package unnamed

/** The columns a received file's row can show (FieldOption labels them, ReceivedFileItem fills them). */
enum class ReceivedFileColumn {
    DateAdded,
    AddedVia,
    Status,
    Information,
}
