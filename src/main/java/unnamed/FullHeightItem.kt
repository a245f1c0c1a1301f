package unnamed

/** A list row that, when [fullHeight] is true, fills the list's height (an empty-state message). */
interface FullHeightItem {
    val fullHeight: Boolean
}
