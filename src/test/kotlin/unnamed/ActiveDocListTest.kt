package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import com.dradenix.billtobox.activities.tabnavigation.TabNavigationActivity
import com.dradenix.billtobox.models.Extras
import java.time.Duration
import androidx.appcompat.app.AppCompatActivity
import backend.BackendServer
import com.dradenix.billtobox.data.company.Company
import com.dradenix.billtobox.models.FilterModel
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import org.robolectric.shadows.ShadowDialog
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The purchase and sale lists: the tab screen's documents tab lists and searches the
 * purchases; then the list screen's scope as the app's Koin makes it for the list's view model
 * (ActiveDocModule's cases, the routed archive type), against the backend stand-in. The bulk
 * selection offers its actions, the chosen one acts on each selected document.
 */
@RunWith(RobolectricTestRunner::class)
class ActiveDocListTest {

    @get:org.junit.Rule
    val signedIn = SignedInApp()
    private val server: BackendServer get() = signedIn.server
    private var companyId: String = ""

    @Before
    fun setUp() {
        companyId = signedIn.company.id
    }

    /** Selects the demo user's company [name], as the company switch does (the sales' tests work in the one with sales to act on). */
    private fun switchTo(name: String) = runBlocking {
        val companies = GlobalContext.get().get<CompanyRepo>()
        companies.selectCompany(companies.fetchAll().first { it.companyName == name })
        companyId = companies.getSelectedCompanyId()!!
    }

    /** The scope a list screen's view model gets (KoinModules: ActiveDocListViewModel). */
    private fun listScope(type: ArchiveType): Scope =
        GlobalContext.get().createScope("ActiveDocListTest:$type", TypeQualifier(Any::class)).apply { declare(type) }

    /** Runs the main looper until [done] holds (the calls go out on OkHttp's threads). */
    private fun <T> waitFor(what: String, block: suspend () -> T): T {
        var result: kotlin.Result<T>? = null
        val job = CoroutineScope(Dispatchers.Main).launch { result = kotlin.runCatching { block() } }
        val until = System.currentTimeMillis() + 10_000
        while (result == null) {
            check(System.currentTimeMillis() < until) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        job.cancel()
        return result!!.getOrThrow()
    }

    private fun purchase(number: String): JsonObject =
        synchronized(server.store) { server.store.purchases.getValue(companyId).values.first { it.get("invoice_number").asString == number } }

    /**
     * The documents tab's purchases, searched; the two whose reception waits for the user ticked,
     * the bulk bar's "To accept" (under "More") confirmed: both are approved. The filter screen's
     * status shows the overdue ones.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "h2000dp") // room for every row
    fun thePurchasesAreSearchedTwoAcceptedFromTheBulkBarAndFiltered() {
        val tabs = purchasesTab()
        shown(tabs, "the purchases") { it.text.toString() == "310.25 EUR" }
        val search = shown(tabs, "the search field") { it is EditText }
        search.setText("evergreen")
        shown(tabs, "the search's result") { it.text.toString() == "Evergreen Energy" && texts(tabs).none { t -> t == "Delta Office Supply" } }
        search.setText("")
        tickAndChoose(tabs, listOf("75.00 EUR", "310.25 EUR"), "To accept")
        AccountScreens.waitUntil("both accepted") { listOf("P-2024-003", "P-2024-004").all { purchase(it).get("status").asString == "approved" } }
        assertEquals("unpaid", purchase("P-2024-005").get("status").asString)

        val scope = listScope(ArchiveType.Purchase)
        val list = scope.get<FetchActiveDocsCase>()
        waitFor("the overdue ones") { scope.get<FilterActiveDocCase>().applyFilter(FilterModel().apply { status = "overdue" }) }
        // the filtered page, once the list holds it (a reload the accept queued may come between)
        AccountScreens.waitUntil("the overdue ones listed") {
            list.pagedListLiveData.value?.map { (it as DocumentProvider).getDocument()!!.invoiceAmount }?.toSet() == setOf("96.80", "15.00") }
    }

    /** The tab screen opened on the documents list, on its purchases tab. */
    private fun purchasesTab(): Activity {
        val app = RuntimeEnvironment.getApplication()
        val tabs = Robolectric.buildActivity(TabNavigationActivity::class.java,
            Intent(app, TabNavigationActivity::class.java).putExtra(Extras.FRAGMENT_TO_LOAD, "DocumentList")).setup().get()
        (shown(tabs, "the purchases tab") { it.text.toString() == "Purchases" }.parent as View).performClick()
        return tabs
    }

    /** The purchases' list ends above the add menu: its last row, scrolled to, lies above the menu's buttons, not under them. */
    @Test
    fun theLastPurchaseScrolledToLiesAboveTheAddMenu() {
        val tabs = purchasesTab()
        shown(tabs, "the purchases") { it.text.toString() == "121.00 EUR" }
        val list = views(tabs.window.decorView).first { it.id == com.dradenix.billtobox.R.id.rvList && it.isShown } as androidx.recyclerview.widget.RecyclerView
        val last = list.adapter!!.itemCount - 1
        list.scrollToPosition(last)
        val until = System.currentTimeMillis() + 10_000
        while (list.layoutManager!!.findViewByPosition(last) == null) {
            check(System.currentTimeMillis() < until) { "timed out waiting for the last row" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        val row = list.layoutManager!!.findViewByPosition(last)!!
        val menu = tabs.findViewById<View>(com.dradenix.billtobox.R.id.fabMenuLayout)
        fun top(view: View) = IntArray(2).also { view.getLocationInWindow(it) }[1]
        assertTrue("the menu shows", menu.isShown && menu.height > 0)
        assertTrue("the last row ends above the menu", top(row) + row.height <= top(menu))
    }

    /** Ticks the rows of [amounts], and chooses [action] in the bulk bar's "More" sheet, answering its question yes. */
    private fun tickAndChoose(tabs: Activity, amounts: List<String>, action: String) {
        for (amount in amounts) {
            val row = generateSequence(shown(tabs, "the row of $amount") { it.text.toString() == amount } as View) { it.parent as? View }
                .first { it.id == com.dradenix.billtobox.R.id.swipeActionView }
            tap(views(row).first { it is android.widget.CheckBox })
        }
        tap(shown(tabs, "the bulk bar's more") { it.text.toString() == "More" && it.id == com.dradenix.billtobox.R.id.txtValue })
        tap(DocumentScreens.waitFor("the sheet's $action", { ShadowDialog.getLatestDialog().window!!.decorView }) {
            DocumentScreens.tappable(ShadowDialog.getLatestDialog().window!!.decorView, action) })
        answerDialog(positive = true)
    }

    /** Two purchases ticked and moved to the accountant from the bulk bar's "More" leave the list. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "h2000dp") // room for every row
    fun twoPurchasesMovedToTheAccountantLeaveTheList() {
        val tabs = purchasesTab()
        val moved = listOf("75.00 EUR", "310.25 EUR")
        tickAndChoose(tabs, moved, "Move to accountant")
        AccountScreens.waitUntil("both gone from the list") { texts(tabs).let { shown -> shown.none { it in moved } && "121.00 EUR" in shown } }
    }

    /**
     * A purchase's row: its View opens the document's PDF, its Mark as paid pays that purchase; the
     * filter button opens the filter screen; a search that finds nothing says so.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "h2000dp") // room for every row
    fun aPurchaseRowIsViewedAndPaidTheFilterOpensAndAnEmptySearchSaysSo() {
        val tabs = purchasesTab()
        val row = generateSequence(shown(tabs, "the row of 96.80 EUR") { it.text.toString() == "96.80 EUR" } as View) { it.parent as? View }
            .first { it.id == com.dradenix.billtobox.R.id.swipeActionView }
        tap(views(row).first { it is TextView && it.text.toString() == "View" })
        val viewer = DocumentScreens.opened(tabs)
        assertTrue(viewer.supportFragmentManager.fragments.any { it is PdfViewerFragment })
        // the document's file, under its name: once loaded, the viewer offers its download
        DocumentScreens.waitFor("the download", viewer) { viewer.findViewById<View>(com.dradenix.billtobox.R.id.btnDownloadPdf).takeIf { it.isShown } }
        viewer.finish()
        // slid open for its action: the rows the list shows again open closed, their texts shown
        (row as com.daimajia.swipe.SwipeLayout).open(false)
        tap(views(row).first { it is TextView && it.text.toString() == "Mark as paid" })
        answerDialog(positive = true)
        AccountScreens.waitUntil("the purchase paid") { synchronized(server.store) {
            server.store.purchases.getValue(companyId).values.first { it.get("invoice_amount").asString == "96.80" }.get("status").asString == "paid" } }
        shown(tabs, "the paid purchase listed") { it.text.toString() == "Paid" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val rows = views(tabs.window.decorView).filterIsInstance<com.daimajia.swipe.SwipeLayout>().filter { it.isShown }
        assertEquals(listOf(0f to 1f), rows.map { it.surfaceView.translationX to it.findViewById<View>(com.dradenix.billtobox.R.id.txtName).alpha }.distinct())

        // amounts from 100: the list keeps the purchases of 100 and more
        filterFromAmount100(tabs)
        shown(tabs, "the filtered purchases") { it.text.toString() == "310.25 EUR" && texts(tabs).let { t -> "121.00 EUR" in t && "75.00 EUR" !in t } }

        shown(tabs, "the search field") { it is EditText }.setText("nothing like this")
        shown(tabs, "the empty list's text") { it.text.toString() == tabs.getString(com.dradenix.billtobox.R.string.no_documents_to_log) }
    }

    /** A purchase in the "more than 30 days" aging bucket offers Mark as paid on its row, as an expired one does. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "h2000dp") // room for every row
    fun aPurchaseMoreThan30DaysOverdueOffersMarkAsPaid() {
        synchronized(server.store) { purchase("P-2024-007").addProperty("display_status", "more_than_30_days") }
        val tabs = purchasesTab()
        val row = generateSequence(shown(tabs, "the row of 96.80 EUR") { it.text.toString() == "96.80 EUR" } as View) { it.parent as? View }
            .first { it.id == com.dradenix.billtobox.R.id.swipeActionView }
        assertTrue(views(row).any { it is TextView && it.text.toString() == "Mark as paid" })
    }

    /** Opens the filter screen from the list, filters on amounts from 100 and hands its result back. */
    private fun filterFromAmount100(tabs: Activity) {
        tabs.findViewById<View>(com.dradenix.billtobox.R.id.btnFilter).performClick()
        val request = DocumentScreens.waitFor("the filter asked for", { tabs.window.decorView }) { shadowOf(tabs).peekNextStartedActivityForResult() }
        val filter = DocumentScreens.opened(tabs)
        DocumentScreens.waitFor("the filter's fields", filter) { DocumentScreens.texts(filter.window.decorView).takeIf { "Invoice number" in it } }
        DocumentScreens.fieldOf(filter.window.decorView, "Amount (From)")!!.setText("100")
        filter.findViewById<View>(com.dradenix.billtobox.R.id.btnSearch).performClick()
        DocumentScreens.waitFor("the filter's result", filter) { filter.isFinishing.takeIf { it } }
        shadowOf(tabs).receiveResult(request.intent, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)
    }

    /** The purchases searched and filtered; the filters cleared: the search field empties and the list is neither searched nor filtered. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "h2000dp") // room for every row
    fun clearingTheFiltersAlsoDropsTheSearch() {
        val tabs = purchasesTab()
        val search = shown(tabs, "the search field") { it is EditText }
        search.setText("evergreen")
        shown(tabs, "the search's result") { it.text.toString() == "Evergreen Energy" && texts(tabs).none { t -> t == "Delta Office Supply" } }
        filterFromAmount100(tabs)
        shown(tabs, "the filtered search") { it.text.toString() == "3 documents found (1 filters)" }
        tap(tabs.findViewById(com.dradenix.billtobox.R.id.btnClear))
        shown(tabs, "every purchase listed") { it.text.toString() == "75.00 EUR" && texts(tabs).let { t -> "Delta Office Supply" in t && "15.00 EUR" in t } }
        assertEquals("", search.text.toString())
    }

    /**
     * The filter screen: its buttons say what they do, its due dates are rows with a date to pick;
     * the supplier picked on the party list (one filter), then an invoice number, each narrow the purchases.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "h2000dp") // room for every row
    fun theFilterScreensSupplierAndInvoiceNumberNarrowTheList() {
        val tabs = purchasesTab()
        shown(tabs, "the purchases") { it.text.toString() == "121.00 EUR" }
        fun filter(set: (Activity) -> Any?) {
            tabs.findViewById<View>(com.dradenix.billtobox.R.id.btnFilter).performClick()
            val request = DocumentScreens.waitFor("the filter asked for", { tabs.window.decorView }) { shadowOf(tabs).nextStartedActivityForResult }
            val filter = DocumentScreens.opened(tabs)
            DocumentScreens.waitFor("the due dates", { filter.window.decorView }) { views(filter.window.decorView)
                .count { it.id == com.dradenix.billtobox.R.id.btnPickDate && it.isShown }.takeIf { it == 2 } }
            set(filter)
            DocumentScreens.tap(filter, "Search")
            DocumentScreens.waitFor("the filter's result", { filter.window.decorView }) { filter.isFinishing.takeIf { it } }
            // by its request code: the filter's and the party list's intents compare alike
            (tabs as androidx.activity.ComponentActivity).activityResultRegistry.dispatchResult(request.requestCode, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)
        }
        filter { screen ->
            DocumentScreens.tap(screen, "Supplier")
            val request = DocumentScreens.waitFor("the party list asked for", { screen.window.decorView }) { shadowOf(tabs).nextStartedActivityForResult }
            val parties = DocumentScreens.opened(screen)
            DocumentScreens.tap(parties, "Evergreen Energy")
            DocumentScreens.waitFor("the party picked", { parties.window.decorView }) { parties.isFinishing.takeIf { it } }
            // the party list's launcher is the activity's in front when the filter's cases were made: the list's
            (tabs as androidx.activity.ComponentActivity).activityResultRegistry.dispatchResult(request.requestCode, shadowOf(parties).resultCode, shadowOf(parties).resultIntent)
            DocumentScreens.waitFor("the picked supplier", { screen.window.decorView }) { "Evergreen Energy".takeIf { it in DocumentScreens.texts(screen.window.decorView) } }
        }
        shown(tabs, "the supplier's purchases") { it.text.toString() == "310.25 EUR" && texts(tabs).let { t -> "560.50 EUR" in t && "121.00 EUR" !in t } }
        shown(tabs, "the supplier counted as one filter") { it.text.toString() == "4 documents found (1 filters)" }
        filter { screen ->
            DocumentScreens.tap(screen, "Reset")
            DocumentScreens.fieldOf(screen.window.decorView, "Invoice number")!!.setText("P-2024-001")
        }
        shown(tabs, "the numbered purchase") { it.text.toString() == "121.00 EUR" && texts(tabs).let { t -> "560.50 EUR" !in t && "75.00 EUR" !in t } }
    }

    /**
     * Three unpaid purchases and one still being validated ticked, the bulk bar's "Download
     * SEPA file" (for the three): the dialog shows
     * the one whose supplier has no IBAN with its error and won't download; its errors removed, the
     * two left are sent, the server makes their payment file and tells it on the live socket, and the
     * download manager saves it.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "h2000dp") // room for every row
    fun twoPurchasesGoIntoADownloadedSepaFileOnceTheOneWithoutIbanIsRemoved() {
        val app = RuntimeEnvironment.getApplication()
        System.setProperty(BackendOverride.WEBSOCKET, backend.LiveSocket.of(server.store).url)
        // the brand the user picked at the login, as the brand selection stores it (downloads name its community)
        runBlocking { GlobalContext.get().get<BrandRepo>().run { storeSelectedCommunity(fetchAll().first()) } }
        try {
            val tabs = Robolectric.buildActivity(TabNavigationActivity::class.java,
                Intent(app, TabNavigationActivity::class.java).putExtra(Extras.FRAGMENT_TO_LOAD, "DocumentList")).setup().get()
            val room = server.store.companies.getValue(companyId).get("alert_key").asString
            AccountScreens.waitUntil("the company's room joined") { backend.LiveSocket.of(server.store).joined(room) }
            (shown(tabs, "the purchases tab") { it.text.toString() == "Purchases" }.parent as View).performClick()
            // 48.40 is still being validated: no payment file for it
            for (amount in listOf("75.00 EUR", "96.80 EUR", "15.00 EUR", "48.40 EUR")) {
                val row = generateSequence(shown(tabs, "the row of $amount") { it.text.toString() == amount } as View) { it.parent as? View }
                    .first { it.id == com.dradenix.billtobox.R.id.swipeActionView }
                tap(views(row).first { it is android.widget.CheckBox })
            }
            tap(shown(tabs, "the bulk bar's download") { it.text.toString() == "Download SEPA file (3)" })
            AccountScreens.waitUntil("the dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
            val window = { ShadowDialog.getLatestDialog().window!!.decorView }
            DocumentScreens.waitFor("the dialog's rows", window) { "Supplier bank account missing".takeIf { it in DocumentScreens.texts(window()) } }
            val download = window().findViewById<View>(com.dradenix.billtobox.R.id.btnDownload)
            assertTrue("no download with an error", !download.isEnabled)
            window().findViewById<View>(com.dradenix.billtobox.R.id.btnRemoveErrorDocuments).performClick()
            DocumentScreens.waitFor("the rows without errors", window) { download.takeIf { it.isEnabled && "P-2024-008" !in DocumentScreens.texts(window()) } }
            download.performClick()

            // the download manager: fetches the file the app asked for, then tells it's done
            val downloads = shadowOf(app.getSystemService(android.content.Context.DOWNLOAD_SERVICE) as android.app.DownloadManager)
            AccountScreens.waitUntil("the file's download") { downloads.requestCount == 1 }
            val id = (0L..9L).first { downloads.getRequest(it) != null }
            val request = shadowOf(downloads.getRequest(id))
            val call = okhttp3.Request.Builder().url(request.uri.toString())
            request.requestHeaders.forEach { call.header(it.first, it.second) }
            val xml = okhttp3.OkHttpClient().newCall(call.build()).execute().use { it.body!!.string() }
            request.status = android.app.DownloadManager.STATUS_SUCCESSFUL
            app.sendBroadcast(Intent(android.app.DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(android.app.DownloadManager.EXTRA_DOWNLOAD_ID, id))
            AccountScreens.waitUntil("the success") { org.robolectric.shadows.ShadowToast.getTextOfLatestToast()?.endsWith("downloaded successfully.") == true }

            assertTrue(request.destination.path!!, request.destination.path!!.endsWith(".xml"))
            assertTrue(xml, "<NbOfTxs>2</NbOfTxs><CtrlSum>171.80</CtrlSum>" in xml)
            assertEquals(listOf("P-2024-003", "P-2024-007"), Regex("<EndToEndId>(.*?)</EndToEndId>").findAll(xml).map { it.groupValues[1] }.toList())
            assertEquals(2, Regex("<IBAN>NL02ABNA0123456789</IBAN>").findAll(xml).count())
        } finally {
            System.clearProperty(BackendOverride.WEBSOCKET)
        }
    }

    /**
     * On the documents tab of the company with overdue sales, its sales' page picked (the side is
     * kept): the two overdue rows ticked, the bulk bar's "mark as paid" acts on both once confirmed
     * (not when cancelled); a draft row's swipe action "Delete" deletes that one.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "h2000dp") // room for every row
    fun twoSalesAreMarkedAsPaidFromTheBulkBarAndADraftIsDeletedByItsSwipeAction() {
        switchTo("Demo Services BV")
        val app = RuntimeEnvironment.getApplication()
        val tabs = Robolectric.buildActivity(TabNavigationActivity::class.java,
            Intent(app, TabNavigationActivity::class.java).putExtra(Extras.FRAGMENT_TO_LOAD, "DocumentList")).setup().get()
        // the sales' page (the tab opens on the default documents tab's: purchases)
        tabs.findViewById<com.google.android.material.tabs.TabLayout>(com.dradenix.billtobox.R.id.tab).getTabAt(0)!!.select()
        // the side picked is recorded: the add menu offers a new invoice, the next start opens on the sales
        shown(tabs, "the sales' add menu") { it.text.toString() == "Create new invoice" }
        assertEquals(ArchiveType.Sale, GlobalContext.get().get<SettingsRepo>().defaultFlowType)
        for (name in listOf("Juniper Hotels", "Kestrel Sports")) {
            val row = generateSequence(shown(tabs, "the row of $name") { it.text.toString() == name } as View) { it.parent as? View }
                .first { it.id == com.dradenix.billtobox.R.id.swipeActionView }
            tap(views(row).first { it is android.widget.CheckBox })
        }
        tap(shown(tabs, "the bulk bar") { it.text.toString() == "Mark as paid (2)" })
        answerDialog(positive = false)
        assertEquals("unpaid", sale("S-2024-103").get("status").asString)
        tap(shown(tabs, "the bulk bar") { it.text.toString() == "Mark as paid (2)" })
        answerDialog(positive = true)
        AccountScreens.waitUntil("both paid") { listOf("S-2024-103", "S-2024-104").all { sale(it).get("status").asString == "paid" } }
        assertEquals("draft", sale("S-2024-101").get("status").asString)

        // the first row (Harbor Lights, a draft): its swipe action
        tap(shown(tabs, "the row's swipe action") { it.text.toString() == "Delete" })
        if (ShadowDialog.getLatestDialog()?.isShowing == true) answerDialog(positive = true)
        AccountScreens.waitUntil("the draft deleted") { synchronized(server.store) { server.store.sales.getValue(companyId).values.none { it.get("invoice_number").asString == "S-2024-101" } } }
        assertEquals(3, server.store.sales.getValue(companyId).size)
    }

    /**
     * The company switched from the tabs (the selector over them, which closes back to them): on
     * the new company's documents tab two purchases ticked get the bulk bar's actions, and the live
     * socket is in the new company's room, where the actions' results arrive.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "h2000dp") // room for every row
    fun afterACompanySwitchTheBulkBarOffersItsActionsAndTheNewCompanysRoomIsJoined() {
        System.setProperty(BackendOverride.WEBSOCKET, backend.LiveSocket.of(server.store).url)
        try {
            val controller = Robolectric.buildActivity(TabNavigationActivity::class.java,
                Intent(RuntimeEnvironment.getApplication(), TabNavigationActivity::class.java)).setup()
            controller.pause().stop()
            val selector = DocumentScreens.open(com.dradenix.billtobox.v2.presentation.helper.router.Routing.SelectCompany())
            DocumentScreens.waitFor("the companies", selector) {
                DocumentScreens.tappable(selector.window.decorView, "Demo Services BV")?.takeIf { it.isEnabled } }.performClick()
            DocumentScreens.waitFor("the switch", selector) { selector.isFinishing.takeIf { it } }
            controller.restart().resume()
            val tabs = controller.get()
            tabs.findViewById<View>(com.dradenix.billtobox.R.id.tab_documents).performClick()
            (shown(tabs, "the purchases tab") { it.text.toString() == "Purchases" }.parent as View).performClick()
            for (amount in listOf("240.00 EUR", "89.90 EUR")) {
                val row = generateSequence(shown(tabs, "the row of $amount") { it.text.toString() == amount } as View) { it.parent as? View }
                    .first { it.id == com.dradenix.billtobox.R.id.swipeActionView }
                tap(views(row).first { it is android.widget.CheckBox })
            }
            shown(tabs, "the bulk bar's actions") { it.text.toString() == "Download SEPA file (2)" && "Mark as paid (2)" in texts(tabs) }
            val room = server.store.companies.values.first { it.get("name").asString == "Demo Services BV" }.get("alert_key").asString
            AccountScreens.waitUntil("the new company's room joined") { backend.LiveSocket.of(server.store).joined(room) }
        } finally {
            System.clearProperty(BackendOverride.WEBSOCKET)
        }
    }

    private fun sale(number: String): JsonObject =
        synchronized(server.store) { server.store.sales.getValue(companyId).values.first { it.get("invoice_number").asString == number } }

    /** Taps [view] as a finger does: the nearest view around it that takes taps. */
    private fun tap(view: View) {
        generateSequence(view) { it.parent as? View }.first { it.isClickable || it.hasOnClickListeners() }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * A bulk action does nothing unless the user confirms, a list the server refuses fails rather
     * than showing empty, and a selection the server no longer holds (deleted meanwhile) comes
     * back to the list as the server's error.
     */
    @Test
    fun aBulkActionNeedsTheConfirmationAndRefusalsReachTheList() {
        val scope = listScope(ArchiveType.Purchase)
        val list = scope.get<FetchActiveDocsCase>()
        waitFor("the purchases") { list.refresh() }
        val rows = list.pagedListLiveData.value!!.toList()

        assertEquals(null, markAsPaid(scope, rows, confirm = false).exceptionOrNull())
        assertEquals("received", purchase("P-2024-001").get("status").asString)

        // another company's list is refused: the refusal reaches the list, not an empty page
        val refused = kotlin.runCatching { waitFor("a refused list") { scope.get<DocumentListRepo>().getList("999999", 1) } }
        assertTrue("a refused list fails", refused.isFailure)

        server.store.purchases.getValue(companyId).clear()
        val failed = markAsPaid(scope, rows, confirm = true).exceptionOrNull()
        assertTrue("the server's refusal reaches the caller: $failed", failed != null)
    }

    /** The bulk bar's "mark as paid" entry for [rows], as the selection case builds it, run and answered. */
    private fun markAsPaid(scope: Scope, rows: List<ActiveDocItem>, confirm: Boolean): kotlin.Result<Unit> {
        val selection = scope.get<FetchActiveDocBulkItemsCase>()
        val resources = GlobalContext.get().get<ValueHandler>()
        val summary = resources.resolve(FabAction.MarkAsPaid)
        val entry = FetchActiveDocBulkItemsCase.DocumentActionModel(ArrayList(rows), emptyList(), summary, summary.label,
            FabAction.MarkAsPaid, selection, ArchiveType.Purchase)
        var result: kotlin.Result<Unit>? = null
        CoroutineScope(Dispatchers.Main).launch { result = kotlin.runCatching { scope.get<BulkMarkAsPaidCase>().execute(entry) } }
        answerDialog(confirm)
        val until = System.currentTimeMillis() + 10_000
        while (result == null) {
            check(System.currentTimeMillis() < until) { "timed out waiting for the bulk action" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return result!!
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
        val label = dialog.context.getString(if (positive) com.dradenix.billtobox.R.string.ok_button else com.dradenix.billtobox.R.string.document_cancel_dialog_button_text)
        buttons(dialog.window!!.decorView).first { it.visibility == View.VISIBLE && it.text.toString() == label }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun texts(activity: Activity): List<String> =
        views(activity.window.decorView).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }

    /** The shown text view of [activity] that [matches], once the screen's work shows it. */
    private fun shown(activity: Activity, what: String, matches: (TextView) -> Boolean): TextView {
        val until = System.currentTimeMillis() + 10_000
        while (true) {
            views(activity.window.decorView).firstOrNull { it is TextView && it.isShown && matches(it) }?.let { return it as TextView }
            check(System.currentTimeMillis() < until) { "timed out waiting for $what; shown: ${texts(activity)}" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun buttons(view: View): List<Button> = when (view) {
        is Button -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { buttons(view.getChildAt(it)) }
        else -> emptyList()
    }
}
