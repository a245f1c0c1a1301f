package unnamed

import android.content.Intent
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.DashboardApi
import com.dradenix.billtobox.R
import com.dradenix.billtobox.activities.tabnavigation.TabNavigationActivity
import com.dradenix.billtobox.models.Extras
import com.dradenix.billtobox.v2.presentation.base.NavigationActivity
import com.dradenix.billtobox.v2.presentation.helper.router.Routing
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * A task's details: a task tapped on the tasks tab opens TaskDetailFragment with its
 * document's fields; its "Approve payment" allows the purchase's payment, closes the task and the
 * screen. A task closed elsewhere meanwhile can't be approved: the server's error shows. The SEPA
 * file's task downloads its file and is closed, and the credit note's is ignored, from their details. A credit note is matched
 * on its own details ("Click here to match the credit note", the invoice-number screen): saved, its
 * task is resolved.
 */
@RunWith(RobolectricTestRunner::class)
class TaskDetailsTest {

    @get:Rule
    val app = SignedInApp()

    /** The tasks tab, once it shows its tasks; the first one tapped (or the one titled [title]) opens its details. */
    private fun openFirstTask(title: String? = null): NavigationActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), TabNavigationActivity::class.java)
            .putExtra(Extras.FRAGMENT_TO_LOAD, TabNavigationActivity.ReloadType.Tasks.name)
        val tabs = Robolectric.buildActivity(TabNavigationActivity::class.java, intent).setup().get()
        DocumentScreens.waitFor("the tasks", { tabs.window.decorView }) {
            if (title == null) tabs.findViewById<RecyclerView>(R.id.rvList).getChildAt(0) else DocumentScreens.tappable(tabs.window.decorView, title)
        }.performClick()
        val details = Robolectric.buildActivity(NavigationActivity::class.java, shadowOf(tabs).nextStartedActivity).setup().get()
        DocumentScreens.waitFor("the task's fields", details) { details.findViewById<RecyclerView>(R.id.rvList).getChildAt(0) }
        return details
    }

    /** Taps the action [action] in the screen's action menu (the title may say the same words). */
    private fun approve(details: NavigationActivity, action: String = "Approve payment") =
        DocumentScreens.waitFor(action, details) { DocumentScreens.tappable(details.findViewById(R.id.fabMenu), action) }.performClick()

    private fun purchases() = app.server.store.purchases.getValue(app.company.id).values

    @Test
    fun theUserAllowsThePaymentOfAnOpenedTask() {
        val details = openFirstTask()
        val number = purchases().first { it.get("display_status")?.asString == "to_pay" }.get("invoice_number").asString
        val texts = DocumentScreens.texts(details.window.decorView)
        assertEquals("the document's number under its name", number, texts.getOrNull(texts.indexOf(details.getString(R.string.document_number)) + 1))

        approve(details)

        DocumentScreens.waitFor("the screen to close", details) { details.isFinishing.takeIf { it } }
        assertEquals(listOf(number), purchases().filter { it.get("payment_allowed")?.asBoolean == true }.map { it.get("invoice_number").asString })
    }

    @Test
    fun aTaskClosedElsewhereCantBeApproved() {
        val details = openFirstTask()
        // Another device closes it.
        val tasks = GlobalContext.get().get<TaskApi>()
        runBlocking { tasks.resolveTask(app.company.id, tasks.fetchTasks(app.company.id, 1, null).items.first().id, mapOf("task_action" to "close")) }

        approve(details)

        val error = DocumentScreens.waitFor("the error", details) { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        assertTrue(DocumentScreens.texts(error.window!!.decorView).isNotEmpty())
        assertFalse(details.isFinishing)
        assertTrue(purchases().none { it.get("payment_allowed")?.asBoolean == true })
    }

    @Test
    fun theSepaFileTaskIsClosedAndTheCreditNoteIgnored() {
        val sepa = openFirstTask("Download SEPA file")
        val texts = DocumentScreens.texts(sepa.window.decorView)
        assertTrue("SCT-" in texts.joinToString())
        // the description tells the execution date the row under its name shows
        val date = texts[texts.indexOf(sepa.getString(R.string.payment_execution_date)) + 1]
        assertTrue(texts.toString(), texts.any { it.endsWith("Execution date: $date.") })
        // its file, saved in Download under its name
        runBlocking { GlobalContext.get().get<BrandRepo>().run { storeSelectedCommunity(fetchAll().first()) } }
        approve(sepa, "Download SCT file")
        val downloads = shadowOf(sepa.getSystemService(android.app.DownloadManager::class.java))
        val request = DocumentScreens.waitFor("the saved file", sepa) { (0L..9L).firstNotNullOfOrNull { downloads.getRequest(it) } }
        val name = texts.single { it.startsWith("SCT-") }
        assertEquals(name, shadowOf(request).title.toString())
        assertTrue(shadowOf(request).uri.toString(), shadowOf(request).uri.toString().endsWith("/sepa_files/$name"))
        // the file asks its payment for the execution date the task shows
        val token = app.server.store.sessions.values.first { !it.expired }.token
        val file = okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(shadowOf(request).uri.toString())
            .header("Authorization", "Bearer $token").build()).execute().use { it.body!!.string() }
        val executed = java.time.LocalDate.parse(file.substringAfter("<ReqdExctnDt>").substringBefore("<"))
        assertTrue(date, date.startsWith(executed.format(java.time.format.DateTimeFormatter.ofPattern("MMM dd, yyyy", java.util.Locale.ENGLISH))))
        approve(sepa, "Close task")
        DocumentScreens.waitFor("the screen to close", sepa) { sepa.isFinishing.takeIf { it } }

        val creditNote = openFirstTask("Match credit note")
        assertTrue("CN-2024-001" in DocumentScreens.texts(creditNote.window.decorView))
        approve(creditNote, "Ignore")
        DocumentScreens.waitFor("the screen to close", creditNote) { creditNote.isFinishing.takeIf { it } }

        assertEquals(listOf("download_sepa_file" to "close", "match_credit_note" to "ignore"),
            DashboardApi.resolvedTasks(app.server.store, app.company.id).map { it.get("type").asString to it.get("resolved_with").asString })
    }

    /** A credit note's task shows the supply date the credit note was saved with, not its invoice date. */
    @Test
    fun theCreditNoteTaskShowsItsSupplyDate() {
        app.server.store.sales.getValue(app.company.id).values.first { it.get("invoice_number").asString == "CN-2024-001" }
            .addProperty("supply_date", "2024-03-05")
        val creditNote = openFirstTask("Match credit note")
        val texts = DocumentScreens.texts(creditNote.window.decorView)
        assertEquals(GlobalContext.get().get<TextFormatter>().formatDateStringLabel("2024-03-05"),
            texts.getOrNull(texts.indexOf(creditNote.getString(R.string.supply_date)) + 1))
    }

    /**
     * A bounced e-mail's task: its sale is sent again to the address mended on its details, which its
     * customer keeps. A connection request's task accepted: the asking company is connected.
     */
    @Test
    fun theBouncedSaleIsSentAgainAndTheConnectionAccepted() {
        val bounced = openFirstTask("Bounced email")
        DocumentScreens.waitFor("the e-mail", bounced) { DocumentScreens.fieldOf(bounced.window.decorView, "Email *") }.setText("billing@blue-harbour.example")
        approve(bounced, "Save and resend")
        DocumentScreens.waitFor("the screen to close", bounced) { bounced.isFinishing.takeIf { it } }
        val sale = app.server.store.sales.getValue(app.company.id).values.first { it.get("invoice_number").asString == "S-2024-002" }
        assertEquals("email", sale.getAsJsonObject("delivery_channels").get("channel").asString)
        val customer = app.server.store.customers.getValue(app.company.id).getValue(sale.getAsJsonObject("customer").get("id").asString)
        assertEquals("billing@blue-harbour.example", customer.get("email").asString)

        val connection = openFirstTask("Manage connection to sector console")
        // the asking company's identifiers under their name
        val uens = DocumentScreens.texts(connection.window.decorView).first { it.startsWith(connection.getString(R.string.customer_uen)) }
        assertTrue(uens, uens.lines().size > 1 && uens.contains("NL"))
        approve(connection, "Accept connection")
        DocumentScreens.waitFor("the screen to close", connection) { connection.isFinishing.takeIf { it } }
        val asking = app.server.store.companies.values.first { it.get("name").asString == "Demo Consulting BV" }.get("id")
        assertEquals(listOf(asking), app.server.store.companies.getValue(app.company.id).getAsJsonArray("connected_enterprises").toList())
        assertEquals(listOf("bounced_email" to "resolve", "connect_enterprises" to "accept"),
            DashboardApi.resolvedTasks(app.server.store, app.company.id).map { it.get("type").asString to it.get("resolved_with").asString })
    }

    @Test
    fun theCreditNoteOfATaskIsMatchedOnItsDetailsAndTheTaskResolved() {
        assertTrue("CN-2024-001" in DocumentScreens.texts(openFirstTask("Match credit note").window.decorView))
        val sales = app.server.store.sales.getValue(app.company.id).values
        val note = sales.first { it.get("invoice_number").asString == "CN-2024-001" }
        // the credit note's details, as the sales list opens them
        val details = DocumentScreens.open(Routing.DocumentDetails(id = note.get("up_doc_ref").asString, archiveType = ArchiveType.Sale,
            status = "draft", displayStatusLabel = "Draft", displayStatus = "draft"))
        DocumentScreens.tap(details, "Click here to match the credit note")
        val picker = DocumentScreens.opened(details)
        fun row(number: String) = DocumentScreens.waitFor(number, picker) {
            picker.findViewById<RecyclerView>(R.id.rvList).let { list -> (0 until list.childCount).map { list.getChildAt(it).findViewById<CheckBox>(R.id.checkbox) } }
                .firstOrNull { it.text.startsWith("$number ") }
        }
        row("S-2024-001").performClick()
        DocumentScreens.tap(picker, "Confirm")
        shadowOf(details).receiveResult(picker.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        DocumentScreens.waitFor("the matched invoice", details) { DocumentScreens.tappable(details.window.decorView, "Save")
            ?.takeIf { "Original invoice number: S-2024-001" in DocumentScreens.texts(details.window.decorView) } }.performClick()
        DocumentScreens.answer(details, "OK")

        val invoice = sales.first { it.get("invoice_number").asString == "S-2024-001" }.get("up_doc_ref").asString
        AccountScreens.waitUntil("the credit note saved") { runCatching { note.getAsJsonObject("multiple_invoice_number")?.keySet() == setOf(invoice) }.getOrDefault(false) }
        val tasks = GlobalContext.get().get<TaskApi>()
        assertEquals(1, runBlocking { tasks.fetchTasks(app.company.id, 1, null).items }.count { it.type == "match_credit_note" })
        assertEquals(listOf("match_credit_note" to "match"),
            DashboardApi.resolvedTasks(app.server.store, app.company.id).map { it.get("type").asString to it.get("resolved_with").asString })
    }
}
