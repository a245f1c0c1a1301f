/*
 * Applies a customer type change to the customer form. It refreshes channels, then reads country,
 * channel code and the third-party flag from fields. The dependent sections are then updated with
 * those values in a fixed order.
 */
package unnamed

class SelectCustomerTypeCase(
    private val updateCustomerDetailsFacade: CustomerDetailsFacade,
    private val fieldBinding: FieldLookup,
    private val countryChannelsRepo: CountryChannelsRepo
) {
    suspend operator fun invoke(customerType: String) {
        updateCustomerDetailsFacade.updateChannels(customerType = customerType)
        val customerCountry = (fieldBinding[FieldKeys.country] as? NumberField)?.value
        val channelCode = (fieldBinding["CHANNEL"] as? NumberField)?.value
        // A missing or non-checkable field counts as false.
        val sendToThirdParty = (fieldBinding[FieldKeys.sendToThirdParty] as? Checkable)?.isChecked ?: false
        // Computed once and shared by the three apply calls below.
        val isAvailable = countryChannelsRepo.hasCustomerChannel(customerCountry, customerType)
        updateCustomerDetailsFacade.applyAccountingOffice(isAvailable, channelCode)
        updateCustomerDetailsFacade.applyProcessingUnit(isAvailable, channelCode)
        updateCustomerDetailsFacade.applyManagerBody(isAvailable, channelCode)
        updateCustomerDetailsFacade.updateSendToThirdParty(customerCountry, customerType, sendToThirdParty)
        updateCustomerDetailsFacade.updateTaxFields(customerType, customerCountry, channelCode)
        updateCustomerDetailsFacade.updateEnterpriseFields(customerType, channelCode)
        updateCustomerDetailsFacade.updatePaymailFeature(customerCountry)
    }
}
