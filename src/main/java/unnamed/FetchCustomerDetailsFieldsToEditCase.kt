/*
 * Loads a customer's saved details into editable form fields and refreshes the channel, Peppol,
 * tax and court fields that depend on them. setCustomerInfo caches the customer, sets four
 * checkbox fields directly and starts background fetches. execute later reads that cache and
 * drives the facade to update the form. Several calls run as separate coroutines on the injected
 * scope, so they may finish after the calling method returns and in any order.
 */
package unnamed


import kotlinx.coroutines.CoroutineScope
import com.dradenix.billtobox.data.company.CustomerInfo
import kotlinx.coroutines.launch

class FetchCustomerDetailsFieldsToEditCase(
    private val fieldBinding: FieldLookup,
    private val customerDetailsRepo: CustomerDetailsRepo,
    private val countryChannelsRepo: CountryChannelsRepo,
    private val updateCustomerDetailsFacade: CustomerDetailsFacade,
    private val scope: CoroutineScope,
    private val peppolFacade: ParticipantPeppolFacade,
    private val peppolRepo: ParticipantPeppolRepo,
) : BaseCustomerDetailsCase(fieldBinding, customerDetailsRepo) {
    override suspend fun execute() {
        // The base behaviour runs before any of the channel-specific updates below.
        super.execute()
        // If setCustomerInfo has not cached a customer, this is null, every value derived from it
        // is null, and each boolean flag below falls back to false.
        val cached = customerDetailsRepo.getCachedCustomerInfo()
        val preferredChannel = cached?.preferredChannel
        val country = cached?.customerCountry
        val customerType = cached?.customerType

        // The Peppol key is computed inside the coroutine, so it is built from the possibly null
        // cached info without blocking the rest of execute.
        scope.launch {
            val key = peppolRepo.extractCustomerInfoIds(cached)
            peppolFacade.updateOpenPeppolStatus(key, country)
        }

        scope.launch {
            updateCustomerDetailsFacade.updateChannels(country, customerType)
        }
        updateCustomerDetailsFacade.updateEmailChannel(preferredChannel)
        // updateEmailChannel receives the nullable channel, while these three calls receive the
        // channel passed through toStringOrEmpty.
        updateCustomerDetailsFacade.updatePaymailFeature(preferredChannel.toStringOrEmpty(), customerDetailsRepo.getActiveVasFeature())
        updateCustomerDetailsFacade.setChannelCheckbox(preferredChannel.toStringOrEmpty(), cached?.attachPdf ?: false)
        updateCustomerDetailsFacade.setChannelCheckboxAlt(preferredChannel.toStringOrEmpty(), cached?.attachEfff ?: false)
        scope.launch {
            updateCustomerDetailsFacade.updateSendToThirdParty(country, customerType, cached?.sendToThirdparty ?: false)
        }
        updateCustomerDetailsFacade.setChannelVisible(cached?.autoArchive ?: false)
        // This result is passed to the three custom-field calls below; each may return no field,
        // in which case its value is not applied.
        val isSrbia = countryChannelsRepo.hasCustomerChannel(country, customerType)

        // Handle custom fields
        updateCustomerDetailsFacade.applyAccountingOffice(isSrbia, preferredChannel)?.let { field ->
            val value = cached?.extraProperties?.accountingOffice
            // The value is read from the cached extra properties and may be null when nothing is
            // cached or the property is absent.
            field.applyValue(value.toStringOrEmpty())
        }
        updateCustomerDetailsFacade.applyProcessingUnit(isSrbia, preferredChannel)?.let { field ->
            val value = cached?.extraProperties?.processingUnit
            field.applyValue(value.toStringOrEmpty())
        }
        updateCustomerDetailsFacade.applyManagerBody(isSrbia, preferredChannel)?.let { field ->
            val value = cached?.extraProperties?.managerBody
            field.applyValue(value.toStringOrEmpty())
        }

        updateCustomerDetailsFacade.updateTaxFields(customerType, country, preferredChannel)
        updateCustomerDetailsFacade.updateEnterpriseFields(customerType, preferredChannel)
        // The district court update is launched and not awaited, so it can complete after
        // applyPaymentReference.
        scope.launch {
            updateCustomerDetailsFacade.updateDistrictCourt(country, cached?.identifierValue)
        }
        updateCustomerDetailsFacade.applyPaymentReference()
    }

    fun setCustomerInfo(customerInfo: CustomerInfo) {
        // Caching comes first so that a later execute call reads this customer.
        customerDetailsRepo.cacheCustomerInfo(customerInfo)
        val participantIds = peppolRepo.extractCustomerInfoIds(customerInfo)
        val country = customerInfo.customerCountry
        // Each checkbox is updated only if its field is bound, using a fixed snapshot where a null
        // flag counts as unchecked.
        fieldBinding.getField(FieldKeys.sendToThirdParty)?.apply {
            updateValue(
                object : Checkable2 {
                    override val isChecked: Boolean = customerInfo.sendToThirdparty ?: false
                },
            )
        }
        fieldBinding.getField(FieldKeys.attachPdf)?.apply {
            updateValue(object : Checkable2 {
                override val isChecked: Boolean = customerInfo.attachPdf ?: false
            })
        }
        fieldBinding.getField(FieldKeys.autoArchive)?.apply {
            updateValue(object : Checkable2 {
                override val isChecked: Boolean = customerInfo.autoArchive ?: false
            })
        }
        fieldBinding.getField(FieldKeys.attachEfff)?.apply {
            updateValue(object : Checkable2 {
                override val isChecked: Boolean = customerInfo.attachEfff ?: false
            })
        }

        // These four fetches are started independently and never joined, so their data may not be
        // loaded when this method returns.
        scope.launch {
            customerDetailsRepo.fetchCountrySettingsIfNeeded(country)
        }

        scope.launch {
            customerDetailsRepo.fetchDistrictCourtsIfNeeded(country)
        }

        scope.launch {
            customerDetailsRepo.fetchSendDocumentSettingsIfNeeded()
        }

        scope.launch {
            // Peppol details are fetched only when Peppol is enabled for the country, using ids
            // extracted before any coroutine started.
            if (peppolRepo.isPeppolEnabled(country)) {
                peppolRepo.fetchPeppolDetails(participantIds, country)
            }
        }
    }
}
