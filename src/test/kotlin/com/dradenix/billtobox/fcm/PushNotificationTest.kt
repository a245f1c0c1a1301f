package com.dradenix.billtobox.fcm

import android.app.NotificationManager
import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.SignedInApp

/**
 * A push message: the app's messaging service (the manifest's BtbFirebaseMessagingService)
 * posts it as a notification that opens the app on the document it is about; a message with no
 * text posts nothing.
 */
@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {

    @get:Rule
    val app = SignedInApp()

    private fun notifications() = shadowOf(RuntimeEnvironment.getApplication()
        .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    @Test
    fun aPushMessageIsPostedAsANotificationOnItsDocument() {
        val service = Robolectric.setupService(BtbFirebaseMessagingService::class.java)

        service.onMessageReceived(RemoteMessage.Builder("app@fcm.googleapis.com").setMessageId("m1")
            .addData("title", "New sale").addData("message", "Invoice 2024-001 was paid")
            .addData("context", "sale").addData("enterprise_id", app.company.id).addData("status", "paid").build())
        service.onMessageReceived(RemoteMessage.Builder("app@fcm.googleapis.com").setMessageId("m2").addData("title", "Empty").build())

        val posted = notifications().single()
        assertEquals("New sale", posted.extras.getString("android.title"))
        assertEquals("Invoice 2024-001 was paid", posted.extras.getCharSequence("android.text").toString())
        val open = shadowOf(posted.contentIntent).savedIntent
        assertEquals(RuntimeEnvironment.getApplication().packageManager
            .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().packageName)!!.component, open.component)
        assertTrue(open.getBooleanExtra("fromPush", false))
        assertEquals(false, open.getBooleanExtra("isPurchase", true))
        assertEquals(app.company.id, open.getStringExtra("enterprise_id"))
        assertEquals("paid", open.getStringExtra("status"))
    }
}
