package unnamed

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.dradenix.billtobox.v2.domain.model.DescriptionText
import org.koin.core.parameter.parametersOf
import org.robolectric.shadows.ShadowDialog
import backend.BackendServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
 * J17: the customers and suppliers lists (CustomerSupplierListFragment, one a tab) against the
 * stand-in, through the cases Koin gives a list in its scope (customerSupplierModule).
 */
@RunWith(RobolectricTestRunner::class)
class CustomersSuppliersTest {

    private lateinit var server: BackendServer
    private lateinit var companyId: String

    @Before
    fun setUp() {
        server = BackendServer.start()
        DemoSession.pointAppAt(server)
        RuntimeEnvironment.getApplication()
        // The settings repository reads the app context through the activity in front.
        Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        runBlocking {
            DemoSession.signIn(server)
            val companies = GlobalContext.get().get<CompanyRepo>()
            companies.selectCompany(companies.fetchAll().first { it.companyName == "Demo Trading BV" })
            companyId = companies.getSelectedCompanyId()!!
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        DemoSession.clear()
    }

    private fun idleUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    private fun list(type: PartyType) =
        GlobalContext.get().get<CustomerSupplierListViewModel> { parametersOf(type) }

    @Suppress("UNCHECKED_CAST")
    private fun CustomerSupplierListViewModel.rows(): List<PartyItem> =
        (selectionState.value as? List<PartyItem>).orEmpty()

    private fun CustomerSupplierListViewModel.names() = rows().map { it.name.toString() }

    /** Ticks the rows named [names] and gives the actions the bottom bar offers: delete, merge. */
    private fun CustomerSupplierListViewModel.tick(vararg names: String): List<DescriptionText?> {
        val selector = selectionState.value as ItemSelector
        selector.clearAll()
        rows().filter { it.name.toString() in names }.forEach { selector.addItem(it) }
        fetchSelections()
        idleUntil { items.value != null }
        return items.value!!
    }

    /** Presses OK (or Cancel) on the confirmation in front. */
    private fun answerDialog(positive: Boolean) {
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        val label = dialog.context.getString(if (positive) com.dradenix.billtobox.R.string.ok_button else com.dradenix.billtobox.R.string.document_cancel_dialog_button_text)
        buttons(dialog.window!!.decorView).first { it.visibility == android.view.View.VISIBLE && it.text.toString() == label }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun buttons(view: android.view.View): List<android.widget.Button> = when (view) {
        is android.widget.Button -> listOf(view)
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { buttons(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun customersAreListedDeletedAndMergedOnTheServer() {
        val customers = list(PartyType.Customer)
        customers.tryFetch()
        idleUntil { customers.rows().size == 3 }
        assertEquals(listOf("Acme Retail", "Blue Harbour", "Cedar Foods"), customers.names())

        // delete one: cancelled, nothing goes; confirmed, it goes
        val delete = customers.tick("Cedar Foods")[0]!!
        customers.execute(delete)
        answerDialog(positive = false)
        assertEquals(3, server.store.customers.getValue(companyId).size)
        customers.execute(delete)
        answerDialog(positive = true)
        idleUntil { customers.rows().size == 2 }
        assertEquals(listOf("Acme Retail", "Blue Harbour"), server.store.customers.getValue(companyId).values.map { it.get("company_name").asString })
        assertEquals(listOf("Acme Retail", "Blue Harbour"), customers.names())

        // merge the two into Acme Retail: its documents now name it
        val merge = customers.tick("Acme Retail", "Blue Harbour")[1]!!
        customers.execute(merge)
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val picker = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        picker.listView.performItemClick(null, 0, 0)
        answerDialog(positive = true)
        idleUntil { customers.rows().size == 1 }
        assertEquals(listOf("Acme Retail"), customers.names())
        val sales = server.store.sales.getValue(companyId).values
        // Blue Harbour's sale now names Acme Retail (the deleted customer's sale keeps its name)
        assertEquals(listOf("Acme Retail", "Acme Retail", "Cedar Foods"), sales.map { it.getAsJsonObject("customer").get("company_name").asString })
    }

    /** A list's scope, as its view model opens it: the scope type of the module, the tab's party type. */
    private fun listScope(type: PartyType): Scope =
        GlobalContext.get().createScope("CustomerSupplierList:$type", TypeQualifier(Any::class)).also { it.declare(type) }

    @Suppress("UNCHECKED_CAST")
    private fun FetchCustomersSuppliersCase.names() =
        (pagedListLiveData.value as List<PartyItem>).map { it.name.toString() }

    /**
     * Each tab lists its own party type and searches within it; the bottom bar offers delete only
     * for rows the server marks deletable, merge only for two rows or more.
     */
    @Test
    fun eachTabListsAndSearchesItsPartiesAndOffersOnlyTheActionsTheSelectionAllows() = runBlocking {
        server.store.customers.getValue(companyId).values.first { it.get("company_name").asString == "Blue Harbour" }
            .addProperty("deletable", false)

        val customers = listScope(PartyType.Customer)
        val fetch = customers.get<FetchCustomersSuppliersCase>()
        fetch.refresh()
        assertEquals(listOf("Acme Retail", "Blue Harbour", "Cedar Foods"), fetch.names())
        fetch.search("harb")
        assertEquals(listOf("Blue Harbour"), fetch.names())

        val suppliers = listScope(PartyType.Supplier).get<FetchCustomersSuppliersCase>()
        suppliers.refresh()
        assertEquals(listOf("Delta Office Supply", "Evergreen Energy"), suppliers.names())

        fetch.refresh()
        @Suppress("UNCHECKED_CAST")
        val rows = fetch.pagedListLiveData.value as List<PartyItem>
        val selection = customers.get<CustomerSupplierSelectionCase>()
        selection.publishActions(rows)
        shadowOf(Looper.getMainLooper()).idle()
        val (delete, merge) = selection.result.value!!
        assertEquals(FabAction.Delete, delete!!.get())
        assertEquals(listOf("Acme Retail", "Cedar Foods").map { id(it) }, delete.ids.map { it.toString() })
        assertEquals(FabAction.Merge, merge!!.get())

        // one row, not deletable: nothing to offer
        selection.publishActions(rows.filter { it.name == "Blue Harbour" })
        shadowOf(Looper.getMainLooper()).idle()
        val (noDelete, noMerge) = selection.result.value!!
        assertNull(noDelete)
        assertNull(noMerge)
    }

    private fun id(name: String) = server.store.customers.getValue(companyId).values
        .first { it.get("company_name").asString == name }.get("id").asString
}
