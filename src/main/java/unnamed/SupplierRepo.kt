package unnamed

import android.content.Context
import com.google.gson.Gson
import com.dradenix.billtobox.data.company.SupplierInfo
import com.dradenix.billtobox.models.CompanyUenModel

/**
 * The supplier screens' details repository: the country settings and district courts of
 * DistrictCourtService, and the supplier the screen shows (the edited one, or on the add screen
 * one made from the routing's prefilled details), which FetchSupplierDetailsFieldsCase reads.
 */
class SupplierRepo(
    private val settingsRepo: SettingsRepo,
    private val context: Context,
    private val settingsApi: SettingsApi,
    private val gson: Gson,
    private val trnValidationApi: TrnValidationApi,
) : DistrictCourtService() {
    override fun getContext() = context

    override fun getGson(): Gson = gson

    override fun getValidationService(): TrnValidationApi = trnValidationApi

    override fun getCourtRepository(): SettingsApi = settingsApi

    override fun getCountryProvider(): SettingsRepo = settingsRepo

    private var supplierInfo: SupplierInfo? = null

    /** The supplier being edited. */
    fun update(info: SupplierInfo?) {
        supplierInfo = info
    }

    /** A new supplier, from the details the add screen was opened with (none: nothing is known yet). */
    fun prefill(details: CustomerDetails?) {
        supplierInfo = details?.let {
            SupplierInfo(
                id = "",
                supplierNumber = it.supplierNumber,
                supplierStreet = it.streetAndNumber,
                supplierStreet2 = it.streetAndNumber2,
                supplierStreet3 = it.streetAndNumber3,
                zipCode = it.zip,
                companyName = it.companyName,
                supplierCity = it.city,
                supplierCountry = it.country,
                language = it.language,
                email = it.email,
                contactName = it.contactName,
                customerUen = CompanyUenModel.of(it.uen),
            )
        }
    }

    /** The supplier shown, or null when none was given. */
    fun loadSupplierInfo(): SupplierInfo? = supplierInfo
}
