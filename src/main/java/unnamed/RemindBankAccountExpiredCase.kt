/*
 * Schedules a daily reminder for bank payment accounts when the country has bank accounts and some
 * non-IBIS account qualifies by its consent date. invoke first cancels any previously stored
 * reminder work. If any account qualifies, it then enqueues a periodic NotificationWorker carrying
 * the accounts as JSON and stores the new work id so a later run can cancel it.
 */
package unnamed

import android.content.Context
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.google.gson.Gson
import com.dradenix.billtobox.activities.bank.NotificationWorker
import com.dradenix.billtobox.data.bank.PaymentAccounts
import java.util.UUID
import java.util.concurrent.TimeUnit

class RemindBankAccountExpiredCase(
    private val bankAccountRepo: BankAccountRepo2,
    private val context: Context,
    private val settingsRepo: SettingsRepo
){

    private val gson = Gson()

    suspend operator fun invoke() {
        if (settingsRepo.hasCountryBankAccount().not()) return
        val accounts = bankAccountRepo.fetchPaymentAccounts()
        // This runs before the filter, so an earlier reminder is cancelled even when no account
        // qualifies now.
        cleanReminderIfNeeded()
        // Only non-IBIS accounts with a positive day count on their consent date need a reminder
        val expiredAccounts = accounts.items.filter {
            DateUtils.daysUntil(it.consentExpirationDate) > 0 && it.ibisAccount.not()
        }

        if (expiredAccounts.isEmpty()) return

        // All accounts, not only the filtered ones, go into the worker input.
        scheduleNotificationWork(accounts)
    }

    private suspend fun scheduleNotificationWork(accounts: PaymentAccounts) {
        val data = workDataOf(
            "BANK_ACCOUNTS" to gson.toJson(accounts.items)
        )

        val workRequest = PeriodicWorkRequest
            .Builder(
            NotificationWorker::class.java,
            24, TimeUnit.HOURS
        )
            .setInputData(data)
            .setInitialDelay(1, TimeUnit.HOURS)
            .build()

        WorkManager.getInstance(context).enqueue(workRequest)

        bankAccountRepo.saveReminderWorkId(workRequest.id.toString())
    }

    private suspend fun cleanReminderIfNeeded(){
        val currentWorkId = bankAccountRepo.getReminderWorkId()?.let {
            // A blank stored id counts as no reminder.
            if (it.isBlank()) {
                null
            } else {
                UUID.fromString(it)
            }
        }

        currentWorkId?.let {
            WorkManager.getInstance(context).cancelWorkById(it)
            bankAccountRepo.saveReminderWorkId(null)
        }
    }

}
