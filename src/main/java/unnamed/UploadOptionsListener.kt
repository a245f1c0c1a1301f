package unnamed

/** Answer of [UploadOptionsDialog]: the category picked, or a dismissal without a pick. */
interface UploadOptionsListener {
    fun onCategorySelected(docCategory: DocCategory)
    fun onDismiss()
}
