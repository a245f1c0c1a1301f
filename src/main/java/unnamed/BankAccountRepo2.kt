package unnamed

import com.dradenix.billtobox.data.bank.PaymentAccounts

/**
 * The bank accounts as the consent-expiry reminders see them (RemindBankAccountExpiredCase,
 * FetchWarningBankAccountExpiredCase): the accounts with their consent dates, and the id of the
 * scheduled reminder work.
 */
interface BankAccountRepo2 {

    /** The company's accounts from the payment host. */
    suspend fun fetchPaymentAccounts(): PaymentAccounts

    /** The accounts, or null when they can't be had now (no access, no connection). */
    suspend fun access(): PaymentAccounts?

    /** Keeps the id of the scheduled reminder work; null forgets it. */
    suspend fun saveReminderWorkId(id: String?)

    suspend fun getReminderWorkId(): String?
}
