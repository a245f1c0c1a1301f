package com.dradenix.billtobox.activities.bank

import android.app.Notification
import android.app.NotificationManager
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.dradenix.billtobox.R
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate
import java.util.UUID

/**
 * The bank accounts' reminder: the work RemindBankAccountExpiredCase schedules (NotificationWorker) reminds,
 * with a notification, of a bank account whose consent ends within one to seven days; consents
 * that end later give none, and when every consent has ended the work fails.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationWorkerTest {

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        org.koin.core.context.stopKoin()
    }

    /** Runs the work for accounts whose consents end in [daysLeft] days, as WorkManager does. */
    private fun run(vararg daysLeft: Long): ListenableWorker.Result {
        val accounts = daysLeft.mapIndexed { i, days ->
            mapOf("id" to "$i", "iban" to "NL0${i}BANK0123456789", "ibis_account" to false,
                "consent_expiration_date" to LocalDate.now().plusDays(days).toString())
        }
        val input = workDataOf(NotificationWorker.BANK_ACCOUNTS_KEY to Gson().toJson(accounts))
        // WorkManager's own parameters; the work reads only its input
        val params = WorkerParameters::class.java.constructors.single { it.parameterCount == 11 }
            .newInstance(UUID.randomUUID(), input, emptyList<String>(), WorkerParameters.RuntimeExtras(), 0, 0, null, null, null, null, null) as WorkerParameters
        return NotificationWorker(app, params).doWork()
    }

    private fun notifications() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    @Test
    fun aConsentEndingWithinAWeekIsReminded() {
        assertEquals(ListenableWorker.Result.success(), run(12, 5))
        assertEquals(app.getString(R.string.bank_account_about_to_expired),
            notifications().single().extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }

    @Test
    fun laterOrEndedConsentsAreNotReminded() {
        assertEquals(ListenableWorker.Result.success(), run(12, 8))
        assertEquals(ListenableWorker.Result.failure(), run(0, -3))
        assertEquals(0, notifications().size)
    }
}
