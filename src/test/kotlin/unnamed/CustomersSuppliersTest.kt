package unnamed

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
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
