package unnamed

/** The pages of a document center file's details, in tab order. */
enum class DetailsTab {
    Details,
    Events,
}
