package unnamed

/**
 * The signed-in user's defaults that the screens built on [BaseFragment] read: the currency
 * amounts are shown in when a document or company names none.
 */
class UserViewModel(
    private val companyRepo: CompanyRepo,
    private val appConfig: AppConfig
) {

    /** The selected company's currency, or the brand's default currency when it has none. */
    fun getUserCurrency(): String =
        companyRepo.getSelectedCompany()?.setting?.currency ?: appConfig.defaultCurrency()
}
