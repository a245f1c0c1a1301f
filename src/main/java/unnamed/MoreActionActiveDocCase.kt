/*
 * Runs one action on a single document. invoke checks the label, the selected company id, the
 * document reference and canProceed, then emits a pending event for the reference. It then runs
 * executeAction with loading switched on. On an error it emits a second event with the flag set to
 * true and rethrows.
 */
package unnamed

import com.dradenix.billtobox.v2.data.model.DocumentDTO
import com.dradenix.billtobox.v2.domain.model.LabelText

abstract class MoreActionActiveDocCase {
    abstract fun getLoadingController(): WindowStatus
    abstract fun getCompanyRepo(): CompanyRepo
    abstract fun getPendingActionRepo(): PendingActionRepository
    abstract fun getPrefs(): ValueHandler

    suspend operator fun invoke(label: LabelText) {
        // The return inside require's message lambda leaves invoke quietly when the label lacks a
        // document, and the check smart-casts label for the next line.
        require(label is DocumentProvider) { return }
        val dto = label.getDocument() ?: return
        val isPurchase = label.archiveType == ArchiveType.Purchase

        val companyId = getCompanyRepo().getSelectedCompanyId() ?: return
        val udr = dto.upDocRef ?: return

        if (!canProceed(dto)) return

        getPendingActionRepo().emit(PendingActionEvent(listOf(udr), false))

        try {
            getLoadingController().setLoading(true)
            executeAction(isPurchase, companyId, udr, dto)
        } catch (error: Throwable) {
            getPendingActionRepo().emit(PendingActionEvent(listOf(udr), true))
            throw error
        } finally {
            // This runs on success and failure alike, so loading is always switched off.
            getLoadingController().setLoading(false)
        }
    }

    /** Subclasses can override to add pre-conditions for the action. Return false to abort. */
    open suspend fun canProceed(document: DocumentDTO): Boolean = true

    abstract suspend fun executeAction(
        isPurchase: Boolean,
        companyId: String,
        upDocRef: String,
        document: DocumentDTO,
    )
}
