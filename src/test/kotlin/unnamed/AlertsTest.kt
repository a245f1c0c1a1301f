package unnamed

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import backend.BankPaymentApi
import com.dradenix.billtobox.R
import com.dradenix.billtobox.activities.tabnavigation.TabNavigationActivity
import com.dradenix.billtobox.v2.presentation.base.NavigationActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The alerts (and the alerts button's badge): the tab screen's alerts button shows the count of open alerts and opens
 * the alerts screen (AlertFragment), whose Open and Archive tabs list the company's alerts; an
 * alert is archived from its actions, both at once from the select-all box's bulk bar, and a
 * removal is asked first. An alert's file is downloaded and its document viewed from its actions.
 */
@RunWith(RobolectricTestRunner::class)
class AlertsTest {

    private lateinit var tabs: TabNavigationActivity

    @get:Rule
    val app = SignedInApp()

    private fun stored() = BankPaymentApi.alerts(app.server.store, app.company.id)

    /** The tab screen as the app opens it; its alerts button, once the badge shows [badge], opens the alerts screen. */
    private fun openAlerts(badge: String): NavigationActivity {
        tabs = Robolectric.buildActivity(TabNavigationActivity::class.java).setup().get()
        waitForBadge(badge)
        tabs.findViewById<View>(R.id.btnAlerts).performClick()
        return Robolectric.buildActivity(NavigationActivity::class.java, shadowOf(tabs).nextStartedActivity).setup().get()
    }

    /** The tab screen's badge, once it shows [badge]: the count of the company's open alerts. */
    private fun waitForBadge(badge: String) = DocumentScreens.waitFor("the badge $badge", { tabs.window.decorView }) {
        tabs.findViewById<TextView>(R.id.txtAlertCount)?.text?.toString()?.takeIf { it == badge }
    }

    private fun Fragment.pages(): List<Fragment> = childFragmentManager.fragments.flatMap { listOf(it) + it.pages() }

    private fun page(screen: NavigationActivity, tab: AlertTab): View = screen.supportFragmentManager.fragments.flatMap { it.pages() }
        .first { it is AlertTabFragment && it.arguments?.getString("tab") == tab.name }.requireView()

    /** The rows of the alerts tab [tab]: the messages they show. */
    private fun shown(screen: NavigationActivity, tab: AlertTab): List<String> {
        val list = page(screen, tab).findViewById<RecyclerView>(R.id.recyclerAlerts)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.txtMessage).text.toString() }
    }

    private fun waitForRows(screen: NavigationActivity, tab: AlertTab, messages: List<String>) =
        DocumentScreens.waitFor("$tab: $messages", screen) { shown(screen, tab).takeIf { it == messages } }

    private fun messages() = stored().alerts.values.map { it.get("message").asString }

    @Test
    fun anAlertArchivedFromItsActionsMovesToTheArchiveTab() {
        val screen = openAlerts(badge = "2")
        val (first, second) = messages()
        waitForRows(screen, AlertTab.Open, listOf(first, second))

        actions(screen, first).performClick()
        DocumentScreens.answer(screen, "Archive")

        waitForRows(screen, AlertTab.Open, listOf(second))
        waitForRows(screen, AlertTab.Archive, listOf(first))
        assertEquals(setOf(stored().alerts.keys.first()), stored().archivedAlerts)
        // the badge counts the open alerts: one left
        waitForBadge("1")
        // the screen's own back button leaves it
        screen.findViewById<View>(R.id.btnBack).performClick()
        assertEquals(true, screen.isFinishing)
    }

    /** Select all checks both alerts; the bulk bar's archive takes both, and the emptied tab says it has none, its select-all box unticked. */
    @Test
    fun bothAlertsAreArchivedAtOnce() {
        val screen = openAlerts(badge = "2")
        waitForRows(screen, AlertTab.Open, messages())

        val selectAll = page(screen, AlertTab.Open).findViewById<CheckBox>(R.id.checkSelectAll)
        selectAll.performClick()
        DocumentScreens.waitFor("the bulk archive", screen) { DocumentScreens.tappable(screen.window.decorView, "Archive (2)") }.performClick()

        waitForRows(screen, AlertTab.Open, emptyList())
        // the emptied tab says so
        val empty = screen.getString(R.string.no_documents_to_log)
        DocumentScreens.waitFor("the empty tab's text", screen) { empty.takeIf { it in DocumentScreens.texts(screen.window.decorView) } }
        waitForRows(screen, AlertTab.Archive, messages())
        assertEquals(stored().alerts.keys, stored().archivedAlerts)
        DocumentScreens.waitFor("the select-all box unticked", screen) { selectAll.takeIf { !it.isChecked } }
    }

    /** A removal is asked first: "No" keeps the alert, "Yes" removes it from the company's alerts. */
    @Test
    fun aRemovalIsConfirmedFirst() {
        val screen = openAlerts(badge = "2")
        val (first, second) = messages()
        waitForRows(screen, AlertTab.Open, listOf(first, second))

        fun delete(answer: String) {
            actions(screen, second).performClick()
            DocumentScreens.answer(screen, "Delete")
            DocumentScreens.answer(screen, answer)
        }
        delete("No")
        assertEquals(listOf(first, second), messages())
        delete("Yes")
        waitForRows(screen, AlertTab.Open, listOf(first))
        assertEquals(listOf(first), messages())
    }

    /**
     * The received purchase's alert downloads the purchase's file under the name the user confirms;
     * the alert of a sale past its due date, which has no file, views the sale's details.
     */
    @Test
    fun anAlertsFileIsDownloadedAndAnotherAlertsDocumentViewed() {
        val screen = openAlerts(badge = "2")
        val (due, received) = messages()
        waitForRows(screen, AlertTab.Open, listOf(due, received))
        runBlocking { GlobalContext.get().get<BrandRepo>().run { storeSelectedCommunity(fetchAll().first()) } }

        actions(screen, received).performClick()
        DocumentScreens.answer(screen, "Download")
        DocumentScreens.answer(screen, "Confirm")
        val downloads = shadowOf(screen.getSystemService(android.app.DownloadManager::class.java))
        val request = DocumentScreens.waitFor("the saved file", screen) { (0L..9L).firstNotNullOfOrNull { downloads.getRequest(it) } }
        val purchase = app.server.store.purchases.getValue(app.company.id).values.last()
        assertEquals(purchase.get("filename").asString, shadowOf(request).title.toString())
        assertTrue(shadowOf(request).uri.toString().contains("/documents/${purchase.get("up_doc_ref").asString}/content"))

        actions(screen, due).performClick()
        val sheet = DocumentScreens.waitFor("the actions", screen) { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && "View" in DocumentScreens.texts(it.window!!.decorView) } }
        assertFalse("Download" in DocumentScreens.texts(sheet.window!!.decorView))
        DocumentScreens.answer(screen, "View")
        val details = DocumentScreens.opened(screen)
        val sale = app.server.store.sales.getValue(app.company.id).values.first { it.get("display_status").asString == "expired" }.get("invoice_number").asString
        DocumentScreens.waitFor("the sale's details", details) { DocumentScreens.texts(details.window.decorView).takeIf { t -> t.any { sale in it } } }
    }

    /** The actions button of the row showing [message] (its description names the alert). */
    private fun actions(screen: NavigationActivity, message: String): View =
        DocumentScreens.waitFor("the actions of $message", screen) {
            ArrayList<View>().also {
                screen.window.decorView.findViewsWithText(it, screen.getString(R.string.alert_actions, message), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
            }.firstOrNull()
        }
}
