package unnamed

/** An item whose text can be folded; its holder offers show more / show less unless [expandedType] is None. */
interface HasExpandedType {
    val expandedType: ExpandState
}
