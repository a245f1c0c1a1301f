/*
 * Prepares customer detail fields for creating a case from the passed customer info. It clears the
 * cached customer, starts background fetches of settings and Peppol details, and runs the base
 * setup. It then pushes channel, checkbox, tax and enterprise field state to the facade. Work
 * inside scope.launch is not awaited, so it may finish after invoke returns.
 */
package unnamed


import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FetchCustomerDetailsFieldsToCreateCase(
    fieldBinding: FieldLookup,
    private val customerDetailsRepo: CustomerDetailsRepo,
    private val updateCustomerDetailsFacade: CustomerDetailsFacade,
    private val scope: CoroutineScope,
    private val args: CustomerInfo2,
    private val peppolFacade: ParticipantPeppolFacade,
    private val peppolRepo: ParticipantPeppolRepo
) : BaseCustomerDetailsCase(
    fieldBinding = fieldBinding,
    customerDetailsRepo = customerDetailsRepo
) {

    override suspend fun invoke() {
        // A missing channel or country becomes an empty string rather than null in every call
        // below.
        val channel = args.preferredChannel.orEmpty()
        val countryCode = args.country.orEmpty()
        val documentType = "enterprise"
        // The IDs are computed once and shared by the Peppol fetch and the later status update.
        val peppolIds = peppolRepo.extractCustomerIds(args)

        // The cache is cleared before any fetch starts or the base setup runs.
        customerDetailsRepo.cacheCustomerInfo(null)

        scope.launch { customerDetailsRepo.fetchCountrySettingsIfNeeded(null) }
        scope.launch { customerDetailsRepo.fetchDistrictCourtsIfNeeded(null) }
        scope.launch { customerDetailsRepo.fetchSendDocumentSettingsIfNeeded() }

        scope.launch {
            if (peppolRepo.isPeppolEnabled(countryCode)) {
                peppolRepo.fetchPeppolDetails(peppolIds, countryCode)
            }
        }

        // The base setup starts after the launches but does not wait for them to finish.
        super.invoke()

        scope.launch { peppolFacade.updateOpenPeppolStatus(peppolIds, countryCode) }
        scope.launch { updateCustomerDetailsFacade.updateChannels(countryCode, documentType) }
        updateCustomerDetailsFacade.updateEmailChannel(channel)
        updateCustomerDetailsFacade.updatePaymailFeature(channel, null)
        
        // A null attachPdf or attachEfff flag counts as unchecked.
        updateCustomerDetailsFacade.setChannelCheckbox(channel, args.attachPdf ?: false)
        updateCustomerDetailsFacade.setChannelCheckboxAlt(channel, args.attachEfff ?: false)

        scope.launch {
            updateCustomerDetailsFacade.updateSendToThirdParty(countryCode, documentType, args.sendToThirdParty ?: false)
        }
        updateCustomerDetailsFacade.setChannelVisible(false)
        updateCustomerDetailsFacade.updateEnterpriseFields(documentType, channel)
        updateCustomerDetailsFacade.updateTaxFields(documentType, countryCode, channel)
        updateCustomerDetailsFacade.applyAccountingOffice(false, channel)
        updateCustomerDetailsFacade.applyManagerBody(false, channel)
        updateCustomerDetailsFacade.applyProcessingUnit(false, channel)
        updateCustomerDetailsFacade.applyPaymentReference()
        updateCustomerDetailsFacade.checkCode(countryCode)
    }
}
