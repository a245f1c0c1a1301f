package unnamed

/**
 * Where a comment is shared: in the document's UBL file or appended to its PDF.
 */
enum class CommentFormat {
    UBL,
    PDF
}
