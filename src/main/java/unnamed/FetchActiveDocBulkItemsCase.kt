/*
 * Sorts a list of active document items into bulk actions and publishes them through
 * documentsLiveData, one entry per action that at least one item qualifies for. groupItems reads
 * settings, roles, subscriptions and forwarding data, checks visibility rules for each item, and
 * collects items into a map keyed by FabAction. Each group is then wrapped in a
 * DocumentActionModel and the entries are ordered. The init block subscribes to two event flows
 * that reset the published list to empty. Both init and every groupItems call run
 * fetchSupportedForwardingListIfNeeded, which uses supportJob and lastCompanyId so the same
 * company is not fetched twice.
 */
package unnamed

import com.dradenix.billtobox.v2.data.model.DocumentDTO
import com.dradenix.billtobox.v2.domain.model.DescriptionText
import com.dradenix.billtobox.v2.domain.model.TextValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.net.UnknownHostException

class FetchActiveDocBulkItemsCase(
    private val appResources: ValueHandler,
    private val pendingActionRepo: PendingActionRepository,
    private val scope: CoroutineScope,
    private val type: ArchiveType,
    private val documentListRepo: DocumentListRepo,
    private val settingsRepo: SettingsRepo,
    private val forwardingRepo: DocumentForwardingRepo,
    private val companyRepo: CompanyRepo,
    private val userRepository: UserRepository
) {

    /**
     * The running forwarding-list fetch, cancelled and replaced when the selected company changes.
     */
    private var supportJob: Job? = null
    /**
     * Company id of the last fetch that was started; it is null at first, so the first
     * purchase-archive call always starts a fetch.
     */
    private var lastCompanyId: String? = null

    val documentsLiveData = MutableState<List<DescriptionText>>()

    init {
        // Any DocumentArchiveEvent clears the published actions, since groupItems with an empty
        // list only runs the forwarding check and sets an empty list.
        pendingActionRepo.getEventFlow(DocumentArchiveEvent::class.java)
            .onEach {
                groupItems(emptyList())
            }
            .launchIn(scope)
        pendingActionRepo.getEventFlow(SettingsHolder::class.java)
            .onEach { (settingsType) ->
                if (settingsType == null || settingsType == type) {
                    groupItems(emptyList())
                }
            }
            .launchIn(scope)
        fetchSupportedForwardingListIfNeeded()
    }

    suspend fun groupItems(
        items: List<ActiveDocItem>,
    ) {
        // Runs before the empty check, so a company change triggers a refetch even when there are
        // no items to group.
        fetchSupportedForwardingListIfNeeded()
        if (items.isEmpty()) {
            documentsLiveData.setLiveDataValue(emptyList())
            return
        }

        // HashMap iteration order is not defined, so the entries are sorted after they are built.
        val map = HashMap<FabAction, ArrayList<ActiveDocItem>>()

        // Launched in scope and not awaited, so the readSelectedIds call below does not wait for
        // it.
        scope.launch {
            documentListRepo.getUserRoles()
        }
        val forwardedItems = forwardingRepo.getForwardedDocuments()
        // Forwarding counts as enabled only when the forwarded-documents list is non-empty.
        val isForwardingEnabled = forwardedItems.isNotEmpty()
        // A null role list becomes empty, so every role check below is false.
        val userRoles = documentListRepo.readSelectedIds().orEmpty()

        val activeItems = items
        val settingsData = settingsRepo.communitySettings
        val company = settingsRepo.currentCompany
        val activeSubsList = settingsRepo.awaitActiveSubscriptions(companyRepo.getSelectedCompanyIdOrEmpty())
        val companyVases = userRepository.vases
        // Accountant access gates two other flags: enterprise editor and doc centre both need it
        // to be true.
        val isAccountantAccess = settingsData?.doccenterAccountancyConsoleIntegrationEnabled.toBoolean()
        val isPurchase = type == ArchiveType.Purchase
        val isEnterpriseEditorSubscribed = isAccountantAccess &&
                settingsData?.enterpriseDocumentEnabled.toBoolean()
        val isDocCentreEnabled = isAccountantAccess &&
                settingsData?.doccentreEnabled.toBoolean()
        val isArchiveDeliveryEnabled =
            settingsData?.archiveDeliveryEnabled.toBoolean()
        val isFeatureEnabledVal = documentListRepo.isFeatureEnabled()
        val currentSettingsType = documentListRepo.getSettingsType()

        val isEnableSendForwarding = isForwardingEnabled && company?.forwardingEnabled == true

        // True only when a vas with identifier online_collect_services has status active and the
        // payment_vas_feature subscription has hasFeature true and a true value. A missing vas or
        // subscription gives false. Only the first matching vas is checked.
        val multiInvoiceEnabled = companyVases.firstOrNull {
            it.getIdentifierValue() == "online_collect_services" &&
                    it.getStatusValue() == "active"
        }?.let {
            activeSubsList["payment_vas_feature"]?.let {
                it.hasFeature == true &&
                        it.value.toBoolean()
            } ?: false
        } ?: false

        for (item in activeItems) {
            // Items that are not a DocumentProvider have a null doc, so every status comparison
            // below is false for them.
            val doc = (item as? DocumentProvider)?.getDocument()
            val itemDisplayStatus = doc?.displayStatus
            val documentStatus = doc
                ?.status

            val isApproveInvoiceReception = itemDisplayStatus == "task_approve_invoice_reception"
            val isApprover = userRoles.contains("approver")
            val isEditorSupplier =
                userRoles.contains(
                    "external_accountant"
                )
            val isEditor =
                userRoles.contains("enterprise_document_editor")
            val showMoveToMyDocuments =
                DocumentStatusUtils.isInProgressTaskStatus(
                    itemDisplayStatus
                )
            // An approver can move an approval-stage purchase to their documents only with the
            // enterprise editor subscription and an in-progress task status.
            val visibleMoveToMyDocumentsForApproverFab =
                (isApproveInvoiceReception
                        || itemDisplayStatus == "task_supplier_account_manager_approval") &&
                        isApprover &&
                        isEnterpriseEditorSubscribed && isPurchase && showMoveToMyDocuments

            // The editor variant adds the editor role and doc centre to the approver condition.
            val visibleMoveToEditorFab = visibleMoveToMyDocumentsForApproverFab &&
                    isEditor && isDocCentreEnabled

            val visibleFab = isApprover && isApproveInvoiceReception
            val visibleEditorSupplierFab =
                itemDisplayStatus == "task_accountant_supplier_approval"
                        || (itemDisplayStatus == "accountant" && isEditorSupplier)
            // Sale is taken from documentListRepo's current settings type, not from the
            // constructor's type; a null display status is passed as an empty one.
            val visibleDeleteFab =
                DocumentStatusUtils.isActionable(
                    DisplayStatusHolder(itemDisplayStatus), currentSettingsType == ArchiveType.Sale, false
                )
            // Moving to my documents also requires that the item is deletable.
            val visibleMoveToMyDocumentsFab =
                isEnterpriseEditorSubscribed
                        && isPurchase
                        && showMoveToMyDocuments
                        && visibleDeleteFab
            val visibleMoveToAccountantFab =
                isEnterpriseEditorSubscribed
                        && isDocCentreEnabled
                        && isPurchase
                        && showMoveToMyDocuments
                        && visibleDeleteFab
                        && isEditor

            val visibleSendFab =
                (itemDisplayStatus == "draft"
                        && userRoles.contains("sender"))

            // Archive is a narrower case of send: it also needs archive delivery enabled.
            val visibleArchiveFab = visibleSendFab && isArchiveDeliveryEnabled

            // Needs an overdue or aging display status, a paid, partially paid or unpaid status,
            // and the payment_entry role.
            val visibleMarkAsPaidFab =
                DocumentStatusUtils.isOverdueOrAgingStatus(itemDisplayStatus) &&
                        (documentStatus == "paid"
                                || documentStatus == "partially_paid"
                                || documentStatus == "unpaid") &&
                        (userRoles.contains("payment_entry"))

            // Will-not-pay applies only to non-purchase archives and pay-documents only to
            // purchase ones, so an item never gets both.
            val visibleWillNotPayFab = visibleMarkAsPaidFab && !isPurchase

            val visiblePayDocumentsFab = visibleMarkAsPaidFab && isPurchase &&
                    isFeatureEnabledVal

            val isShare = (item as? DocRefHolder)?.label
                ?.isNotBlank() == true

            // A blocked document can still be forwarded when it was blocked for forwarding
            val isBlocked = doc?.blocked == true
            // Unblocked gives true; blocked with reason Forward gives true; blocked for any other
            // reason gives false.
            val showShares =
                if (!isBlocked) true else doc?.blockReason == BlockReason.Forward.value

            val visibleForwardingFab = isEnableSendForwarding
                    && isForwardingEnabled
                    && showShares &&
                    forwardingRepo.isApprovalTask(itemDisplayStatus)

            // A null display status differs from both excluded values, so an item without a
            // document still qualifies whenever multiInvoiceEnabled is true.
            val visibleForDocumentPayment =
                multiInvoiceEnabled && itemDisplayStatus !=
                        "between_tasks" &&
                        itemDisplayStatus != "task_wait_for_validation"

            // One item can land in several groups. getOrPut creates a group's list on its first
            // qualifying item, so every list in the map is non-empty.
            if (visibleMarkAsPaidFab) {
                map.getOrPut(FabAction.MarkAsPaid) { arrayListOf() }.add(item)
            }
            if (visiblePayDocumentsFab) {
                map.getOrPut(FabAction.PayDocuments) { arrayListOf() }.add(item)
            }
            // Either condition adds the item to ToAccept only once.
            if (visibleFab || visibleEditorSupplierFab) {
                map.getOrPut(FabAction.ToAccept) { arrayListOf() }.add(item)

            }
            if (visibleDeleteFab) {
                map.getOrPut(FabAction.Delete) { arrayListOf() }.add(item)
            }

            if (visibleSendFab) {
                map.getOrPut(FabAction.Send) { arrayListOf() }.add(item)
            }
            if (visibleWillNotPayFab) {
                map.getOrPut(FabAction.WillNotBePaid) { arrayListOf() }.add(item)
            }
            if (visibleArchiveFab) {
                map.getOrPut(FabAction.Archive) { arrayListOf() }.add(item)
            }

            if (visibleMoveToMyDocumentsForApproverFab
                || visibleMoveToMyDocumentsFab
            ) {
                map.getOrPut(FabAction.MoveToMyDocuments) { arrayListOf() }.add(item)
            }

            if (visibleMoveToEditorFab || visibleMoveToAccountantFab) {
                map.getOrPut(FabAction.MoveToAccountant) { arrayListOf() }.add(item)
            }

            if (isShare) {
                map.getOrPut(FabAction.Shares) { arrayListOf() }.add(item)
            }
            if (visibleForwardingFab) {
                map.getOrPut(FabAction.Forward) { arrayListOf() }.add(item)
            }

            if (visibleForDocumentPayment) {
                map.getOrPut(FabAction.DownloadPaymentFile) { arrayListOf() }.add(item)
            }

        }

        // The list being filled is passed as this to every model, so each model's items refers to
        // the same shared list that holds all its siblings.
        val list =
            DocumentItemList().apply {
                addAll(
                    map.asSequence().mapNotNull { entry ->
                        buildAction(
                            entry.key,
                            entry.value,
                            type,
                            this
                        )
                    }
                        .sortedWith(compareBy { it.get() })
                        .toList()
                )
            }
        // Replaces the published value as a whole.
        documentsLiveData.setLiveDataValue(
            list
        )
    }

    /**
     * Returns null for an empty group, which mapNotNull drops; groups from groupItems always have
     * at least one item.
     */
    private fun buildAction(
        action: FabAction,
        items: ArrayList<ActiveDocItem>,
        type: ArchiveType,
        list: List<DescriptionText>,
    ): DescriptionText? {
        if (items.size == 0) return null
        // The resolved summary supplies both the label and the icon resource.
        val summary = appResources.resolve(action)
        return DocumentActionModel(
            activeItems = items,
            list,
            summary,
            summary.label,
            action,
            this,
            type
        )
    }

    /**
     * One bulk action entry: the items it applies to, the shared sibling list, and display data
     * taken from the summary.
     */
    class DocumentActionModel(
        private val activeItems: ArrayList<ActiveDocItem>,
        val items: List<DescriptionText>,
        summary: ItemSummary,
        private val label: String,
        override val action: FabAction,
        useCase: FetchActiveDocBulkItemsCase,
        override val archiveType: ArchiveType,
    ) : TextValue,
        ActionSpec, CompanyHolder2,
        DocumentSource2, ShareSource, BulkSelectionInfo
    {
        // type and get both return the action; get is what groupItems sorts the entries by.
        override val type: FabAction get() = action

        override fun get(): FabAction = action

        // Same value as count, the number of grouped items.
        override fun getCount2(): Int = count

        // The entry shows the count of its documents; there is nothing to empty.
        override fun clear() {}

        // Each grouped item is turned into a FileAttachment on every call.
        override fun getSource(): List<FileAttachment> = activeItems.map { FileAttachment.of(it) }

        // Targets are the shared sibling list, not this entry's own items.
        override fun getTargets(): List<*> = items

        override val source: Any = activeItems
        override val icon: Int = summary.iconRes
        override val value: String = label
        // Wraps the icon resource id in an IndexKey.
        val imageSource: IndexKey = useCase.indexItem(summary.iconRes)
        val phase: ActionPhase = ActionPhase.Start
        // Fixed when the model is built.
        override val count: Int = activeItems.size
        override val ids: List<CharSequence>
            get() = activeItems.map { it.id }

        override fun toString(): String = label

        override fun getDocuments(): List<DocumentDTO> {
            // Only items that are a DocumentProvider contribute a document; the rest are skipped.
            return activeItems.mapNotNull { (it as? DocumentProvider)?.getDocument() }
        }

        fun isAvailable() = true
    }

    class IndexKey(
        val resId: Int
    )

    // Exposes a display status, falling back to an empty one
    private class DisplayStatusHolder(displayStatus: String?) : DocumentItem {
        override val docRef: String = ""
        override val status: CharSequence = ""
        override val isPurchase: Boolean = false

        /**
         * Null becomes an empty string.
         */
        override val displayStatus: String = displayStatus ?: ""
    }

    /**
     * Mutable list of entries that can also be observed and toggled; list behaviour and
     * subscriptions are delegated.
     */
    class DocumentItemList : MutableList<DescriptionText> by mutableListOf(),
        Subscribable by SubscriptionFactory.create(),
        ValueHolder,
        Updatable,
        Enableable2
    {
        override var isEnabled: Boolean = true

        override fun getValue(): Any? = isEnabled

        // Only a Boolean changes isEnabled, but observers are still notified when asked, even if
        // the value was ignored.
        override fun update(
            value: Any?,
            isUpdateObservers: Boolean
        ) {
            if (value is Boolean) {
                isEnabled = value
            }

            if (isUpdateObservers) {
                notifyChanged()
            }
        }
    }

    private fun indexItem(resId: Int): IndexKey {
        return IndexKey(resId)
    }

    private fun fetchSupportedForwardingListIfNeeded() {
        // For non-purchase archives the forwarded documents are reset on every call and nothing is
        // fetched.
        if (type != ArchiveType.Purchase) {
            forwardingRepo.resetForwardedDocuments()
            return
        }
        val newCompanyId = companyRepo.getSelectedCompanyIdOrEmpty()
        // Avoid duplicate calls for the same company
        if (newCompanyId == lastCompanyId) return
        // Cancel previous job
        supportJob?.cancel()
        lastCompanyId = newCompanyId
        supportJob = scope.launch {
            // Retry until the host can be resolved
            while (true) {
                try {
                    forwardingRepo.fetchSupportedList(newCompanyId)
                    break
                } catch (e: UnknownHostException) {
                    // Waits 5000 ms between attempts; delay also lets cancel stop the loop.
                    delay(5000)
                }
            }
        }
    }
}
