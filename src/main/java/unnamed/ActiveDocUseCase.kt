package unnamed

import com.dradenix.billtobox.v2.domain.model.DescriptionText

/**
 * A bulk action on the selected purchases or sales: asks for confirmation, runs [doInvoke] for the
 * selected company, then tells the lists of that type to reload and drop their selection.
 */
abstract class ActiveDocUseCase {

    abstract fun getCompanyRepo(): CompanyRepo

    abstract fun getPendingActionRepo(): PendingActionRepository

    /** The user's answer to the confirmation of [description]; anything but true stops the action. */
    open suspend fun askConfirmation(description: DescriptionText): Boolean? = true

    abstract suspend fun doInvoke(companyId: String, archiveType: ArchiveType, docIds: List<CharSequence>)

    /**
     * Runs the action of [item] (an [ActionSpec]) on its documents. Nothing happens without a
     * selected company, without documents, or when the user does not confirm.
     */
    suspend fun execute(item: DescriptionText) {
        val spec = item as? ActionSpec ?: return
        val ids = spec.ids
        if (ids.isEmpty()) return
        val companyId = getCompanyRepo().getSelectedCompanyId() ?: return
        if (askConfirmation(item) != true) return
        doInvoke(companyId, spec.archiveType, ids)
        getPendingActionRepo().emit(DocumentArchiveEvent(spec.archiveType), SettingsHolder(spec.archiveType))
    }
}
