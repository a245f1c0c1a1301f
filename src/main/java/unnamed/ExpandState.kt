package unnamed

/** Whether a long text row is cut short (Collapsed), shown whole (Expanded) or short enough for neither. */
enum class ExpandState {
    None,
    Collapsed,
    Expanded,
}
