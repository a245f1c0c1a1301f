package unnamed

/** A bulk action description (DescriptionText) that knows how many items the action applies to. */
interface CountDescription {
    val count: Int
}
