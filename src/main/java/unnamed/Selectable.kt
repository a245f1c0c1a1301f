package unnamed

/** A list item with a checked state of its own (e.g. the doc center's select-all row). */
interface Selectable {
    var checked: Boolean
}
