/*
 * Refreshes the district court through the customer/supplier facade, keyed by the selected
 * country, after a company lookup whose source equals "trn" in any letter case.
 */
package unnamed

import com.dradenix.billtobox.data.company.CompanyLookupResponse

internal class SelectCustomerSupplierCompanyCase(
	private val customerSupplierProvider: CustomerSupplierProvider,
	private val fieldBinding: FieldLookup
)
{
	suspend fun onCompanyLookup(response: CompanyLookupResponse)
	{
		if (response.source.equals("trn", ignoreCase = true))
			updateDistrictCourtIfNeeded(response.trn)
	}

	private suspend fun updateDistrictCourtIfNeeded(identifyValue: String?)
	{
		val facade = customerSupplierProvider.facade()

		// Any field other than a NumberField gives a null value, which goes through
		// toStringOrEmpty before checkCode screens it.
		val countryCode = fieldBinding.getField(FieldKeys.country).let { it as? NumberField }?.value.toStringOrEmpty()
		with (facade) {
			if (!checkCode(countryCode))
				return@updateDistrictCourtIfNeeded

			updateDistrictCourt(countryCode, identifyValue)
		}
	}
}
