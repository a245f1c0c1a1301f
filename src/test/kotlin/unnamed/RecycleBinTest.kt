package unnamed

import android.os.Looper
import backend.BankPaymentApi
import com.dradenix.billtobox.R
import backend.LiveSocket
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The recycle bin of the selected company on its screen (Routing.RecycleBin, as the menu opens
 * it): the deleted purchases are listed, and one checked and deleted for good leaves the bin; the
 * rules below through the cases RecycleBinFragment's scope gives it.
 */
@RunWith(RobolectricTestRunner::class)
class RecycleBinTest {

    @get:Rule
    val session = SignedInApp()
    private val server get() = session.server
    private val companyId get() = session.company.id
    private lateinit var scope: Scope

    @Before
    fun setUp() {
        scope = GlobalContext.get().createScope("RecycleBinFragment", TypeQualifier(RecycleBinFragment::class))
    }

    /** Deletes the company's purchases [numbers] the way the lists do: they go to the bin. */
    private fun delete(vararg numbers: String) {
        val purchases = server.store.purchases.getValue(companyId)
        for (doc in purchases.values.filter { it.get("invoice_number")?.asString in numbers }) {
            purchases.remove(doc.get("up_doc_ref").asString)
            BankPaymentApi.recycle(server.store, companyId, doc, "Demo User")
        }
    }

    private fun binList(): List<FormField> = runBlocking {
        val state = scope.get<FetchRecycleBinStateCase>()
        state.reload()
        state.listState.value.orEmpty().filterIsInstance<SelectableRow>()
    }

