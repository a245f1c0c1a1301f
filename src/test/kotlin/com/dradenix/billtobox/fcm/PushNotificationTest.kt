package com.dradenix.billtobox.fcm

import android.app.NotificationManager
import android.content.Context
import com.dradenix.billtobox.R
import com.dradenix.billtobox.activities.tabnavigation.TabNavigationActivity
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
import unnamed.ActiveDocFragment
import unnamed.ArchiveType
import unnamed.BankScreens
import unnamed.DocumentScreens
import unnamed.SignedInApp

/**
 * A push message: the app's messaging service (the manifest's BtbFirebaseMessagingService)
 * posts it as a notification that opens the app on the document it is about; a message with no
 * text posts nothing. Its tap opens the tab screen, whose dashboard opens the documents it names.
 */
@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {

    @get:Rule
    val app = SignedInApp()

    private fun notifications() = shadowOf(RuntimeEnvironment.getApplication()
        .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    /** A push message about the company's documents of [context] and [status], handed to the app's messaging service. */
    private fun push(id: String, title: String, message: String, context: String, status: String): BtbFirebaseMessagingService =
        Robolectric.setupService(BtbFirebaseMessagingService::class.java).apply {
            onMessageReceived(RemoteMessage.Builder("app@fcm.googleapis.com").setMessageId(id).addData("title", title).addData("message", message)
                .addData("context", context).addData("enterprise_id", app.company.id).addData("status", status).build())
        }

    @Test
    fun aPushMessageIsPostedAsANotificationOnItsDocument() {
        val service = push("m1", "New sale", "Invoice 2024-001 was paid", "sale", "paid")
        service.onMessageReceived(RemoteMessage.Builder("app@fcm.googleapis.com").setMessageId("m2").addData("title", "Empty").build())

        val posted = notifications().single()
        assertEquals("New sale", posted.extras.getString("android.title"))
        assertEquals("Invoice 2024-001 was paid", posted.extras.getCharSequence("android.text").toString())
        val open = shadowOf(posted.contentIntent).savedIntent
        assertEquals(TabNavigationActivity::class.java.name, open.component!!.className)
        assertTrue(open.getBooleanExtra("fromPush", false))
        assertEquals(false, open.getBooleanExtra("isPurchase", true))
        assertEquals(app.company.id, open.getStringExtra("enterprise_id"))
        assertEquals("paid", open.getStringExtra("status"))
    }

    /** A push about the company's overdue purchases, tapped: the tab screen's dashboard, then those purchases. */
    @Test
    fun aTappedPushOpensTheCompanysPurchasesOfItsStatus() {
        push("m3", "Overdue purchases", "Two purchases are past their due date", "purchase", "expired")

        Robolectric.buildActivity(TabNavigationActivity::class.java, shadowOf(notifications().single().contentIntent).savedIntent).setup()
        val tabs = Robolectric.buildActivity(TabNavigationActivity::class.java, BankScreens.started(TabNavigationActivity::class.java.name)).setup().get()

        val documents = DocumentScreens.waitFor("the overdue purchases", { tabs.window.decorView }) {
            (tabs.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as? ActiveDocFragment)
                ?.takeIf { DocumentScreens.texts(tabs.window.decorView).containsAll(listOf("2 documents found (1 filters)", "96.80 EUR", "15.00 EUR")) } }
        assertEquals(ArchiveType.Purchase, documents.viewPagerAdapter.currentItem())
    }
}
