/*
 * Reacts to a new customer country: starts background fetches of that country's settings and
 * district courts, reads customer type and channel from the field lookup, then has the facade
 * refresh channels, the channel-dependent fields, tax, enterprise, district court and third-party
 * sending.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ChangeCustomerCountryCase(
    private val updateCustomerDetailsFacade: CustomerDetailsFacade,
    private val fieldBinding: FieldLookup,
    private val countryChannelsRepo: CountryChannelsRepo,
    private val scope: CoroutineScope,
    private val customerDetailsRepo: CustomerDetailsRepo,
) {

    suspend operator fun invoke(countryCode: String) {

        // Both fetches are launched in the injected scope and never awaited, so the facade calls
        // below may run before they finish.
        scope.launch { customerDetailsRepo.fetchCountrySettingsIfNeeded(countryCode) }
        scope.launch { customerDetailsRepo.fetchDistrictCourtsIfNeeded(countryCode) }

        // Null when the field is missing or not a NumberField.
        val customerType = (fieldBinding.getField(FieldKeys.CUSTOMER_TYPE) as? NumberField)?.value
        val channel = (fieldBinding.getField("CHANNEL") as? NumberField)?.value


        updateCustomerDetailsFacade.updateChannels(countryCode, customerType)

        val channelEnabled = countryChannelsRepo.hasCustomerChannel(countryCode, customerType)

        updateCustomerDetailsFacade.applyAccountingOffice(channelEnabled, channel)
        updateCustomerDetailsFacade.applyProcessingUnit(channelEnabled, channel)
        updateCustomerDetailsFacade.applyManagerBody(channelEnabled, channel)

        updateCustomerDetailsFacade.updateTaxFields(customerType, countryCode, channel)
        updateCustomerDetailsFacade.updateEnterpriseFields(customerType, channel)

        updateCustomerDetailsFacade.updateDistrictCourt(countryCode)


        // A missing or non-checkable field counts as unchecked.
        val sendToThirdParty = (fieldBinding.getField(FieldKeys.INVOICE_LINES) as? Checkable)?.isChecked ?: false
        updateCustomerDetailsFacade.updateSendToThirdParty(countryCode, customerType, sendToThirdParty)
    }
}
