package unnamed

/**
 * The style handed to a company's logo image as an update: [count] is the drawable shown until the
 * logo is loaded, and Countable4.count() its tint colour.
 */
interface IconColorSource {
    val count: Int
}
