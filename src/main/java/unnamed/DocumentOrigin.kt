package unnamed

/** Where a document came from, as the backend names it in the document's "source". */
enum class DocumentOrigin(val value: String) {
    /** Uploaded as a file (PDF, image or e-invoice). */
    Upload("upload"),

    /** Made in the app's invoice editor. */
    CreateNew("diy"),
}
