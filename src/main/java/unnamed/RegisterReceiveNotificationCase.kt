/*
 * Keeps notification subscriptions in step with the selected company. Each
 * registerReceiveNotification call returns early while the remembered company id still matches the
 * selection; otherwise it unsubscribes the old alert key, clears the repository, then registers
 * the new alert key and a user channel. Both values are kept so close can unsubscribe them.
 */
package unnamed

import com.dradenix.billtobox.v2.data.repository.ReceiveNotificationRepo

import com.dradenix.billtobox.data.company.Company

/**
 * Class to easily register user to receive notification.
 * Also registers the alert key of the selected company.
 */
class RegisterReceiveNotificationCase(
    private val receiveNotificationRepo: ReceiveNotificationRepo,
    private val companyRepo: CompanyRepo,
    private val userRepo: UserService
) : AutoCloseable {
    private var alertKey: String? = null
    private var companyId: String? = null
    private var userChannel: String? = null

    suspend fun registerReceiveNotification() {
        // The rooms joined stay while the selected company is the one they were joined for.
        if (!isCompanyChanged()) return
        // With no company selected, companyId stays unchanged, so the next call checks again.
        val company = companyRepo.getSelectedCompany() ?: return // no comp selected
        // The id must be stored before updateAlertKey, whose fallback reads it through
        // requireNotNull.
        companyId = company.id ?: return
        clearAlertKey()
        receiveNotificationRepo.clearAll()
        updateAlertKey(company)
        registerUserChannel()
    }

    private fun updateAlertKey(company: Company) {
        // A null or blank key falls back to the cached details' key, else an empty string, which
        // is still registered.
        val key = (company.alertKey ?: "")
            .ifBlank {
                val details = companyRepo.getCachedDetails(requireNotNull(companyId))
                details?.alertKey ?: ""
            }
        alertKey = key
        receiveNotificationRepo.registerUser(key)
    }

    override fun close() {
        clearAlertKey()
        clearUserChannel()
    }

    private fun isCompanyChanged(): Boolean {
        return companyRepo.getSelectedCompanyId() != companyId
    }

    private fun clearAlertKey() {
        if (!alertKey.isNullOrBlank()) {
            receiveNotificationRepo.unsubscribe(alertKey!!)
            alertKey = null
        }
    }

    private suspend fun registerUserChannel() {
        val user = userRepo.getDetails()
        // A user id of 42 gives the channel "user-42"; a null id registers no channel.
        userChannel = user.id?.let { "user-$it" }
        if (userChannel != null) receiveNotificationRepo.registerUser(userChannel!!)
    }

    private fun clearUserChannel() {
        if (userChannel != null) {
            receiveNotificationRepo.unsubscribe(userChannel!!)
        }
        userChannel = null
    }
}
