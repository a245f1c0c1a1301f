/*
 * Turns an incoming push message into a system notification whose tap opens the tab screen with
 * the message's data as extras, and stores a device token when it changes. handleMessage settles
 * the title and body, makes sure the channel exists, builds the tap intent through openIntent,
 * then posts the notification under a number derived from the message. handleNewToken looks up the
 * token store in the Koin container at call time, so before the container is started it does
 * nothing.
 */
package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.dradenix.billtobox.R
import com.dradenix.billtobox.activities.tabnavigation.TabNavigationActivity
import com.dradenix.billtobox.models.Extras
import com.google.firebase.messaging.RemoteMessage
import org.koin.core.context.GlobalContext

/**
 * What BtbFirebaseMessagingService hands on: a push message becomes a notification that opens the
 * app on the document it is about (the extras TabNavigationActivity reads: fromPush, community,
 * enterprise_id, status, isPurchase, isArchive); a new device token is kept by UserRepository.
 */
class MessageDispatcher {

    /**
     * The title falls back from the notification part to the data "title" to a default string. The
     * body falls back to data "message", then data "body"; with none of these, nothing is shown.
     */
    fun handleMessage(context: Context, message: RemoteMessage) {
        val data = message.data
        val title = message.notification?.title ?: data[KEY_TITLE]
            ?: context.getString(R.string.push_default_title)
        val body = message.notification?.body ?: data[KEY_MESSAGE] ?: data[KEY_BODY] ?: return
        val manager = NotificationManagerCompat.from(context)
        // Checked before any channel or intent is built, so a user who turned notifications off
        // costs no work.
        if (!manager.areNotificationsEnabled()) return

        // From Android O a notification is only shown on an existing channel, so the channel is
        // created before notify on every message.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_ID, context.getString(R.string.push_channel_name), NotificationManager.IMPORTANCE_DEFAULT
            )
            (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(channel)
        }

        val open = openIntent(context, data) ?: return
        // The same number serves as the PendingIntent request code and the notification id. Two
        // messages without an id but with the same body get the same code, so the second replaces
        // the first and, through FLAG_UPDATE_CURRENT, its extras.
        val requestCode = (message.messageId ?: body).hashCode()
        val pendingIntent = PendingIntent.getActivity(
            context, requestCode, open, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.billtobox_notification_icon)
            .setContentTitle(title)
            .setContentText(body)
            .setStyle(NotificationCompat.BigTextStyle().bigText(body))
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build()
        try {
            manager.notify(requestCode, notification)
        } catch (e: SecurityException) {
            // POST_NOTIFICATIONS was taken back between the check and the call: nothing is shown.
        }
    }

    /**
     * A blank token, a container that is not started, or an unchanged token all end here without
     * saving.
     */
    fun handleNewToken(context: Context, token: String) {
        if (token.isBlank()) return
        val userRepository = GlobalContext.getOrNull()?.getOrNull<UserRepository>() ?: return
        if (userRepository.savedToken == token) return
        userRepository.saveToken(token)
    }

    /** The tab screen, with the push message's document as extras: its dashboard opens the documents (CheckCommunityUpdatedCase). */
    private fun openIntent(context: Context, data: Map<String, String>): Intent? {
        val intent = Intent(context, TabNavigationActivity::class.java)
        // CLEAR_TOP reuses a TabNavigationActivity already in the task and drops the screens above
        // it, so the push extras reach that one screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra(EXTRA_FROM_PUSH, true)
        // the PIN the launcher's start asks for (AppNavigatorImpl.restart)
        intent.putExtra(Extras.SHOULD_CHECK_PINCODE, true)
        // Missing keys add no extra at all, so the receiving screen sees absent rather than empty
        // values.
        data[KEY_COMMUNITY]?.let { intent.putExtra(EXTRA_COMMUNITY, it) }
        data[KEY_ENTERPRISE_ID]?.let { intent.putExtra(EXTRA_ENTERPRISE_ID, it) }
        data[KEY_STATUS]?.let { intent.putExtra(EXTRA_STATUS, it) }
        // Only the exact value "sale" makes this false: a missing "context" or "purchase" both
        // give true.
        intent.putExtra(EXTRA_IS_PURCHASE, data[KEY_CONTEXT] != CONTEXT_SALE)
        // A null or any text but "true" (in any case) gives false, e.g. "1" gives false.
        intent.putExtra(EXTRA_IS_ARCHIVE, data[KEY_ARCHIVED].toBoolean())
        return intent
    }

    companion object {
        const val CHANNEL_ID = "push"
        private const val KEY_TITLE = "title"
        private const val KEY_MESSAGE = "message"
        private const val KEY_BODY = "body"
        private const val KEY_COMMUNITY = "community"
        private const val KEY_ENTERPRISE_ID = "enterprise_id"
        private const val KEY_STATUS = "status"
        private const val KEY_CONTEXT = "context"
        private const val KEY_ARCHIVED = "archived"
        private const val CONTEXT_SALE = "sale"
        private const val EXTRA_FROM_PUSH = "fromPush"
        private const val EXTRA_COMMUNITY = "community"
        private const val EXTRA_ENTERPRISE_ID = "enterprise_id"
        private const val EXTRA_STATUS = "status"
        private const val EXTRA_IS_PURCHASE = "isPurchase"
        private const val EXTRA_IS_ARCHIVE = "isArchive"
    }
}
