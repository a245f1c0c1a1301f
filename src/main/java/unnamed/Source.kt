package unnamed

/** A screen's state that has a title (e.g. the document details header). */
interface Source {
    val title: String
}
