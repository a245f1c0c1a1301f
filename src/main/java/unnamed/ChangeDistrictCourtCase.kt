/*
 * Fills a form's court number field with the registry number of the district court found for the
 * form's country and court-name values.
 */
package unnamed

import com.dradenix.billtobox.v2.data.model.DistrictCourtDTO

class ChangeDistrictCourtCase(
    private val fieldBinding: FieldLookup,
    private val customerSupplierProvider: CustomerSupplierProvider
) {

    suspend operator fun invoke() {
        // A missing name is sent as empty; with no court found, the number field is set to an
        // empty string.
        val districtData: DistrictCourtDTO? = customerSupplierProvider.districtCourtService.findDistrictCourtByName(
            (fieldBinding.get(FieldKeys.country) as? NumberField)?.value,
            (fieldBinding.get(FieldKeys.discountCourt) as? NumberField)?.value.orEmpty()
        )

        (fieldBinding.get(
            FieldKeys.discountCourtNumber
        ) as? AmountField)?.update(districtData?.registryCourtNumber.orEmpty())

    }
}
