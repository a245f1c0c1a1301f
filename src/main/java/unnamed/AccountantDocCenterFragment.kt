/*
 * Shows the Accountant document centre on top of the shared file document-centre fragment,
 * supplying its folder, storage types and upload delegate and handling the clicks the parent
 * leaves unhandled. The folder comes lazily from the fragment arguments, and the upload delegate
 * is set only after super.onViewCreated has run.
 */
package unnamed

import com.dradenix.billtobox.R

import android.os.Bundle
import android.view.View
import com.dradenix.billtobox.v2.presentation.helper.router.Routing
import com.dradenix.billtobox.v2.presentation.helper.router.lazyFragmentArguments

class AccountantDocCenterFragment: FileDocCenterFragment() {

    private val sourceType = DocCenterType.LocalFiles

    /**
     * Read lazily from the fragment arguments; the lambda builds a folder typed Accountant.
     */
    private val folder by lazyFragmentArguments { Routing.DocCenterFolder(type = DocCenterType.Accountant) }

    override val docCenterFolder: Routing.DocCenterFolder
        get() = folder

    /**
     * Returns LocalFiles, unlike storageType below, which reports Accountant.
     */
    override val defaultStorageType: DocCenterType
        get() = sourceType

    override val storageType: DocCenterType
        get() = DocCenterType.Accountant

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        uploadFilesFragmentDelegate = (DocTypeViewFactory.create(this, object : DocInfo, Identifiable, DocumentPath<DocType> {
            override val kind: DocType = DocType.DocCenter
            override fun docType(): DocType = kind
            override fun getSourceType(): DocCenterType = DocCenterType.Accountant
            // Empty when the folder has no docId.
            override val id: CharSequence
                get() = (docCenterFolder.docId ?: "")
        }))
    }

    override fun onUnhandledEvent(event: ClickEvent) {
        // Other event kinds, and items that are neither BaseFile nor UrlProvider, are ignored.
        when (event) {
            is ItemClickEvent -> {
                val item = event.item
                if (item is BaseFile) {
                    openDocument(item)
                }
            }
            is LinkEvent -> {
                val item = event.item
                if (item is UrlProvider) {
                    requireContext().copyToClipboard(item.url.toString())
                    logger.info(getString(R.string.link_copy_successfully))
                }
            }
        }
    }

    private fun openDocument(cn: BaseFile) {
        // Extended sources are entered as folders; any other file opens its details screen by its
        // id.
        when (cn) {
            is ExtendedSource -> navigateToFolder(cn)
            else -> Router.open(self, Routing.DocCenterDetails(id = cn.id.toString(), type = DocCenterType.Accountant))
        }
    }
}
