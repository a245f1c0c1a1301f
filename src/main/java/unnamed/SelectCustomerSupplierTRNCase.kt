/*
 * Updates the district court from a trade registration lookup, but only for the "trn" field type
 * and a country code the facade accepts.
 */
package unnamed

import com.dradenix.billtobox.data.company.TrnLookupResponse

class SelectCustomerSupplierTRNCase(
    private val customerSupplierProvider: CustomerSupplierProvider,
    private val fieldBinding: FieldLookup,
) {
    suspend fun updateDistrictCourt(
        lengthClass: String,
        trnLookupResponse: TrnLookupResponse,
    ) {
        updateDistrictCourtIfNeeded(lengthClass, trnLookupResponse.tradeRegistrationNumber)
    }

    private suspend fun updateDistrictCourtIfNeeded(
        lengthClass: String?,
        tradeRegistrationNumber: String?,
    ) {
        // Any other type returns without doing anything.
        if (lengthClass != "trn") return
        val facade = customerSupplierProvider.facade()
        // A missing country field, or one that is not a NumberField, passes a null value to
        // toStringOrEmpty.
        val countryCode = (fieldBinding.getField(FieldKeys.country) as? NumberField)?.value.toStringOrEmpty()

        if (!facade.checkCode(countryCode)) return

        facade.updateDistrictCourt(countryCode, tradeRegistrationNumber)
    }
}
