package unnamed

import backend.BackendServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * J8, the dashboard's tabs: ToPayCollectFragment's view model from Koin (DashboardModule's
 * FetchSummariesCase for the tab's direction) fills its cards from the company's stored documents:
 * the aging summary, the chart, the latest tasks, and the top suppliers (to pay) or customers (to
 * collect).
 */
@RunWith(RobolectricTestRunner::class)
class DashboardSummaryTest {

    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        RuntimeEnvironment.getApplication()
        server = BackendServer.start()
        runBlocking { AccountScreens.signInWithCompany(server) }
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        DemoSession.clear()
    }

    private fun cards(direction: PaymentDirection): List<FormField> {
        val tab = GlobalContext.get().get<ToPayCollectViewModel> { parametersOf(direction) }
        tab.tryFetch()
        AccountScreens.waitUntil("the $direction cards") {
            tab.summaries.value.orEmpty().filterIsInstance<TopCustomerSuppliersItem>().any { it.customerSuppliers.isNotEmpty() }
        }
        return tab.summaries.value!!
    }

    @Test
    fun theToPayTabSummarisesTheCompanysPurchases() {
        val cards = cards(PaymentDirection.ToPay)
        // the four parts load side by side: the latest tasks may come in last
        AccountScreens.waitUntil("the latest tasks") { cards.filterIsInstance<TopTasksItem>().single().count > 0 }

        val top = cards.filterIsInstance<TopCustomerSuppliersItem>().single()
        assertEquals(setOf("Delta Office Supply", "Evergreen Energy"), top.customerSuppliers.map { it.name }.toSet())
        assertFalse(cards.filterIsInstance<StatisticItem>().single().summaryRows.isEmpty())
        assertEquals(2, cards.filterIsInstance<TopTasksItem>().single().count)
    }

    /** The other tab reads the other side: the customers of the sales. */
    @Test
    fun theToCollectTabShowsTheCustomers() {
        val top = cards(PaymentDirection.ToCollect).filterIsInstance<TopCustomerSuppliersItem>().single()
        assertEquals(setOf("Acme Retail", "Blue Harbour", "Cedar Foods"), top.customerSuppliers.map { it.name }.toSet())
    }
}
