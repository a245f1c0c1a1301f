package unnamed

/**
 * A screen's upload actions (UploadFilesFragmentDelegate): pick a file to upload, or take pictures
 * to upload.
 */
interface DocListView {
    /** Lets the user pick a file and uploads it. */
    fun onUploadClicked()

    /** Lets the user take pictures and uploads them. */
    fun onUploadAllClicked()
}

/** What kind of documents a screen's uploads are (read on each upload). */
interface DocInfo {
    fun docType(): DocType
}

/** Builds a screen's upload actions; the fragment's view must hold the upload spinner (vUploading). */
object DocTypeViewFactory {
    fun create(fragment: BaseFragment, info: DocInfo): DocListView =
        UploadFilesFragmentDelegate(fragment) {
            when (info.docType()) {
                DocType.Purchase -> DocCategory.PURCHASES
                DocType.Sale -> DocCategory.SALES
                DocType.DocCenter -> DocCategory.DOC_CENTER
            }
        }
}
