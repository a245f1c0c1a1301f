package unnamed

/** A bulk action description (DescriptionText) that knows the number of documents the action applies to. */
interface NumberedDescription {
    val number: Int
}
