package unnamed

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.dradenix.billtobox.v2.data.model.HasArchiveDTO
import com.dradenix.billtobox.v2.domain.model.IBulkSelectionItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The archive of incoming documents: its screen (Routing.Archive) lists the archived purchases
 * on its Purchases tab; the list's view model as the app's Koin makes it for ArchiveListFragment
 * (ArchiveModuleDefinition's cases, the routed archive type) searches, and deletes the selected
 * archived documents after the user confirms.
 */
@RunWith(RobolectricTestRunner::class)
class ArchiveTest {

    @get:Rule
    val app = SignedInApp()
    private val server get() = app.server
    private val companyId get() = app.company.id

    @Before
    fun setUp() {
        // what the app fetches at its start (ReFetchSettingsCase): the community allows deleting archived documents
        runBlocking { GlobalContext.get().get<SettingsRepo>().fetchCommunitiesSettings() }
        // the company's first two purchases were archived
        val purchases = server.store.purchases.getValue(companyId)
        for (udr in purchases.keys.take(2)) server.store.archived.getValue(companyId)[udr] = purchases.remove(udr)!!
    }

    private fun archiveList(): ArchiveListViewModel =
        GlobalContext.get().get { parametersOf(ArchiveType.Purchase) }

    private fun numbers(vm: ArchiveListViewModel): List<String> =
        vm.pagedList.value.orEmpty().map { (it as HasArchiveDTO).getArchiveDTO().invoiceNumber.toString() }

    /** Runs [block] on the main thread, idling the looper until it ends; [answer] presses OK or Cancel. */
    private fun <T> waitFor(what: String, answer: Boolean? = null, block: suspend () -> T): T {
        var result: kotlin.Result<T>? = null
        val job = CoroutineScope(Dispatchers.Main).launch { result = kotlin.runCatching { block() } }
        if (answer != null) answerDialog(answer)
        val until = System.currentTimeMillis() + 10_000
        while (result == null) {
            check(System.currentTimeMillis() < until) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        job.cancel()
        return result!!.getOrThrow()
    }

    /** The bulk bar's "delete" entry for the archived document [number], checked in the list. */
    private fun deleteEntry(vm: ArchiveListViewModel, number: String): IBulkSelectionItem {
        val row = vm.pagedList.value!!.first { (it as HasArchiveDTO).getArchiveDTO().invoiceNumber == number }
        (vm.pagedList.value as ItemSelector).addItem(row)
        waitFor("the selection") { vm.fetchArchiveBulkItemsCase() }
        return vm.selections.value!!.first { it.action == FabAction.Delete }
    }

    /** More > Archive on the tab screen, on its tab [side] (Sales or Purchases). */
    private fun archiveScreen(side: String): androidx.appcompat.app.AppCompatActivity {
        val tabs = Robolectric.buildActivity(com.dradenix.billtobox.activities.tabnavigation.TabNavigationActivity::class.java).setup().get()
        tabs.findViewById<View>(com.dradenix.billtobox.R.id.tab_more).performClick()
        AccountScreens.waitUntil("the More menu") { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(com.dradenix.billtobox.R.id.archiveDocs).performClick()
        val tabLayout = DocumentScreens.waitFor("the archive's tabs", { tabs.window.decorView }) {
            tabs.findViewById<com.google.android.material.tabs.TabLayout>(com.dradenix.billtobox.R.id.tab)?.takeIf { it.tabCount == 2 } }
        (0 until tabLayout.tabCount).map { tabLayout.getTabAt(it)!! }.first { it.text == side }.select()
        return tabs
    }

    /** The list row of the archived document of [amount] on [root]. */
    private fun row(root: View, amount: String): View =
        generateSequence(withText(root, amount)) { it.parent as? View }.first { it.id == com.dradenix.billtobox.R.id.swipeActionView }

    /**
     * A draft archived on the e-mail channel, opened from the archive's Sales: its details are
     * titled by its payment status and tell when and on which channel it went, and its supply date.
     */
    @Test
    fun anArchivedDraftsDetailsTellItsStatusChannelAndDates() {
        val draft = server.store.sales.getValue(companyId).values.first { it.get("invoice_number").asString == "S-2024-004" }
        val token = server.store.sessions.values.first { !it.expired }.token
        okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().header("Authorization", "Bearer $token")
            .url(server.url + "api/frontend/v1/me/enterprises/$companyId/outgoing_documents/${draft.get("up_doc_ref").asString}/archive")
            .post("""{"draft_document":{"delivery_channels":{"channel":"email"}}}""".toRequestBody()).build()).execute().close()
        val tabs = archiveScreen("Sales")
        DocumentScreens.waitFor("the archived draft", { tabs.window.decorView }) { DocumentScreens.texts(tabs.window.decorView).takeIf { "640.00" in it } }
        row(tabs.window.decorView, "640.00").findViewById<View>(com.dradenix.billtobox.R.id.btnSelect).performClick()
        val details = DocumentScreens.opened(tabs)
        val texts = DocumentScreens.waitFor("the details", details) {
            DocumentScreens.texts(details.window.decorView).takeIf { t -> t.any { it.startsWith("Sent on: ") } && "Unpaid" in t } }
        assertTrue(texts.toString(), texts.containsAll(listOf("Communication channel: Email", "Supply date: " + draft.get("invoice_date").asString)))
        // resent to the accountant from its details
        DocumentScreens.tap(details, "Resend to accountant")
        DocumentScreens.waitFor("the resend", details) { draft.get("accounting_status").asString.takeIf { it == "sent" } }
        // opened again, its properties edited and saved with the change's reason
        DocumentScreens.waitFor("the row", { tabs.window.decorView }) { runCatching { row(tabs.window.decorView, "640.00") }.getOrNull() }
            .findViewById<View>(com.dradenix.billtobox.R.id.btnSelect).performClick()
        val again = DocumentScreens.opened(tabs)
        DocumentScreens.tap(again, "Edit properties")
        DocumentScreens.waitFor("the number's field", again) { DocumentScreens.fieldOf(again.window.decorView, "Document number") }.setText("S-2024-004-A")
        DocumentScreens.tap(again, "Save")
        val reason = DocumentScreens.waitFor("the reason", again) { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { editTexts(it).firstOrNull() } }
        reason.setText("Number corrected")
        DocumentScreens.answer(again, "OK")
        DocumentScreens.waitFor("the saved number", again) { draft.get("invoice_number").asString.takeIf { it == "S-2024-004-A" } }
        // once saved (the screen closes), the document keeps the reason and its line as it was
        DocumentScreens.waitFor("the screen to close", again) { again.isFinishing.takeIf { it } }
        assertEquals("Number corrected", draft.get("change_reason")?.asString)
        assertEquals(listOf("S-2024-004" to "640.00"), draft.getAsJsonArray("draft_document_lines").map { it.asJsonObject.run { get("service_name").asString to get("service_price").asString } })
    }

    private fun editTexts(view: View): List<android.widget.EditText> = when (view) {
        is android.widget.EditText -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { editTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** More > Archive on the tab screen, its Purchases tab: both archived purchases ticked, downloaded and deleted from its bulk bar. */
    @Test
    fun theArchivedPurchasesAreListedAndDeletedOnTheArchiveScreen() {
        val tabs = archiveScreen("Purchases")
        val root = { tabs.window.decorView }
        // each row shows its document's date, accounting status and amount
        val amounts = server.store.archived.getValue(companyId).values.map { it.get("invoice_amount").asString }
        DocumentScreens.waitFor("the archived purchases", root) { DocumentScreens.texts(root()).takeIf { it.containsAll(amounts) } }
        // the accounting status as its badge reads it ("pending" on the server: to be fetched)
        assertTrue(DocumentScreens.texts(root()).contains(tabs.getString(com.dradenix.billtobox.R.string.to_be_fetched)))
        // a row's PDF: the viewer offers its download, saved under the document's file name
        runBlocking { GlobalContext.get().get<BrandRepo>().run { storeSelectedCommunity(fetchAll().first()) } }
        val first = server.store.archived.getValue(companyId).values.first()
        row(root(), first.get("invoice_amount").asString).findViewById<View>(com.dradenix.billtobox.R.id.btnEdit).performClick()
        val viewer = DocumentScreens.opened(tabs)
        DocumentScreens.waitFor("the download", viewer) { viewer.findViewById<View>(com.dradenix.billtobox.R.id.btnDownloadPdf).takeIf { it.isShown } }.performClick()
        val downloads = shadowOf(tabs.getSystemService(android.app.DownloadManager::class.java))
        val request = DocumentScreens.waitFor("the saved file", viewer) { (0L..9L).firstNotNullOfOrNull { downloads.getRequest(it) } }
        assertEquals(first.get("filename").asString, shadowOf(request).title.toString())
        viewer.finish()
        fun tickAll() = amounts.forEach { amount -> DocumentScreens.waitFor("the row of $amount", root) { runCatching { row(root(), amount) }.getOrNull() }
            .findViewById<View>(com.dradenix.billtobox.R.id.checkbox).performClick() }
        // the country lists PDF download formats: the bar's download sends both as PDF to the user's
        // address; an address the server refuses tells why
        tickAll()
        fun download(email: String) {
            DocumentScreens.waitFor("the bar's download", root) { DocumentScreens.tappable(root(), "Download (2)") }.performClick()
            fun dialog(answer: String) = DocumentScreens.waitFor(answer, root) {
                ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { d -> DocumentScreens.tappable(d.window!!.decorView, answer)?.let { d to it } } }
            dialog("PDF").second.performClick()
            val (ask, send) = dialog("Send")
            fun field(view: View): android.widget.EditText? = view as? android.widget.EditText
                ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { field(g.getChildAt(it)) } }
            field(ask.window!!.decorView)!!.setText(email)
            send.performClick()
        }
        download("demo@")
        DocumentScreens.waitFor("the refusal", root) { org.robolectric.shadows.ShadowToast.getTextOfLatestToast()?.takeIf { "Email is invalid" in it } }
        download("demo@demo.example")
        AccountScreens.waitUntil("the download asked") { server.served.any { it.startsWith("POST /api/frontend/v1/me/enterprises/$companyId/archive/incoming/bulk/download_pdf_as_zip") } }
        AccountScreens.waitUntil("the download's answer") { org.robolectric.shadows.ShadowToast.getTextOfLatestToast()?.endsWith("by email at demo@demo.example.") == true }
        tickAll()
        DocumentScreens.waitFor("the bar's delete", root) { DocumentScreens.tappable(root(), "Delete (2)") }.performClick()
        answerDialog(positive = false)
        assertEquals(2, server.store.archived.getValue(companyId).size)
        DocumentScreens.waitFor("the bar's delete", root) { DocumentScreens.tappable(root(), "Delete (2)") }.performClick()
        answerDialog(positive = true)
        AccountScreens.waitUntil("both deleted") { server.store.archived.getValue(companyId).isEmpty() }
        // the emptied list says so
        DocumentScreens.waitFor("the empty list's text", root) {
            DocumentScreens.texts(root()).takeIf { it.contains(tabs.getString(com.dradenix.billtobox.R.string.no_documents_to_log)) } }
    }

    @Test
    fun theArchiveIsListedSearchedAndASelectedDocumentDeleted() {
        val vm = archiveList()
        waitFor("the archive") { vm.fetchArchivesCase.search() }
        assertEquals(setOf("P-2024-001", "P-2024-002"), numbers(vm).toSet())

        waitFor("the search") { vm.fetchArchivesCase.search("evergreen") }
        assertEquals(1, numbers(vm).size)
        val found = numbers(vm).single()

        waitFor("all again") { vm.fetchArchivesCase.search("") }
        val delete = deleteEntry(vm, found)
        waitFor("the delete", answer = true) { vm.bulkDeleteArchiveCase(delete) }

        val left = server.store.archived.getValue(companyId).values.map { it.get("invoice_number").asString }
        assertEquals(listOf("P-2024-001", "P-2024-002") - found, left)
        waitFor("the archive again") { vm.fetchArchivesCase.search() }
        assertEquals(left, numbers(vm))
    }

    /** Declining the confirmation keeps the document; a document gone meanwhile fails on the server, not silently. */
    @Test
    fun aDeclinedDeleteKeepsTheDocumentAndAGoneOneIsRefused() {
        val vm = archiveList()
        waitFor("the archive") { vm.fetchArchivesCase.search() }
        val delete = deleteEntry(vm, "P-2024-001")
        waitFor("the declined delete", answer = false) { vm.bulkDeleteArchiveCase(delete) }
        assertEquals(2, server.store.archived.getValue(companyId).size)

        server.store.archived.getValue(companyId).clear()
        val refused = kotlin.runCatching {
            runBlocking { vm.bulkDeleteArchiveCase.archiveListRepo.deletes(listOf("nothing-here")) }
        }
        assertTrue("a delete of nothing the server holds is refused", refused.isFailure)
    }

    private fun withText(view: View, text: String): View? = when {
        view is android.widget.TextView && view.isShown && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { withText(view.getChildAt(it), text) }
        else -> null
    }

    /** Presses OK (or Cancel) on the confirmation in front. */
    private fun answerDialog(positive: Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (ShadowDialog.getLatestDialog()?.isShowing != true) {
            check(System.currentTimeMillis() < until) { "no confirmation shown" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val dialog = ShadowDialog.getLatestDialog()
        val label = dialog.context.getString(
            if (positive) com.dradenix.billtobox.R.string.permanently_delete else com.dradenix.billtobox.R.string.no_button)
        buttons(dialog.window!!.decorView).first { it.visibility == View.VISIBLE && it.text.toString() == label }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun buttons(view: View): List<Button> = when (view) {
        is Button -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { buttons(view.getChildAt(it)) }
        else -> emptyList()
    }
}
