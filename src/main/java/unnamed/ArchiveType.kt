package unnamed

/**
 * The two archives: sales (outgoing) and purchases (incoming). The order is the tab order of the
 * archive pager.
 */
enum class ArchiveType {
    Sale,
    Purchase
}
