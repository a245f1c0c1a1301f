package unnamed

import com.dradenix.billtobox.data.bank.EventTransfer
import com.dradenix.billtobox.data.bank.PaymentAccount
import com.dradenix.billtobox.data.bank.PaymentEvent
import com.dradenix.billtobox.models.FeatureSubscription
import com.dradenix.billtobox.v2.data.model.BalanceDTO
import com.dradenix.billtobox.v2.data.model.ListDTO
import com.dradenix.billtobox.v2.data.model.ServiceUnCategoriesDTO

/**
 * The company's bank accounts on the payment host (BankAccountRepoImpl): the accounts and their
 * balances, consents (grant a permission through a consent link, revoke it), renaming and removal,
 * the account activity, and the online-collect service status on the main host.
 */
interface BankAccountRepo {

    /** The accounts, always reloaded; a 401 refreshes the payment token once. */
    suspend fun loadAccounts(): List<PaymentAccount>

    /** Revokes the consent of the account with this IBAN. */
    suspend fun revoke(iban: String)

    /** True where accounts are shown by their RIB rather than their IBAN. */
    fun isRibCountry(countryCode: String): Boolean

    suspend fun getConfig(id: String): FeatureSubscription?

    /** Removes the account with this id. */
    suspend fun delete(id: String)

    /** Gives the account of this id a new alias name. */
    suspend fun rename(id: String, newName: String)

    suspend fun fetchBalance(id: String): BalanceDTO

    /** One page of the account activity, with the filters (date range) of [page]. */
    suspend fun fetchActivities(page: PagingState): ListDTO<PaymentEvent>

    suspend fun fetchTransfer(accountId: String, transferId: String): EventTransfer?

    /** The online-collect service's activation, always fetched again. */
    suspend fun fetchServiceCategories(id: String): ServiceUnCategoriesDTO?

    suspend fun fetchConfig(id: String): FeatureSubscription?

    /** The consent link that grants the app access to the account with this IBAN. */
    suspend fun fetchAccountNumber(iban: String, languageCode: String): String

    /** The online-collect service's activation, from the cache when it has one. */
    suspend fun fetchServiceCategoriesFallback(id: String): ServiceUnCategoriesDTO?

    /** Gets a new payment token and stores it as the user's. */
    suspend fun refreshToken()
}
