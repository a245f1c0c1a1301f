package com.dradenix.billtobox.activities.bank

/**
 * Switches of the consent-expiry reminder. [firstAccountOnly] makes NotificationWorker remind of
 * the first account whatever its expiry date (to try the reminder with test accounts, see
 * TestBankAccountExpirationRepo); it is off in the app.
 */
object FeatureFlags {
    @Volatile
    @JvmStatic
    var firstAccountOnly: Boolean = false

    @JvmStatic
    fun isFirstAccountOnly(): Boolean = firstAccountOnly
}
