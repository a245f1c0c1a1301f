/*
 * Refreshes user, company and settings data for the selected company, then works out whether
 * payments are enabled. refetchSettings records the company id and sets the freshness flag. It
 * then runs eleven fetch tasks concurrently in one coroutine scope and waits for all of them
 * before reading abilities and vases. isRefetchRequired reads the same two fields, and the
 * registered foreground listener clears the flag. close unregisters that listener.
 */
package unnamed

import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay

class ReFetchSettingsCase(
    private val foregroundLifecycleRegister: ForegroundLifecycle,
    private val userRepo: UserService,
    private val companyRepo: CompanyRepo,
    private val settingsRepo: SettingsRepo,
    private val userRepository: UserRepository,
) : AutoCloseable {
    private var lastCompanyId: String? = null
    private var foregroundActive: Boolean = false
    /**
     * Set to true only after refreshUserDetails returns, so user details load at most once per
     * instance; if that call throws, the flag stays false and a later refetch tries again.
     */
    private var userFetched: Boolean = false

    // Any foreground change marks the settings as stale again.
    val listenerHandle: AutoCloseable = foregroundLifecycleRegister.register {
        foregroundActive = false
    }

    override fun close() {
        listenerHandle.close()
    }

    suspend fun refetchSettings() {
        // With no selected company nothing is fetched, and lastCompanyId and foregroundActive keep
        // their earlier values.
        val company = companyRepo.getSelectedCompany() ?: return
        val companyId = company.id
        // Set before the calls, so a check while they run asks for no second fetch.
        lastCompanyId = companyId
        foregroundActive = true
        val countryCode = company.country
        coroutineScope {
            val tasks = listOf(
                tryAsync {
                    if (!userFetched) {
                        userRepo.refreshUserDetails()
                        userFetched = true
                    }
                },

                tryAsync { userRepo.fetchRoles(companyId) },

                tryAsync {
                    val selected = settingsRepo.selectedLanguageCode
                    delay(50L)
                    // A null current user gives a null language, which differs from any non-null
                    // selected code and so leads to updateLanguage.
                    val current = userRepo.getCurrentUser()?.language

                    if (current != selected) {
                        userRepo.updateLanguage(selected)
                    }
                },

                tryAsync { settingsRepo.fetchCountrySettings() },

                tryAsync {
                    settingsRepo.fetchCountryChannels(
                        country = countryCode
                    )
                },

                tryAsync { settingsRepo.fetchCommunitiesSettings() },

                tryAsync { settingsRepo.fetchOcsSettings(companyId, company.alertKey ?: "") },
                tryAsync { settingsRepo.fetchVases(companyId) },
                tryAsync { settingsRepo.fetchActiveDocSettings() },

                tryAsync { companyRepo.fetchDetailsById(company.id) },

                tryAsync { settingsRepo.fetchSupportedCurrencies() },

                )

            tasks.awaitAll()
        }

        val abilities = userRepository.abilities
        val vases = userRepository.vases
        val isEnabledEnterprise = userRepository.getCanAccessEnterprise()
        val hasPermission = abilities.contains("update_Task__make_payments")
        // Only the first vase with this identifier counts; if there is none, the result is null ==
        // "active", which is false.
        val hasOnlinePayment = vases
            .firstOrNull { it.getIdentifierValue() == "online_collect_services" }
            ?.getStatusValue() == "active"
        // Payments need the enterprise flag, the ability and an active online collect service.
        val canMakePayments = isEnabledEnterprise && hasPermission && hasOnlinePayment
        userRepository.setPaymentsEnabled(canMakePayments)
    }

    /**
     * Returns true before any refetch, since foregroundActive starts false. After a refetch for
     * company A, selecting company B makes the id comparison differ, so this returns true.
     */
    fun isRefetchRequired(): Boolean {
        return !foregroundActive ||
            lastCompanyId != companyRepo.getSelectedCompanyId()
    }
}
