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
import org.robolectric.shadows.ShadowDialog
import org.koin.core.context.GlobalContext
import unnamed.CompanyRepo
import unnamed.UserRepository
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

    /** A push message about the documents of [context] and [status] of the company [companyId], handed to the app's messaging service. */
    private fun push(id: String, title: String, message: String, context: String, status: String, companyId: String = app.company.id): BtbFirebaseMessagingService =
        Robolectric.setupService(BtbFirebaseMessagingService::class.java).apply {
            onMessageReceived(RemoteMessage.Builder("app@fcm.googleapis.com").setMessageId(id).addData("title", title).addData("message", message)
                .addData("context", context).addData("enterprise_id", companyId).addData("status", status).build())
        }

    /** The tapped notification's tab screen, then the one its dashboard opens; that one's documents once they show [texts]. */
    private fun documentsOpenedByTheNotification(what: String, texts: List<String>, answer: (TabNavigationActivity) -> Unit = {}): ActiveDocFragment {
        answer(Robolectric.buildActivity(TabNavigationActivity::class.java, shadowOf(notifications().single().contentIntent).savedIntent).setup().get())
        val tabs = Robolectric.buildActivity(TabNavigationActivity::class.java, BankScreens.started(TabNavigationActivity::class.java.name)).setup().get()
        return DocumentScreens.waitFor(what, { tabs.window.decorView }) {
            (tabs.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as? ActiveDocFragment)
                ?.takeIf { DocumentScreens.texts(tabs.window.decorView).containsAll(texts) } }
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

    /** A push about the company's overdue sales, tapped: the tab screen's dashboard, then those sales. */
    @Test
    fun aTappedPushOpensTheCompanysDocumentsOfItsSideAndStatus() {
        push("m3", "Overdue sales", "Two sales are past their due date", "sale", "expired")

        val documents = documentsOpenedByTheNotification("the overdue sales", listOf("2 documents found (1 filters)", "385.00 EUR", "112.00 EUR"))
        assertEquals(ArchiveType.Sale, documents.viewPagerAdapter.currentItem())
    }

    /** A push for the user's other company, tapped and the switch confirmed: that company's documents, the user still signed in. */
    @Test
    fun aPushForTheOtherCompanyOpensItsDocumentsThereAfterTheSwitch() {
        val services = app.server.store.companies.values.first { it.get("name").asString == "Demo Services BV" }.get("id").asString
        push("m4", "Overdue purchases", "Two purchases are past their due date", "purchase", "expired", services)

        val documents = documentsOpenedByTheNotification("the other company's overdue purchases", listOf("2 documents found (1 filters)", "240.00 EUR", "89.90 EUR")) { first ->
            val dialog = DocumentScreens.waitFor("the switch asked for", { first.window.decorView }) {
                ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
            DocumentScreens.tappable(dialog.window!!.decorView, "OK")!!.performClick()
        }
        assertEquals(ArchiveType.Purchase, documents.viewPagerAdapter.currentItem())
        assertEquals(services, GlobalContext.get().get<CompanyRepo>().getSelectedCompanyId())
        assertTrue(GlobalContext.get().get<UserRepository>().hasToken())
    }
}
