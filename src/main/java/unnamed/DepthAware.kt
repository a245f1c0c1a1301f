package unnamed

/** Something placed at a depth (nesting level) in a tree of items. */
interface DepthAware {
    fun getDepth(): Int
}
