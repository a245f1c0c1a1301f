/*
 * Runs as a WorkManager job that decodes a JSON list of payment accounts from its input and posts
 * one reminder when an account's consent nears expiry. doWork parses the list through the
 * PaymentAccountListType token and picks an account. Only when one is found does it call
 * showNotification, which sets up the channel, a PendingIntent carrying SplashActivity's back
 * stack, and the notification itself.
 */
package com.dradenix.billtobox.activities.bank


import com.google.gson.reflect.TypeToken
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import androidx.work.Worker
import com.google.gson.Gson
import com.dradenix.billtobox.R
import com.dradenix.billtobox.data.bank.PaymentAccount
import com.dradenix.billtobox.v2.presentation.feature.splash.SplashActivity
import unnamed.DateUtils

class NotificationWorker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    private val gson = Gson()

    override fun doWork(): Result {
        val paymentAccountList = inputData.getString(BANK_ACCOUNTS_KEY)
            ?: return Result.failure()
        val allBankAccounts: List<PaymentAccount> =
            gson.fromJson(paymentAccountList, PaymentAccountListType().type)

        // An empty list fails here as well, since all() is true for no elements, and that is what
        // keeps allBankAccounts[0] below from indexing an empty list.
        if (allBankAccounts.all { DateUtils.daysUntil(it.consentExpirationDate) <= 0 })
            return Result.failure()

        // When enabled, the first account is reported without checking its expiration
        val bankAccount = if (FeatureFlags.isFirstAccountOnly()) {
            allBankAccounts[0]
        } else {
            // Takes the first account whose daysUntil is in 1..7, so 3 qualifies while 0 and 8 do
            // not; with no match the job still succeeds without a notification.
            allBankAccounts.firstOrNull { DateUtils.daysUntil(it.consentExpirationDate) in 1..7 }
        }

        bankAccount?.run {
            val notification =
                applicationContext.getString(R.string.bank_account_about_to_expired)
            showNotification(notification)
        }
        return Result.success()
    }

    private fun showNotification(notification: String) {
        val mNotificationManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val resultIntent = Intent(applicationContext, SplashActivity::class.java)
        val stackBuilder = TaskStackBuilder.create(applicationContext)
        stackBuilder.addNextIntentWithParentStack(resultIntent)
        // FLAG_IMMUTABLE exists from API 23, so older releases pass FLAG_UPDATE_CURRENT alone;
        // request code 0 makes each run update the same PendingIntent.
        val resultPendingIntent =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            else
                stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT)
        val channelId = CHANNEL_ID


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(channelId, "channel", NotificationManager.IMPORTANCE_DEFAULT)
            mNotificationManager.createNotificationChannel(channel)
        }

        val mBuilder = NotificationCompat.Builder(applicationContext, channelId)
            .setContentIntent(resultPendingIntent)
            .setContentText(notification)
            .setSmallIcon(R.drawable.billtobox_notification_icon)
            .setAutoCancel(true)

        // The fixed id 1 makes a later run replace the earlier reminder instead of adding another.
        mNotificationManager.notify(1, mBuilder.build())
    }

    /**
     * Subclassing TypeToken keeps the List<PaymentAccount> type that erasure would drop, so Gson
     * builds PaymentAccount elements.
     */
    private class PaymentAccountListType : TypeToken<List<PaymentAccount>>()

    companion object {
        private const val CHANNEL_ID = "101"

        const val BANK_ACCOUNTS_KEY = "BANK_ACCOUNTS"
    }
}
