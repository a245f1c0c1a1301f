package unnamed

/** A document (or a route to one) that tells whether it is archived. */
interface Document2 {
    val isArchived: Boolean
}
