/*
 * Shows, hides and fills form fields according to a country code. updateDistrictCourt takes the
 * country from its argument or the stored setting and asks the court service whether courts are
 * enabled. It sets the visibility of the court name and number fields, may pre-fill them from a
 * default number, and then loads the supported courts into the name field. Fields that do not
 * implement Updatable are skipped without error.
 */
package unnamed

abstract class UpdateCustomerSupplierDetailsFacade {
    abstract val settings: SettingsRepo
    abstract val districtCourtService: DistrictCourtService
    abstract val fieldLookup: FieldLookup
    abstract val districtRepository: CharSequenceFactory
    abstract val mapper: TextFormatter

    suspend fun updateDistrictCourt(
        countryCode: String? = "",
        defaultNumber: String? = ""
    ): FormField? {
        val field = fieldLookup.getField(FieldKeys.DISCOUNT_COURT)
        val numberInput = fieldLookup.getField(FieldKeys.DISCOUNT_COURT_NUMBER)
        val updatable = field as? Updatable
        val numberField = numberInput as? Updatable
        // Null, empty and blank arguments all fall back to the stored code, so " " uses the
        // selected country.
        val code = if (countryCode.isNullOrBlank()) {
            settings.selectedCountryCode
        } else {
            countryCode
        }
        val enabled = checkCode(code)
        // Both fields share the same visibility source
        val visibility = VisibilityFlag(enabled)
        updatable?.update(visibility, true)
        numberField?.update(visibility, true)
        if (!enabled) {
            // Returns after hiding both fields, without fetching any courts.
            return field
        }
        if (!defaultNumber.isNullOrBlank()) {
            val court = districtCourtService.findDistrictCourtByIdentifyValue(code, defaultNumber)
            // An unknown default number clears both fields to empty strings.
            updatable?.update(court?.registryCourtName ?: "", false)
            numberField?.update(court?.registryCourtNumber ?: "", false)
        }
        val courts = districtCourtService.getSupportedDistrictCourts(code)
        val items = courts.map { districtRepository.describeCourt(it) }
        updatable?.update(items, false)
        return field
    }

    fun applyPaymentReference() {
        fieldLookup.getField("PAYMENT_REFERENCE")?.let { field ->
            (field as? Updatable)?.update(VisibilityFlag(settings.isEstoniaCountry()), true)
        }
    }

    open suspend fun checkCode(countryCode: String): Boolean = districtCourtService.isDistrictCourtEnabled(countryCode)

    class VisibilityFlag(@JvmField var visible: Boolean) : Enableable {
         fun setVisible(value: Boolean) {
            visible = value
        }

        override fun isVisible(): Boolean = visible
    }
}
