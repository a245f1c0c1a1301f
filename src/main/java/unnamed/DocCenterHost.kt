package unnamed

/** A screen that shows the document center and can bring it up to date. */
interface DocCenterHost {
    fun refreshDocCenter()
}
