/*
 * Rewrites a document's form fields when the sales channel changes, then re-applies currency and
 * invoice type. Each ChannelEvent cancels the jobs from the previous event and launches two
 * coroutines. One updates the channel-dependent fields and currency/type. The other rebuilds the
 * labelled channel options. Both coroutines record their jobs in pending, which is guarded by
 * synchronizing on the list itself. applyChannel runs the field update inline for a directly
 * chosen channel and does not touch pending or the options list.
 */
package com.dradenix.billtobox.v2.domain.usecase.docdetails

import unnamed.ChannelEvent
import unnamed.PendingActionRepository
import unnamed.CountryChannelsRepo
import unnamed.DocumentDetailsRepository
import unnamed.AmountField
import unnamed.CharSequenceFactory
import kotlinx.coroutines.CoroutineScope
import unnamed.FormField
import unnamed.FormFieldUtils
import unnamed.NumberField
import unnamed.Subscribable
import unnamed.TextFormatter
import unnamed.UpdateActiveSaleDetailsFieldsFacade
import unnamed.toStringOrEmpty
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ChangeChannelCase(
    private val documentDetailsRepo: DocumentDetailsRepository,
    private val pendingActionRepo: PendingActionRepository,
    private val scope: CoroutineScope,
    private val charSequenceFactory: CharSequenceFactory,
    private val updateActiveSaleDetailsFieldsFacade: UpdateActiveSaleDetailsFieldsFacade,
    private val countryChannelsRepo: CountryChannelsRepo,
    private val textFormatter: TextFormatter
) {

    // Jobs started for the latest channel event; cancelled when the next one arrives.
    private val pending = ArrayList<Job>()

    /** Convert "paymail" -> "email" for internal CHANNEL key. */
    fun String.toChannelKey(): String =
        if (this == "paymail") "email" else this

    init {
        // The subscription starts at construction and lives as long as scope.
        pendingActionRepo.getEventFlow(ChannelEvent::class.java).onEach { event ->
            synchronized(pending) { pending.forEach { it.cancel() }; pending.clear() }
            // Earlier jobs are cancelled before this check, so an event arriving when components
            // are unavailable still stops the previous event's work.
            val fields = documentDetailsRepo.getDocumentComponents() as? MutableList<FormField> ?: return@onEach

            // Apply the channel to the customer-related fields, then refresh currency and type.
            scope.launch {
                // This suspends until customer details are available, so field updates always see
                // the customer tied to this event.
                val details = documentDetailsRepo.awaitCustomerSupplier()
                val channel = event.channel

                var changed = updateActiveSaleDetailsFieldsFacade.applyChannelFields(fields, channel)
                // A forced event counts as a change even when applyChannelFields reports none, so
                // values are written non-silently and listeners are notified.
                changed = changed || event.isForced

                updateActiveSaleDetailsFieldsFacade.updateChannelFieldValues(
                    fields,
                    channel,
                    details,
                    silentUpdate = !changed
                )

                if (changed) (fields as? Subscribable)?.notifyChanged()

                // The fetched document is only a fallback source for currency and invoice type
                // below.
                val docDto = documentDetailsRepo.fetchDocumentDetails()
                documentDetailsRepo.fetchSupportedPaymentCurrencies()

                val curField = FormFieldUtils.findField(fields, "CURRENCY")
                val typeField = FormFieldUtils.findField(fields, "INVOICE_TYPE")

                // A value held in the form takes priority. For example, if CURRENCY is not a
                // NumberField, the fetched document's currency is used, converted through
                // toStringOrEmpty even when docDto is null.
                val currency = (curField as? NumberField)?.value
                    ?: docDto?.currency.toStringOrEmpty()
                val invoiceType = (typeField as? NumberField)?.value
                    ?: docDto?.invoiceType.toStringOrEmpty()

                updateActiveSaleDetailsFieldsFacade.applyCurrencyAndType(currency, invoiceType, true)
            }.also { synchronized(pending) { pending += it } }

            // Build the channel combobox values
            scope.launch {
                // Build list of keys: local-supported keys first, then backend keys
                val customer = documentDetailsRepo.awaitCustomerSupplier()
                val hasLocal = countryChannelsRepo.hasDocumentChannel(customer?.country, customer?.customerType)
                val channelsList = ArrayList<String>()
                if (hasLocal) {
                    channelsList.addAll(countryChannelsRepo.getDocumentChannelValues(customer?.country, customer?.customerType))
                }

                // Backend keys are appended unless local keys exist and the repo says they replace
                // backend ones. No local keys always adds backend keys. Local keys without replace
                // gives both lists, and duplicates are not removed.
                if (!hasLocal || !countryChannelsRepo.isDocumentOperationReplace()) {
                    channelsList.addAll(documentDetailsRepo.getSupportedChannels(customer))
                }

                // Keys without a readable label are left out
                val labels = channelsList.mapNotNull { key ->
                    val label = textFormatter.getChannelLabel(key).takeIf { it.isNotBlank() }
                    // The key stays attached to its label, so a selected option can be mapped back
                    // to the channel key.
                    label?.let {
                        charSequenceFactory.createLabelled(
                            it,
                            key
                        )
                    }
                }

                updateActiveSaleDetailsFieldsFacade.updateChannelOptions(labels, event.channel)
            }.also { synchronized(pending) { pending += it } }

        }.launchIn(scope)
    }

    /**
     * Unlike the event path, this suspends the caller, uses getCustomerSupplier without awaiting,
     * and does not cancel pending jobs.
     */
    suspend fun applyChannel(channel: CharSequence) {
        val fields = documentDetailsRepo.getDocumentComponents() as? MutableList<FormField> ?: return

        // A NumberField contributes its value; any other CharSequence is used as its text.
        val requested = (channel as? NumberField)?.value ?: channel.toString()
        val channelField = FormFieldUtils.findField(fields, "CHANNEL")
        (channelField as? AmountField)?.update(requested.toChannelKey())

        val isReset = updateActiveSaleDetailsFieldsFacade.applyChannelFields(fields, requested)

        updateActiveSaleDetailsFieldsFacade.updateChannelFieldValues(
            fields,
            ((channel as? NumberField)?.value ?: channel).toStringOrEmpty(),
            documentDetailsRepo.getCustomerSupplier(),
            silentUpdate = !isReset,
            false
        )

        if (isReset) {
            (fields as? Subscribable)?.notifyChanged()
        }

        // Only the fetch's side effect matters here; its result is not read.
        documentDetailsRepo.fetchSupportedPaymentCurrencies()

        val curField = FormFieldUtils.findField(fields, "CURRENCY")
        val typeField = FormFieldUtils.findField(fields, "INVOICE_TYPE")

        // There is no document fallback here: a field that is not a NumberField yields
        // toStringOrEmpty of null.
        val currency = (curField as? NumberField)?.value.toStringOrEmpty()
        val invoiceType = (typeField as? NumberField)?.value.toStringOrEmpty()

        updateActiveSaleDetailsFieldsFacade.applyCurrencyAndType(currency, invoiceType, true)
    }
}
