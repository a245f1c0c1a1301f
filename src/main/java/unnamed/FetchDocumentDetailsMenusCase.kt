package unnamed

import androidx.lifecycle.MutableLiveData
import com.dradenix.billtobox.models.Abilities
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
            // its properties, made editable, are saved (SaveDocumentDetailsCase) or left unsaved
            DocumentStateType.Archived -> listOfNotNull(FabAction.EditProperties, FabAction.Save, FabAction.Cancel,
                FabAction.ResendToAccountant.takeIf { canResendToAccountant() }, FabAction.Download)
            DocumentStateType.ToBeArchived -> listOfNotNull(
                FabAction.Archive,
                FabAction.Forward.takeIf { canForward() },
                FabAction.Download
            )
            DocumentStateType.Active -> when (args.archiveType) {
                ArchiveType.Sale -> saleActions(args.status)
                // a purchase's task shows in its display status (the list's), its payment in its status
                ArchiveType.Purchase -> purchaseActions(args.status, (args as? DocumentItem3)?.displayStatus ?: "")
            }
        }
        menus.setLiveDataValue(actions)
    }

    private fun saleActions(status: String): List<FabAction> = when (status) {
        // a draft may be archived instead of sent, where the community delivers to the archive
        "draft" -> listOfNotNull(FabAction.Save, FabAction.Edit, FabAction.Send,
            FabAction.Archive.takeIf { documentDetailsRepo.isArchiveDeliveryEnabled() })
        "paid", "will_not_be_paid" -> listOf(FabAction.Resend, FabAction.Download)
        // held by its customer's bankruptcy check (status accountant, which the sales' status filter labels so): approved, it is sent
        "accountant" -> listOf(FabAction.ApproveBankRuptcySale, FabAction.Download)
        else -> listOf(FabAction.MarkAsPaid, FabAction.WillNotBePaid, FabAction.Resend, FabAction.Download)
    }

    private suspend fun purchaseActions(status: String, displayStatus: String): List<FabAction> = when {
        // a received invoice waiting for approval: its approver accepts or refuses it, or forwards it
        // (the documents list's bulk bar offers the same to the same role)
        // (getSupplierCountries: the user's roles in the selected company, fetched once)
        displayStatus == "task_approve_invoice_reception" -> listOfNotNull(
            FabAction.Accept.takeIf { "approver" in documentDetailsRepo.getSupplierCountries() },
            FabAction.Refuse.takeIf { "approver" in documentDetailsRepo.getSupplierCountries() },
            FabAction.Forward.takeIf { canForward() },
            FabAction.Download
        )
        // an invoice in accounting's or the supplier's account manager's approval (DocumentStatusUtils' edit rights):
        // its approver approves it (the accept action) or refuses it
        displayStatus == "task_accept_invoice_in_accounting" && "account_approver" in documentDetailsRepo.getSupplierCountries() ||
            displayStatus == "task_supplier_account_manager_approval" && "account_approver" in documentDetailsRepo.getSupplierCountries() &&
            Abilities.UPDATE_TASK_MANAGER_APPROVAL in userRepo.getPermissions() ->
            listOf(FabAction.Approve, FabAction.Refuse, FabAction.Download)
        // an invoice whose data its enricher completes: saved, or left unsaved, then resolved (Done) or refused
        displayStatus == "task_enrichment_data" && "data_enricher" in documentDetailsRepo.getSupplierCountries() ->
            listOf(FabAction.Save, FabAction.Cancel, FabAction.Done, FabAction.Refuse, FabAction.Download)
        status == "paid" || status == "will_not_be_paid" -> listOf(FabAction.Save, FabAction.Download)
        else -> listOfNotNull(
            FabAction.Save,
            if (documentDetailsRepo.isPaymentVasEnabled()) FabAction.Pay else FabAction.PayDisabled,
            FabAction.MarkAsPaid,
            FabAction.WillNotBePaid,
            FabAction.Download
        )
    }

    /**
     * As the archive's bulk resend: where documents are delivered to the archive, a purchase that is
     * not blocked, a sale that will be paid.
     */
    private suspend fun canResendToAccountant(): Boolean = documentDetailsRepo.isArchiveDeliveryEnabled() &&
        if (args.archiveType == ArchiveType.Purchase) !documentDetailsRepo.fetchDocumentDetails().isBlocked else args.status != "will_not_be_paid"

    /** Forwarding is offered when the selected company has somewhere to forward documents to. */
    private suspend fun canForward(): Boolean {
        val companyId = companyRepo.getSelectedCompanyId() ?: return false
        documentForwardingRepo.fetchSupportedList(companyId)
        return documentForwardingRepo.getForwardedDocuments().isNotEmpty()
    }
}
