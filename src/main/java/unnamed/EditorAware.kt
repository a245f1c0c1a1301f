package unnamed

/** An item whose actions depend on whether the user may edit the company's documents. */
interface EditorAware {
    var isEditable: Boolean
}
