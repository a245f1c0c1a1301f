package unnamed

/** A list of options that remembers the selected one. */
interface ListSelectable {
    var selectedItem: Any?
}