    /** The bin's entries shown on the screen: the document numbers of its rows. */
    private fun shownNumbers(screen: android.app.Activity): List<String> {
        val list = screen.findViewById<androidx.recyclerview.widget.RecyclerView>(com.dradenix.billtobox.R.id.rvList)
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<android.widget.TextView>(com.dradenix.billtobox.R.id.txtDocumentNumber)?.text?.toString() }
    }

    /**
     * The bin as the app opens it (the documents tab's purchases, its recycle button): a tap on
     * "Empty recycle bin" answered No keeps both entries; each row's menu restores its document,
     * which is a purchase again.
     */
    @Test
    fun twoEntriesAreRestoredFromTheBinTheDocumentsTabOpens() {
        val numbers = server.store.purchases.getValue(companyId).values.take(2).map { it.get("invoice_number").asString }
        val screen = openBin(numbers)
        // each row's box, texts and menu button lie apart
        for (number in numbers) DocumentScreens.apart(row(screen, number), R.id.checkbox, R.id.txtDocumentNumber, R.id.txtDocumentType,
            R.id.txtSupplierName, R.id.txtDocumentDate, R.id.txtDateDeleted, R.id.txtDeletedBy, R.id.btnMore)

        DocumentScreens.tap(screen, screen.getString(com.dradenix.billtobox.R.string.empty_recycle_bin))
        DocumentScreens.answer(screen, "No")
        assertEquals(2, binList().size)

        // a row's Download PDF saves the document under its file name
        runBlocking { GlobalContext.get().get<BrandRepo>().run { storeSelectedCommunity(fetchAll().first()) } }
        rowMenu(screen, numbers[0], screen.getString(com.dradenix.billtobox.R.string.download_pdf))
        val downloads = shadowOf(screen.getSystemService(android.app.DownloadManager::class.java))
        val request = DocumentScreens.waitFor("the saved file", screen) { (0L..9L).firstNotNullOfOrNull { downloads.getRequest(it) } }
        assertEquals("${numbers[0]}.pdf", shadowOf(request).title.toString())

        for (number in numbers) {
            rowMenu(screen, number, screen.getString(com.dradenix.billtobox.R.string.restore))
            // read as the server writes: under its lock (the restore's request runs on the server's thread)
            AccountScreens.waitUntil("$number restored") { synchronized(server.store) { server.store.purchases.getValue(companyId).values.any { it.get("invoice_number").asString == number } } }
        }
        DocumentScreens.waitFor("the empty bin", screen) { shownNumbers(screen).takeIf { it.isEmpty() } }
        // the emptied bin says so
        assertTrue(screen.getString(com.dradenix.billtobox.R.string.no_documents_to_log) in DocumentScreens.texts(screen.window.decorView))
        assertEquals(emptyList<FormField>(), binList())
    }

    /**
     * Two entries: the one ticked and downloaded from the bulk bar is let go once saved (its row
     * unticked, the button empties the bin again, as the screen's state says); the other's own
     * "Delete permanently", confirmed, takes it out of the bin, the document gone for good.
     */
    @Test
    fun aTickedEntryIsLetGoAfterItsDownloadAndAnotherIsDeletedForGoodFromItsMenu() {
        val numbers = server.store.purchases.getValue(companyId).values.take(2).map { it.get("invoice_number").asString }
        val screen = openBin(numbers)
        row(screen, numbers[0]).findViewById<android.view.View>(com.dradenix.billtobox.R.id.checkbox).performClick()
        DocumentScreens.tap(screen, "Download (1)")
        val box = { row(screen, numbers[0]).findViewById<android.widget.CheckBox>(com.dradenix.billtobox.R.id.checkbox) }
        DocumentScreens.waitFor("the selection let go", screen) { box().takeIf { !it.isChecked } }
        assertEquals(screen.getString(com.dradenix.billtobox.R.string.empty_recycle_bin),
            screen.findViewById<android.widget.TextView>(com.dradenix.billtobox.R.id.btnDeleteList).text.toString())
        assertEquals(2, binList().size)

        rowMenu(screen, numbers[1], screen.getString(com.dradenix.billtobox.R.string.delete_permanently))
        DocumentScreens.answer(screen, "Yes")
        DocumentScreens.waitFor("the entry gone", screen) { shownNumbers(screen).takeIf { it == listOf(numbers[0]) } }
        assertFalse(synchronized(server.store) { server.store.purchases.getValue(companyId).values.any { it.get("invoice_number").asString == numbers[1] } })
        screen.finish()
    }

    /** The bin as the app opens it (the documents tab's purchases, its recycle button), once it lists the purchases [numbers], deleted. */
    private fun openBin(numbers: List<String>): com.dradenix.billtobox.v2.presentation.base.NavigationActivity {
        delete(*numbers.toTypedArray())
        val app = RuntimeEnvironment.getApplication()
        val tabs = Robolectric.buildActivity(com.dradenix.billtobox.activities.tabnavigation.TabNavigationActivity::class.java,
            android.content.Intent(app, com.dradenix.billtobox.activities.tabnavigation.TabNavigationActivity::class.java)
                .putExtra(com.dradenix.billtobox.models.Extras.FRAGMENT_TO_LOAD, "DocumentList")).setup().get()
        DocumentScreens.waitFor("the purchases tab", { tabs.window.decorView }) { DocumentScreens.tappable(tabs.window.decorView, "Purchases") }.performClick()
        DocumentScreens.waitFor("the recycle button", { tabs.window.decorView }) {
            tabs.findViewById<android.view.View>(com.dradenix.billtobox.R.id.btnRecycle)?.takeIf { it.isShown } }.performClick()
        val screen = DocumentScreens.opened(tabs)
        DocumentScreens.waitFor("the bin's entries", screen) { shownNumbers(screen).takeIf { it.toSet() == numbers.toSet() } }
        return screen
    }

    private fun row(screen: android.app.Activity, number: String): android.view.View {
        val list = screen.findViewById<androidx.recyclerview.widget.RecyclerView>(com.dradenix.billtobox.R.id.rvList)
        return DocumentScreens.waitFor("the row of $number", { screen.window.decorView }) { (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { it.findViewById<android.widget.TextView>(com.dradenix.billtobox.R.id.txtDocumentNumber).text.toString() == number } }
    }

    /** Picks [option] in the menu of the row of [number]. */
    private fun rowMenu(screen: android.app.Activity, number: String, option: String) {
        row(screen, number).findViewById<android.view.View>(com.dradenix.billtobox.R.id.btnMore).performClick()
        val popup = DocumentScreens.waitFor("the row's menu", { screen.window.decorView }) { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.takeIf { it.isShowing } }
        DocumentScreens.waitFor(option, { popup.contentView }) { DocumentScreens.tappable(popup.contentView, option) }.performClick()
    }

    /** A row is checked and unchecked by tapping its box; a row gone from the server's bin stays gone. */
    @Test
    fun checkingARowTogglesItsSelectionAndARestoreOfAMissingEntryChangesNothing() {
        val number = server.store.purchases.getValue(companyId).values.first().get("invoice_number").asString
        delete(number)
        val row = binList().single() as SelectableRow
        val check = scope.get<ToggleRecycleBinRowCase>()
        check(row)
        assertTrue(row.isChecked())
        check(row)
        assertFalse(row.isChecked())

        // Another device empties the bin; restoring the shown row then fails on the server.
        runBlocking { GlobalContext.get().get<RecycleBinApi>().emptyRecycleBin(companyId) }
        runBlocking { scope.get<RestoreRecycleBinCase>().invoke(row) }
        val purchases = server.store.purchases.getValue(companyId).values.map { it.get("invoice_number").asString }
        assertFalse(number in purchases)
        assertEquals(emptyList<FormField>(), binList())
    }

    /**
     * The live socket. Once the company's room is joined (RegisterReceiveNotificationCase), a
     * purchase deleted elsewhere reaches the open recycle bin, which reloads and lists it.
     */
    @Test
    fun aPurchaseDeletedElsewhereReachesTheOpenBinThroughTheLiveSocket() {
        val koin = GlobalContext.get()
        koin.get<SecureLocalStorage>().put(ConfigKey.WebSocketUrl, LiveSocket.of(server.store).url)
        val register = RegisterReceiveNotificationCase(koin.get(), koin.get(), koin.get())
        runBlocking { register.registerReceiveNotification() }
        val state = scope.get<FetchRecycleBinStateCase>()
        runBlocking { state.reload() }
        assertEquals(0, state.listState.value.orEmpty().filterIsInstance<SelectableRow>().size)

        val number = server.store.purchases.getValue(companyId).values.first().get("invoice_number").asString
        val until = System.currentTimeMillis() + 10_000
        var rows = emptyList<SelectableRow>()
        var sent = false
        while (rows.isEmpty() && System.currentTimeMillis() < until) {
            // The room is joined once the socket is open; the deletion is sent after that.
            if (!sent && koin.get<AppWebSocket>().getRooms().isNotEmpty()) { Thread.sleep(300); delete(number); sent = true }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
            rows = state.listState.value.orEmpty().filterIsInstance<SelectableRow>()
        }
        register.close()
        assertEquals(listOf(number), rows.map { it.getDocumentNumber().toString() })
    }
}
