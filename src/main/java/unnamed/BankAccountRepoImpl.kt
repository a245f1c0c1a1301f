/*
 * Wraps the payment and bank APIs behind BankAccountRepo, adding keyed caches and a retry on HTTP
 * 401. Most account calls go through withTokenRefresh or an inline try/catch: on a 401,
 * refreshToken fetches a new statements token and stores it in userRepository, then the request is
 * repeated once, while other HTTP errors propagate. The account list lives in accountsCache, which
 * loadAccounts fills and rename reads. fetchBalance, fetchActivities and the config and category
 * lookups have no 401 retry.
 */
package unnamed


import retrofit2.HttpException
import android.content.Context

import com.dradenix.billtobox.R
import com.dradenix.billtobox.data.bank.EventTransfer
import com.dradenix.billtobox.data.bank.PaymentAccount
import com.dradenix.billtobox.data.bank.PaymentEvent
import com.dradenix.billtobox.models.FeatureSubscription
import com.dradenix.billtobox.v2.data.model.BalanceDTO
import com.dradenix.billtobox.v2.data.model.ListDTO
import com.dradenix.billtobox.v2.data.model.ServiceUnCategoriesDTO

class BankAccountRepoImpl(
    private val userRepository: UserRepository,
    private val bankAccountTokenApi: PaymentApi3,
    private val bankAccountApi: BankApi,
    private val context: Context
): BankAccountRepo {
    private val configCache = SynchronizedFetchAndGet<FeatureSubscription>()
    private val activateConfigCache = SynchronizedFetchAndGet<ServiceUnCategoriesDTO>()
    private val eventTransferCache = SynchronizedFetchAndGet<EventTransfer>()
    private val accountsCache = CacheHolder<List<PaymentAccount>>()

    /**
     * Takes the first uncategorized category whose identifier matches ONLINE_COLLECT_SERVICES; if
     * categories or uncategorized is null or nothing matches, it returns a DTO carrying only
     * INACTIVE status rather than null.
     */
    suspend fun doFetchActivateConfig(id: String): ServiceUnCategoriesDTO {
        val config = bankAccountTokenApi.getVasCategories(enterpriseId = id)

        val act = config.categories
            ?.uncategorized
            ?.firstOrNull { it.identifier == OnlineServiceType.ONLINE_COLLECT_SERVICES.value }
            ?: ServiceUnCategoriesDTO(
                status = AccountStatusType.INACTIVE.value
            )
        return act
    }

    // Runs the block; on a 401 the token is refreshed and the block is run once more.
    suspend inline fun <T> withTokenRefresh(block: () -> T): T {
        return try {
            block()
        } catch (e: HttpException) {
            if (e.code() != 401) throw e
            refreshToken()
            // The retry happens once: any exception from this second run, including another 401,
            // goes to the caller.
            block()
        }
    }

    override suspend fun loadAccounts(): List<PaymentAccount> {
        try {
            // Clearing before the fetch discards any list held from an earlier call; the same is
            // done after the token refresh.
            accountsCache.clear()
            return accountsCache.fetch {
                bankAccountApi.getPaymentAccounts().items
            }
        } catch (e: HttpException) {
            if (e.code() != 401) throw e
        }

        // Reached only after a 401; an error on this second attempt propagates.
        refreshToken()
        accountsCache.clear()

        return accountsCache.fetch {
            bankAccountApi.getPaymentAccounts().items
        }
    }

    override suspend fun revoke(iban: String) {
        try {
            // let {} drops the response so the function returns Unit.
            return bankAccountApi.deleteConsent(iban = iban).let {}
        } catch (e: HttpException) {
            if (e.code() != 401) throw e
            refreshToken()
        }
        return bankAccountApi.deleteConsent(iban = iban).let {}
    }

    override fun isRibCountry(countryCode: String): Boolean {
        return BankDetailsHelper.INSTANCE.isRibCountry(countryCode)
    }

    override suspend fun getConfig(id: String): FeatureSubscription? {
        // getConfig uses get and fetchConfig uses fetch on the same configCache and id key, so
        // both share whatever that cache holds.
        return configCache.get(id) {
            bankAccountTokenApi.getPaymentVasFeature(id)
        }
    }

    override suspend fun delete(id: String) = withTokenRefresh {
        bankAccountApi.deletePaymentAccount(id)
    }

    override suspend fun rename(
        id: String,
        newName: String
    ) {
        // Only the cached list is searched, so if loadAccounts has not stored a list containing
        // this id, the method returns without any request.
        val entry = accountsCache.get()?.firstOrNull { it.id == id } ?: return
        withTokenRefresh {
            // The whole account is sent back with only alias_name changed, and account_number and
            // bank_code set to null.
            bankAccountApi.updatePaymentAccount(
                id,
                mapOf(
                    "iban" to entry.iban,
                    "bic" to entry.bic,
                    "account_number" to null,
                    "bank_code" to null,
                    "financial_platform_id" to entry.financialPlatform?.financialPlatformId,
                    "currency" to entry.currency,
                    "alias_name" to newName
                )
            )
        }
    }

    override suspend fun fetchBalance(id: String): BalanceDTO {
        return bankAccountApi.getBalance(id)
    }

    override suspend fun fetchActivities(page: PagingState): ListDTO<PaymentEvent> {
        return bankAccountApi.getPaymentEvents(
            page.extras,
            page.pageNumber,
        )
    }

    override suspend fun fetchTransfer(accountId: String, transferId: String): EventTransfer? {
        // The cache key joins both ids with '#', e.g. "a1" and "t9" give "a1#t9", though the
        // request itself uses only transferId.
        return eventTransferCache.get("$accountId#$transferId") {
            bankAccountApi.getTransfer(transferId)
        }
    }

    override suspend fun fetchServiceCategories(id: String): ServiceUnCategoriesDTO? {
        return activateConfigCache.fetch(id) {
            doFetchActivateConfig(id)
        }
    }

    override suspend fun fetchConfig(id: String): FeatureSubscription? {
        return configCache.fetch(id) {
            bankAccountTokenApi.getPaymentVasFeature(id)
        }
    }

    override suspend fun fetchAccountNumber(
        iban: String,
        languageCode: String
    ): String {

        val scheme = context.getString(R.string.app_scheme)
        val host = context.getString(R.string.consent_host)
        val path = context.getString(R.string.success_path)

        // Deep link the consent flow returns to on success
        val redirectUrl = "$scheme://$host$path"

        return withTokenRefresh {
            bankAccountApi.createConsent(
                iban,
                languageCode,
                redirectUrl,
            ).link
        }
    }

    override suspend fun fetchServiceCategoriesFallback(id: String): ServiceUnCategoriesDTO? {
        // Same loader and cache as fetchServiceCategories, but read through get instead of fetch.
        return activateConfigCache.get(id) {
            doFetchActivateConfig(id)
        }
    }

    override suspend fun refreshToken() {
        // If this call fails, the exception escapes from the catch block and the pending retry
        // never runs.
        val token = bankAccountTokenApi.getStatementsToken()
        userRepository.updatePaymentToken(token.authToken)
    }
}
