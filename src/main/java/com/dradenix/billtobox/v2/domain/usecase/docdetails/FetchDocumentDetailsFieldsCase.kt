/*
 * Builds the detail fields shown for one document, picks the field set from the document state and
 * archive type, and publishes it through the repository's shared lines flow. The constructor
 * clears that flow and subscribes to document action events on the given scope, so later actions
 * refresh the active fields. invoke does work only while the flow value is null. It then runs in
 * this order: set the components in the repository, apply any pending pre-defined details, publish
 * the components, fill them from the fetched details and VAT rates, and show a status message.
 */
package com.dradenix.billtobox.v2.domain.usecase.docdetails

import unnamed.DocumentStateType
import unnamed.*
import unnamed.PendingActionRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Two builders share the type PurchaseDocumentFieldsBuilder: archivedFieldsFactory serves the
 * summary branches and toBeArchivedFieldsFactory serves the to-be-archived purchase branch, so
 * swapping them changes which fields appear.
 */
class FetchDocumentDetailsFieldsCase(
    private val documentDetailsRepo: DocumentDetailsRepository,
    private val pendingActionRepo: PendingActionRepository,
    private val args: DocumentArgs,
    private val archivedFieldsFactory: PurchaseDocumentFieldsBuilder,
    private val activeDetailsFieldsFactory: ActiveDocDetailsFieldsFactory,
    private val toBeArchivedFieldsFactory: PurchaseDocumentFieldsBuilder,
    private val updateArchivedDetailsFieldsFacade: UpdateArchivedDetailsFieldsFacade,
    private val updateActivePurchaseDetailsFieldsFacade: PurchaseFieldsUpdater,
    private val updateActiveSaleDetailsFieldsFacade: UpdateActiveSaleDetailsFieldsFacade,
    private val updateToBeArchivedFieldsFacade: UpdateToBeArchivedFieldsFacade,
    private val dialogProvider: ListenerApi,
    private val scope: CoroutineScope
) {

    /**
     * This is the repository's own lines flow, not a copy, so its null value is the "not built
     * yet" marker read by hasNoItems and cleared in init.
     */
    val itemsFlow = documentDetailsRepo.getDocumentLines()

    init {
        // A screen opened anew builds its fields anew from the document as fetched now (the lines
        // state is the repository's, which stays while its document is reopened)
        itemsFlow.value = null
        // Refresh the active fields whenever a document action event is emitted
        pendingActionRepo.getEventFlow(DocumentActionEvent::class.java)
            .onEach {
                // A Sale document refreshes the sale fields; every other archive type goes to the
                // purchase expense-mode update.
                if (args.archiveType == ArchiveType.Sale)
                    updateActiveSaleDetailsFieldsFacade.refresh()
                else updateActivePurchaseDetailsFieldsFacade.updateExpenseMode()
            }
            .launchIn(scope)
    }

    /**
     * True only while the lines value is null, which is the state before invoke publishes
     * components or after init clears it.
     */
    private fun hasNoItems(): Boolean {
        return itemsFlow.value == null
    }

    suspend operator fun invoke() {
        // Once components are published, later calls return here, so the fields are built once per
        // screen.
        if (!hasNoItems()) return

        val docState = documentDetailsRepo.getDocumentState(args.isArchived, args.status)
        // When there is no pending DocumentDetailsAction or it has no details, this is null and
        // the pre-defined values step below is skipped.
        val preDefinedDetails = pendingActionRepo
            .getAction(DocumentDetailsAction::class.java)?.details
        val paymentMethods = documentDetailsRepo.getPaymentMethods()
        // Branch order decides the field set: ToBeArchived is tested first, Active with Purchase
        // comes before plain Active, and every other state falls to summary fields. For example,
        // state Active with archive type Sale gets createInvoiceFields.
        val components = when {
            docState == DocumentStateType.ToBeArchived -> {
                when (args.archiveType) {
                    // A to-be-archived purchase fetches its details here, before the later fetch,
                    // because the XML flag selects partial or full fields.
                    ArchiveType.Purchase -> documentDetailsRepo.fetchDocumentDetails().let { details ->
                        // An XML document keeps its own values: only its payment fields are editable.
                        if (details.isXml) toBeArchivedFieldsFactory.buildPartialFields(details, args.archiveType, paymentMethods)
                        else toBeArchivedFieldsFactory.buildFullFields(
                            details,
                            args.archiveType,
                            paymentMethods,
                            documentDetailsRepo.getSupportedInvoiceTypes(args.archiveType),
                            documentDetailsRepo.fetchCurrencies()
                        )
                    }
                    else -> archivedFieldsFactory.buildSummaryFields(
                        args.archiveType,
                        documentDetailsRepo.getPaymentMethods()
                    )
                }
            }
            docState == DocumentStateType.Active && args.archiveType == ArchiveType.Purchase -> {
                val invoiceTypes =
                    documentDetailsRepo.getSupportedInvoiceTypes(args.archiveType)
                val currencies = documentDetailsRepo.fetchCurrencies()
                activeDetailsFieldsFactory.createPaymentFields(
                    paymentMethods,
                    invoiceTypes,
                    currencies
                )
            }
            docState == DocumentStateType.Active -> {
                val invoiceTypes =
                    documentDetailsRepo.getSupportedInvoiceTypes(args.archiveType)
                val currencies = documentDetailsRepo.fetchCurrencies()
                activeDetailsFieldsFactory.createInvoiceFields(
                    invoiceTypes,
                    currencies
                )
            }
            else -> {
                archivedFieldsFactory.buildSummaryFields(args.archiveType, documentDetailsRepo.getPaymentMethods())
            }
        }
        // The components are stored before the pre-defined details are applied to them and before
        // they are published to the lines flow.
        documentDetailsRepo.setDocumentComponents(components)

        // Pending values are applied after the field set exists but before the fetched details are
        // filled in; the to-be-archived and archived facades get the components list and true.
        preDefinedDetails?.let {
            when {
                docState == DocumentStateType.Active && args.archiveType == ArchiveType.Purchase -> {
                    updateActivePurchaseDetailsFieldsFacade.updateFieldsFromInvoice(it)
                }
                docState == DocumentStateType.Active && args.archiveType == ArchiveType.Sale -> {
                    updateActiveSaleDetailsFieldsFacade.updateFieldsFromInvoice(it)
                }
                docState == DocumentStateType.ToBeArchived -> {
                    updateToBeArchivedFieldsFacade.updateDetails(it, components, true)
                }
                else -> {
                    updateArchivedDetailsFieldsFacade.updateFieldValues(components, it, true)
                }
            }
        }

        // A non-null value here ends the null state checked by hasNoItems, so later invoke calls
        // stop at the early return.
        documentDetailsRepo.getDocumentLines().setLiveDataValue(
            components
        )
        // The VAT rates are awaited only after the fields are published, so the fields appear
        // before their values are filled.
        val vats = documentDetailsRepo.awaitVats()
        val details = documentDetailsRepo.fetchDocumentDetails()

        when {
            docState == DocumentStateType.Active && args.archiveType == ArchiveType.Purchase -> {
                updateActivePurchaseDetailsFieldsFacade.updateFields(details, vats)
                pendingActionRepo.emit(
                    PartyPendingAction(details.supplierId.toString(),
                    PartyType.Supplier)
                )
            }
            docState == DocumentStateType.Active && args.archiveType == ArchiveType.Sale -> {
                // For the paymail channel, the supported payment currencies are fetched before the
                // sale fields are filled.
                if (details.channel == "paymail")
                    documentDetailsRepo.fetchSupportedPaymentCurrencies()
                updateActiveSaleDetailsFieldsFacade(details, vats)
                // built again while its lines are edited (the page left for the invoice lines tab): their totals
                if (documentDetailsRepo.hasEditedLines()) updateActiveSaleDetailsFieldsFacade.refresh()
                // The customer party is emitted, then the channel, both only after the sale fields
                // and any line-total refresh are done.
                pendingActionRepo.emit(
                    PartyPendingAction(details.customerId.toString(),
                    PartyType.Customer)
                )
                pendingActionRepo.emit(
                    ChannelEvent(details.channel.toString())
                )
            }
            docState == DocumentStateType.ToBeArchived -> {
                // Unlike the active branches, this fill takes the components list itself and the
                // multiple-invoice-number setting.
                updateToBeArchivedFieldsFacade.updateFields(
                    details,
                    components,
                    vats,
                    documentDetailsRepo.isMultipleInvoiceNumberEnabled()
                )
                pendingActionRepo.emit(
                    PartyPendingAction(details.supplierId.toString(), PartyType.Supplier)
                )
            }
            else -> {
                updateArchivedDetailsFieldsFacade(
                    details,
                    components,
                    vats,
                    documentDetailsRepo.isMultipleInvoiceNumberEnabled()
                )
            }
        }
        // Runs last, after every branch has filled its fields.
        showStatusMessage()
    }

    private fun showStatusMessage() {
        // Only DocumentItem args carry a display status; for other args no message is shown.
        if (args !is DocumentItem) return

        // Statuses not listed here show nothing. The two processing statuses show the tooltip only
        // when args is also StatusTooltipped and the tooltip is non-null and not blank.
        when (args.displayStatus) {
            "task_enrichment_ongoing" -> {
                dialogProvider.showOcrOngoing()
            }
            "task_wait_for_validation" -> {
                dialogProvider.showDataExtractionOngoing()
            }
            "processing_over_5_days",
            "processing_under_5_days" -> {
                (args as? StatusTooltipped)?.displayStatusTooltip?.let {
                    if (!it.isBlank())
                        dialogProvider.showMessage(it)
                }
            }
        }
    }
}
