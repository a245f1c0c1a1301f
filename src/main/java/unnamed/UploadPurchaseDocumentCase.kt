/*
 * Uploads purchase documents for the selected company to one of two storage paths, chosen by a
 * settings flag, and logs an upload event. uploadAndLog handles one document and logs only if a
 * company is selected. uploadAll starts each upload through tryAsync, awaits them all, then logs
 * once. For expenses with a supplier, a job on the application scope waits for validation to
 * finish and then assigns the supplier.
 */
package unnamed

import com.dradenix.billtobox.models.InvoiceType
import com.dradenix.billtobox.v2.data.model.UploadedDocumentDTO
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class UploadPurchaseDocumentCase(
    val settingsRepo: SettingsRepo,
    val companyRepo: CompanyRepo,
    val eventLogger: EventLogger,
    val documentFileRepo: DocumentFileRepo,
    val appConfig: AppConfig,
    val applicationCoroutineScope: ApplicationCoroutineScope,
    val pendingActionRepo: PendingActionRepository
) {
    // Uploads the document and, for expenses with a supplier, assigns that supplier in the background.
    private suspend fun execute(purchaseDocument: AttachmentFile, extraInfo: ExtraInfo):Boolean {
        // With no selected company nothing is uploaded, and false makes uploadAndLog skip logging.
        val enterpriseId = companyRepo.getSelectedCompanyId() ?: return false

        val buid: UploadedDocumentDTO? = if (!settingsRepo.isLibraryFeatureEnabled) {
            documentFileRepo.uploadToRemoteStorage(purchaseDocument, enterpriseId, extraInfo)
        } else {
            documentFileRepo.uploadToAWS(purchaseDocument, enterpriseId, extraInfo)
        }

        // All five conditions must hold; a null result or a blank reference skips supplier
        // assignment but still returns true.
        if (
            appConfig.isSupplierDefaultEnabled()
            && extraInfo.documentType == InvoiceType.Expense.value
            && buid != null
            && !buid.upDocRef.isNullOrBlank()
            && extraInfo.supplierId.isNotBlank()
        ) {
            // Launched on the application scope so the upload returns without waiting for the
            // validation polling.
            applicationCoroutineScope.launch {
                saveDefaultSupplier(enterpriseId, buid.upDocRef.toStringOrEmpty(), extraInfo.supplierId)
            }
        }

        return true
    }

    suspend fun uploadAndLog(purchaseDocument: AttachmentFile, extraInfo: ExtraInfo) {
        if (!execute(purchaseDocument, extraInfo)) return
        eventLogger.logEvent(true, EventAction.Upload)
    }

    suspend fun uploadAll(
        purchaseDocuments: List<AttachmentFile>,
        extraInfo: ExtraInfo
    ) {
        coroutineScope {
            purchaseDocuments.map {
                tryAsync { execute(it, extraInfo) }
            }.awaitAll()
        }
        // Logged once for the whole batch, even when the list is empty.
        eventLogger.logEvent(true, EventAction.Upload)
    }

    private suspend fun saveDefaultSupplier(enterpriseId: String, udr: String, supplierId: String) {

        try {
            // Wait until the uploaded document is no longer pending validation.
            do {
                // The delay comes before the first check, so at least one second passes before the
                // supplier update.
                delay(1000)
            } while (documentFileRepo.isWaitingForValidation(enterpriseId, udr))

            documentFileRepo.updateSupplier(enterpriseId, udr, supplierId)

            // The selected company may change while polling, so the event is emitted only if it is
            // still the same one.
            if (enterpriseId == companyRepo.getSelectedCompanyId())
                pendingActionRepo.emit(DocumentArchiveEvent(ArchiveType.Purchase))
        } catch (apiEx: Throwable) {
            if (AppConfig.instance().isDebug()) {
                apiEx.printStackTrace()
            }
        }
    }

}
