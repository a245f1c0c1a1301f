package unnamed

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope

/**
 * The actions offered on a document's details screen, by the document's state, its side (sale or
 * purchase) and its status.
 */
class FetchDocumentDetailsMenusCase(
    private val documentDetailsRepo: DocumentDetailsRepository,
    private val args: DocumentArgs,
    private val documentForwardingRepo: DocumentForwardingRepo,
    private val scope: CoroutineScope,
    private val companyRepo: CompanyRepo,
    private val userRepo: UserRepository,
) {
    val menus = MutableLiveData<List<FabAction>>()

    suspend fun fetch() {
        val state = documentDetailsRepo.getDocumentState(args.isArchived, args.status)
        val actions = when (state) {
            DocumentStateType.Archived -> listOf(FabAction.EditProperties, FabAction.Download)
            DocumentStateType.ToBeArchived -> listOfNotNull(
                FabAction.Archive,
                FabAction.Forward.takeIf { canForward() },
                FabAction.Download
            )
            DocumentStateType.Active -> when (args.archiveType) {
                ArchiveType.Sale -> saleActions(args.status)
                ArchiveType.Purchase -> purchaseActions(args.status)
            }
        }
        menus.setLiveDataValue(actions)
    }

    private fun saleActions(status: String): List<FabAction> = when (status) {
        "draft" -> listOf(FabAction.Save, FabAction.Edit, FabAction.Send)
        "paid", "will_not_be_paid" -> listOf(FabAction.Resend, FabAction.Download)
        else -> listOf(FabAction.MarkAsPaid, FabAction.WillNotBePaid, FabAction.Resend, FabAction.Download)
    }

    private fun purchaseActions(status: String): List<FabAction> = when (status) {
        "paid", "will_not_be_paid" -> listOf(FabAction.Save, FabAction.Download)
        else -> listOfNotNull(
            FabAction.Save,
            if (documentDetailsRepo.isPaymentVasEnabled()) FabAction.Pay else FabAction.PayDisabled,
            FabAction.MarkAsPaid,
            FabAction.WillNotBePaid,
            FabAction.Download
        )
    }

    /** Forwarding is offered when the selected company has somewhere to forward documents to. */
    private suspend fun canForward(): Boolean {
        val companyId = companyRepo.getSelectedCompanyId() ?: return false
        documentForwardingRepo.fetchSupportedList(companyId)
        return documentForwardingRepo.getForwardedDocuments().isNotEmpty()
    }
}
