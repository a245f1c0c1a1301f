/*
 * Builds the list of documents for confirming a payment-file download. The selected ids are
 * matched against documents stored as JSON in the navigator preferences. Each match becomes a
 * display item carrying validation alerts, and the result is emitted on a shared flow and saved to
 * the repository. The emitted list is a wrapper whose publish re-emits it, so later changes reach
 * collectors of the same flow.
 */
package unnamed


import com.google.gson.reflect.TypeToken
import com.dradenix.billtobox.R

import com.dradenix.billtobox.models.InvoiceType
import com.dradenix.billtobox.v2.data.model.DocumentDTO
import com.dradenix.billtobox.v2.data.model.SupplierIbanDTO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext

class FetchDownloadPaymentFilesCase(
    private val ids: List<String>,
    private val navigatorRepo: NavigatorRepo,
    private val appResources: ValueHandler,
    private val downloadPaymentFilesRepo: PaymentFilesRepository
) {
    /**
     * Replay of one hands the latest list to late collectors, and the extra buffer slot lets
     * tryEmit from invoke and publish succeed without suspending.
     */
    val _resultsFlow = MutableSharedFlow<List<InvoiceInfo>>(
        replay = 1, extraBufferCapacity = 1
    )

    private fun createDownloadPaymentFiles(dto: DocumentDTO) : InvoiceInfo {
        // Prefers the IBAN flagged primary and falls back to the first one listed; it is null only
        // when the supplier or its IBAN list is absent or empty.
        val supplierIban =
            dto.supplier?.supplierIbans?.find { it.primary == true }
                ?: dto.supplier?.supplierIbans?.firstOrNull()
        val statusOk = dto.status == "partially_paid" || dto.status == "unpaid"
        val supplierIbanOk = supplierIban != null
        val alerts = ArrayList<String>()
        // Each failed check adds one alert; a paid non-invoice document with no IBAN, for example,
        // collects all three messages.
        if (!supplierIbanOk) alerts.add(
            appResources.getString(R.string.supplier_bank_account_missing)
        )
        if (!statusOk) alerts.add(
            appResources.getString(R.string.document_status_must_be_unpaid_or_partially_paid)
        )
        if (dto.invoiceType != InvoiceType.Invoice.value) alerts.add(
            appResources.getString(R.string.document_is_not_an_invoice)
        )
        return DownloadPaymentFileItem(dto, supplierIban, alerts)
    }

    suspend operator fun invoke() {
        val keyValueStore = navigatorRepo.localSource
        // Joining a single element yields just the enum name, so the key equals
        // ConfirmDownloadPaymentFile.
        val key = arrayOf(NavigatorKey.ConfirmDownloadPaymentFile.name).joinToString(":")
        // Because type is the List class, only the JSON branch matches, and a missing or blank
        // string leaves documents null.
        val documents: List<DocumentDTO>? = withContext(Dispatchers.IO) {
            val type = List::class.java
            when {
                type.isAssignableFrom(String::class.java) ->
                    keyValueStore.preferences.getString(key, "") as? List<DocumentDTO>
                type.isAssignableFrom(Int::class.javaObjectType) ->
                    keyValueStore.preferences.getInt(key, 0) as? List<DocumentDTO>
                type.isAssignableFrom(Long::class.javaObjectType) ->
                    keyValueStore.preferences.getLong(key, 0L) as? List<DocumentDTO>
                type.isAssignableFrom(Float::class.javaObjectType) ->
                    keyValueStore.preferences.getFloat(key, 0.0f) as? List<DocumentDTO>
                type.isAssignableFrom(Boolean::class.javaObjectType) ->
                    keyValueStore.preferences.getBoolean(key, false) as? List<DocumentDTO>
                // Other types are stored as JSON; a blank value means nothing is stored
                else -> keyValueStore.preferences.getString(key, "")
                    ?.takeIf { !it.isBlank() }
                    ?.let {
                        keyValueStore.gson.fromJson<List<DocumentDTO>>(
                            it, object : TypeToken<List<DocumentDTO>>() {}.type
                        )
                    }
            }
        }
        val documentsMap = documents?.associateByNonNull { it.upDocRef }

        // Output follows the order of ids, ids without a stored document are skipped, and a null
        // map yields an empty list.
        val items = wrapSignal(
            ids.asSequence().mapNotNull {
                documentsMap?.get(it)
            }.map {
                createDownloadPaymentFiles(it)
            }.toList()
        )
        // Emits first, then hands the same wrapper to the repository.
        _resultsFlow.tryEmit(items)
        downloadPaymentFilesRepo.save(items)
    }

    private fun wrapSignal(list: List<InvoiceInfo>): List<InvoiceInfo> = DownloadItemList(list, this)

    /**
     * Wraps a mutable copy of the items, so edits go to the copy and not to the caller's list;
     * publish pushes the current state back through the owner's flow.
     */
    private class DownloadItemList(
        list: List<InvoiceInfo>,
        private val owner: FetchDownloadPaymentFilesCase
    ) : MutableList<InvoiceInfo> by list.toMutableList(), SignalSource, SDocumentsList, FieldListNotifier
    {
        // True when the list has items and none of them carries an alert
        override fun isValid(): Boolean = !hasAlerts() && isNotEmpty()

        // An item counts as alerted when its line items, which hold the alert messages, are
        // non-empty.
        override fun hasAlerts(): Boolean = any { it.getLineItems().isNotEmpty() }

        override fun publish() {
            owner._resultsFlow.tryEmit(this)
        }
    }

    /**
     * Computes the display strings once from the DTO, and the getters expose them under the
     * interface's names, with getTotal returning the supplier name and getCurrencyCode the IBAN.
     */
    private class DownloadPaymentFileItem(
        dto: DocumentDTO,
        supplierIban: SupplierIbanDTO?,
        alerts: List<String>
    ) : InvoiceInfo
    {
        private val invoiceNo = dto.invoiceNumber.toStringOrEmpty()
        private val supplierName = dto.supplier?.companyName.toStringOrEmpty()
        private val iban = supplierIban?.iban.toStringOrEmpty()
        // Amount and currency joined by a space, so 120.50 and EUR give "120.50 EUR".
        private val openBalanceText = "${dto.openBalance} ${dto.currency}"
        private val messages: List<CharSequence> = alerts
        private val upDocRef: CharSequence = dto.upDocRef.toStringOrEmpty()

        override fun getLineItems() = messages
        override val id get() = upDocRef
        override fun getInvoiceNumber() = invoiceNo
        override fun getTotal() = supplierName
        override fun getCurrencyCode() = iban
        override fun getOpenBalance() = openBalanceText
    }
}
