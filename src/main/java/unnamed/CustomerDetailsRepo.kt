/*
 * Works out which bank e-invoicing, IBAN and document delivery options apply to the current
 * company, using settings read from the settings repository. Most values are computed once, on
 * first access, through lazy properties and then reused, so later changes in the repository are
 * not picked up. Customer info and fetched delivery countries are kept in two cache holders,
 * filled by cacheCustomerInfo and fetchSendDocumentSettingsIfNeeded.
 */
package unnamed

import android.content.Context
import com.google.gson.Gson
import com.dradenix.billtobox.data.company.CustomerInfo
import com.dradenix.billtobox.models.documents.DocumentConstants
import com.dradenix.billtobox.v2.data.model.ActiveSubscriptionDTO
import com.dradenix.billtobox.v2.data.model.CommunitySettingsDTO

class CustomerDetailsRepo(
    private val settingsRepo: SettingsRepo,
    private val context: Context,
    private val settingsApi: SettingsApi,
    private val gson: Gson,
    private val customerSupplierApi: TrnValidationApi,
) : DistrictCourtService() {

    override fun getContext() = context

    override fun getGson(): Gson {
        return gson
    }

    override fun getValidationService(): TrnValidationApi {
        return customerSupplierApi
    }

    override fun getCourtRepository(): SettingsApi {
        return settingsApi
    }

    override fun getCountryProvider(): SettingsRepo {
        return settingsRepo
    }

    /**
     * The current company is read from the repository only on the first getProfile call and kept
     * after that.
     */
    private val profileLazy = lazy { settingsRepo.currentCompany }

    private val vasFeatureLazy: Lazy<ActiveSubscriptionDTO?> = lazy {
        getCountryProvider().activeSubscriptions["payment_vas_feature"]
    }

    private val customerInfoChannel = CacheHolder<CustomerInfo?>()
    private val supportedChannelsChannel = CacheHolder<List<String>>()
    /**
     * Splits the comma-separated delivery channels and trims each one, so "email, post" gives
     * ["email", "post"]; with no community settings the list is empty.
     */
    private val supportedChannelsLazy: Lazy<List<String>> = lazy {
        getCountryProvider().communitySettings?.deliveryChannels
            ?.split(",")
            ?.map { it.trim() }
            ?: listOf()
    }

    // The stored identifiers look like "[a, b, c]": strip the brackets and spaces, then split.
    private val ibanIdentifiersLazy: Lazy<List<String>> = lazy {
        getProfile()
            ?.eBankInvoiceIbanIdentifiers
            ?.trim('[', ']', ' ')
            ?.split(",")
            ?: emptyList()
    }

    private val documentConstants = DocumentConstants(getContext())

    fun isBankEInvoicingAvailable() = isBankEInvoicingEnabled()

    fun getProfile(): CommunitySettingsDTO? = profileLazy.value

    fun isBankEInvoiceEnabledForCustomers(): Boolean = getProfile()?.bankEInvoiceEnabled == true

    private val bankEInvoicingLazy = lazy {
        // True only when the subscription entry exists, hasFeature is true and its value reads as
        // true; any missing piece gives false.
        getCountryProvider().activeSubscriptions["bank_e_invoicing_feature"].let {
            it?.hasFeature == true && it.value.toBoolean()
        }
    }

    fun isBankEInvoicingEnabled(): Boolean = bankEInvoicingLazy.value

    fun getCachedCustomerInfo(): CustomerInfo? = customerInfoChannel.get()

    fun getIbanIdentifiers(): List<String> = ibanIdentifiersLazy.value

    fun isSupportedIban(iban: String): Boolean {
        // Spaces are removed first, so an IBAN written in groups is validated and sliced the same
        // way as a compact one.
        val stripped = iban.replace(" ", "")
        if (!IbanFormatValidator.getInstance().isValid(stripped)) return false

        val validCodes = getIbanIdentifiers()
        // With no stored identifiers, no IBAN is supported, even a valid one.
        if (validCodes.isEmpty()) return false

        // Takes the two characters after the first four, so "XX00ABCD..." gives "AB", and looks
        // them up in the stored identifiers.
        val countryCodePortion = stripped.subSequence(4, 6).toString()
        return validCodes.contains(countryCodePortion)
    }

    fun containsSupportedIban(identifiers: List<CharSequence>?): Boolean =
        identifiers?.any { isSupportedIban(it.toString()) } == true

    fun getVasFeature(): ActiveSubscriptionDTO? = vasFeatureLazy.value

    fun getActiveVasFeature(): ActiveSubscriptionDTO? = getVasFeature()

    fun getCachedSupportedChannels(): List<String> = supportedChannelsLazy.value

    /**
     * Reads the holder filled by fetchSendDocumentSettingsIfNeeded, not the lazy community channel
     * list.
     */
    suspend fun isSendDocumentsEnabled(countryCode: String): Boolean =
        supportedChannelsChannel.await().contains(countryCode)

    fun cacheCustomerInfo(document: CustomerInfo?) {
        customerInfoChannel.set(document)
    }

    suspend fun fetchSendDocumentSettingsIfNeeded() {
        supportedChannelsChannel.fetch { getCountryProvider().fetchSendDocumentCountries() }
    }

    suspend fun getSupportedChannels(): List<String> {
        // Without cached customer info, only the community delivery channels are returned.
        val document = customerInfoChannel.await() ?: return getCachedSupportedChannels()

        // The set drops channels that come from both sources, and the order of the returned list
        // is not fixed.
        val supported = HashSet<String>()
        supported.addAll(documentConstants.getExternalChannels(document))
        supported.addAll(getCachedSupportedChannels())

        return supported.toList()
    }
}
