package unnamed

/** Builds the upload part of a screen, adding documents to the kind its [DocInfo] names then. */
object DocTypeViewFactory {
    fun create(fragment: BaseFragment, info: DocInfo): DocListView =
        UploadFilesFragmentDelegate(fragment, { categoryOf(info.docType()) }, info)

    fun categoryOf(type: DocType): DocCategory = when (type) {
        DocType.Purchase -> DocCategory.PURCHASES
        DocType.Sale -> DocCategory.SALES
        DocType.DocCenter -> DocCategory.DOC_CENTER
    }
}
