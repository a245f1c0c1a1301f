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
    /**
     * The cached customer info may be null; every value derived from it below is then null, and
     * the boolean flags fall back to false.
     */
    override suspend fun execute() {
        super.execute()
        val cached = customerDetailsRepo.cachedCustomerInfo
        val preferredChannel = cached?.preferredChannelAlt
        val country = cached?.countryAlt
        val customerType = cached?.customerTypeAlt

        // Each scope.launch starts its work separately, and execute returns without waiting for
        // it. Code below must not rely on the Peppol status, channels, third-party flag or
        // district court being updated yet.
        scope.launch {
            val key = peppolRepo.extractCustomerInfoIds(cached)
            peppolFacade.updateOpenPeppolStatus(key, country)
        }

        scope.launch {
            updateCustomerDetailsFacade.updateChannels(country, customerType)
        }
        updateCustomerDetailsFacade.updateEmailChannel(preferredChannel)
        updateCustomerDetailsFacade.updatePaymailFeature(preferredChannel.toStringOrEmpty(), customerDetailsRepo.activeVasFeature)
        updateCustomerDetailsFacade.setChannelCheckbox(preferredChannel.toStringOrEmpty(), cached?.attachPdfAlt ?: false)
        updateCustomerDetailsFacade.setChannelCheckboxAlt(preferredChannel.toStringOrEmpty(), cached?.attachEfffAlt ?: false)
        scope.launch {
            updateCustomerDetailsFacade.updateSendToThirdParty(country, customerType, cached?.sendToThirdpartyAlt ?: false)
        }
        updateCustomerDetailsFacade.setChannelVisible(cached?.autoArchiveAlt ?: false)
        val isSrbia = countryChannelsRepo.hasCustomerChannel(country, customerType)

        // Handle custom fields
        updateCustomerDetailsFacade.applyAccountingOffice(isSrbia, preferredChannel)?.let { field ->
            val value = cached?.extraPropertiesAlt?.accountingOffice
            field.setTextValue(value.toStringOrEmpty())
        }
        updateCustomerDetailsFacade.applyProcessingUnit(isSrbia, preferredChannel)?.let { field ->
            val value = cached?.extraPropertiesAlt?.processingUnit
            field.setTextValue(value.toStringOrEmpty())
        }
        updateCustomerDetailsFacade.applyManagerBody(isSrbia, preferredChannel)?.let { field ->
            val value = cached?.extraPropertiesAlt?.managerBody
            field.setTextValue(value.toStringOrEmpty())
        }

        updateCustomerDetailsFacade.updateTaxFields(customerType, country, preferredChannel)
        updateCustomerDetailsFacade.updateEnterpriseFields(customerType, preferredChannel)
        scope.launch {
            updateCustomerDetailsFacade.updateDistrictCourt(country, cached?.identifierValueAlt)
        }
        updateCustomerDetailsFacade.applyPaymentReference()
    }

    fun setCustomerInfo(customerInfo: CustomerInfo) {
        // The info is cached first so that a later execute reads this customer rather than a
        // previous one.
        customerDetailsRepo.cacheCustomerInfo(customerInfo)
        val participantIds = peppolRepo.extractCustomerInfoIds(customerInfo)
        val country = customerInfo.countryAlt
        // A field that is not bound is skipped, and a null flag leaves the checkbox unchecked.
        fieldBinding.getField(FieldKeys.sendToThirdParty)?.apply {
            setCheckableValue(
                object : Checkable2 {
                    override val isChecked: Boolean = customerInfo.sendToThirdpartyAlt ?: false
                },
            )
        }
        fieldBinding.getField(FieldKeys.attachPdf)?.apply {
            setCheckableValue(object : Checkable2 {
                override val isChecked: Boolean = customerInfo.attachPdfAlt ?: false
            })
        }
        fieldBinding.getField(FieldKeys.attachEfff)?.apply {
            setCheckableValue(object : Checkable2 {
                override val isChecked: Boolean = customerInfo.attachEfffAlt ?: false
            })
        }

        scope.launch {
            customerDetailsRepo.fetchCountrySettingsIfNeeded(country)
        }

        scope.launch {
            customerDetailsRepo.fetchDistrictCourtsIfNeeded(country)
        }

        scope.launch {
            customerDetailsRepo.fetchSendDocumentSettingsIfNeeded()
        }

        // Peppol details are fetched only when Peppol is enabled for the country.
        scope.launch {
            if (peppolRepo.isPeppolEnabled(country)) {
                peppolRepo.fetchPeppolDetails(participantIds, country)
            }
        }
    }
}
