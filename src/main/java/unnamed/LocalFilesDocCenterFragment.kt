package unnamed

import android.os.Bundle
import android.view.View
import com.dradenix.billtobox.models.documentCenter.DocumentModel
import com.dradenix.billtobox.v2.presentation.helper.router.Routing

/**
 * Browses the company's local files (the doc center's own storage): folders open in place, files
 * open their local details screen, and uploads go to the folder shown.
 */
class LocalFilesDocCenterFragment : FileDocCenterFragment() {

    override val defaultStorageType: DocCenterType
        get() = DocCenterType.LocalFiles

    override val storageType: DocCenterType
        get() = DocCenterType.LocalFiles

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        uploadFilesFragmentDelegate = DocTypeViewFactory.create(this, object : DocInfo, Identifiable, DocumentPath<DocType> {
            override val kind: DocType = DocType.DocCenter
            override fun docType(): DocType = kind
            override fun getSourceType(): DocCenterType = DocCenterType.LocalFiles
            // Read on each upload, so it follows the folder shown; empty at the top.
            override val id: CharSequence
                get() = docCenterFolder.docId ?: ""
        })
    }

    override fun onUnhandledEvent(it: ClickEvent) {
        val item = (it as? ItemClickEvent)?.item as? BaseFile ?: return
        when (item) {
            is ExtendedSource -> navigateToFolder(item)
            else -> {
                // Local files are addressed by their document id; other rows by their reference.
                val id = ((item as? FileEntry)?.file as? DocumentModel)?.id ?: item.id.toString()
                Router.open(self, Routing.DocCenterDetails(id = id, type = DocCenterType.LocalFiles))
            }
        }
    }
}
