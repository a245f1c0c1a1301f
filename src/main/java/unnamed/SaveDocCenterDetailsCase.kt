package unnamed

import com.dradenix.billtobox.R

/**
 * Saves the edited fields of a doc-center document's details (file name, type, tags, description):
 * every field that has a key ([KeyedFormField]) and a raw value ([NumberField]) is sent under that
 * key; tags, shown joined with commas, go as a list. The document list is then invalidated and a
 * message queued.
 */
class SaveDocCenterDetailsCase(
    private val companyRepo: CompanyRepo,
    private val appResources: ValueHandler,
    private val windowStatus: WindowStatus,
    private val type: DocCenterType,
    private val pendingActionRepo: PendingActionRepository,
    private val docCenterDetailsRepo: DocCenterDetailsRepo,
) {
    /** False when no company is selected or nothing is editable; true once the update is sent. */
    suspend fun save(details: DocumentList): Boolean {
        val companyId = companyRepo.getSelectedCompanyId() ?: return false
        val data = HashMap<String, Any>()
        for (field in details) {
            val key = (field as? KeyedFormField)?.key ?: continue
            val value = (field as? NumberField)?.value ?: continue
            data[key] = if (key == TAGS_KEY) {
                value.split(",").map { it.trim() }.filter { it.isNotEmpty() }
            } else {
                value.trim()
            }
        }
        if (data.isEmpty()) return false
        windowStatus.setLoading(true)
        try {
            docCenterDetailsRepo.update(companyId, details.id.toString(), data)
        } finally {
            windowStatus.setLoading(false)
        }
        pendingActionRepo.addActions(
            UserMessage(appResources.getString(R.string.doc_center_details_saved)),
            InvalidDocCenter(type)
        )
        return true
    }

    private companion object {
        const val TAGS_KEY = "enterprise_document_tags"
    }
}
