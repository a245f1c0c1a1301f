package unnamed

/**
 * A list item that shows an image at its start (LabelHolder draws it left of the label).
 */
interface IconItem {
    val image: Image2
}
