package unnamed

/** A screen part that uploads documents: from a file the user picks, or from a picture the user takes. */
interface DocListView {
    fun uploadDocument()

    fun takePicture()
}
