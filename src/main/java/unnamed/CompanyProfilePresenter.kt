package unnamed

/**
 * Adds an empty IBAN/BIC row to the company settings screen (its "add IBAN" row), for the
 * company's country; the new row goes just before the "add IBAN" row.
 */
class CompanyProfilePresenter(
    private val componentsRepo: ComponentStore,
    private val companySettingsFactory: CompanySettingsFactory,
    private val companySettingsRepo: CompanySettingsRepo,
) {

    suspend fun addIban() {
        val countryCode = companySettingsRepo.fetchCompanySettings().country.orEmpty()
        val row = companySettingsFactory.createIbanEditable(countryCode, null, true)
        componentsRepo.addComponentBefore(row) { it.key() == FieldKeys.addIban }
        componentsRepo.sortComponents()
    }
}
