package unnamed

import android.os.Looper
import backend.BackendServer
import com.dradenix.billtobox.data.company.Company
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import androidx.appcompat.app.AppCompatActivity
import org.robolectric.Shadows.shadowOf

/**
 * The purchase and sale lists (J11): the list's view model as the app's Koin builds it for a
 * screen (ActiveDocModule's cases in the screen's scope), against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class ActiveDocListTest {

    private lateinit var server: BackendServer
    private lateinit var companyId: String

    @Before
    fun setUp() {
        server = BackendServer.start()
        DemoSession.pointAppAt(server)
        RuntimeEnvironment.getApplication()
        // the screen in front: the app's settings and dialogs need it
        Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        runBlocking {
            DemoSession.signIn(server)
            val companies = GlobalContext.get().get<CompanyRepo>()
            val demo = server.store.companies.values.first { it.get("name").asString == "Demo Trading BV" }
            companies.selectCompany(Company(demo.get("id").asString, demo.get("name").asString, "active"))
            companyId = companies.getSelectedCompanyId()!!
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        DemoSession.clear()
    }

    private fun listOf(type: ArchiveType): ActiveDocListViewModel =
        GlobalContext.get().get { parametersOf(type) }

    /** Runs the main looper until [done] holds (the list's calls go out on OkHttp's threads). */
    private fun waitFor(what: String, done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < until) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun thePurchaseListShowsTheStoredPurchasesAndSearchNarrowsIt() {
        val viewModel = listOf(ArchiveType.Purchase)
        viewModel.activeDocsResult.observeForever { }
        viewModel.tryFetch()
        waitFor("the purchases") { viewModel.activeDocsResult.value?.size == 2 }
        assertEquals(setOf("Delta Office Supply", "Evergreen Energy"), viewModel.activeDocsResult.value!!.map { it.name }.toSet())

        viewModel.search("evergreen")
        waitFor("the search") { viewModel.activeDocsResult.value?.size == 1 }
        assertEquals("Evergreen Energy", viewModel.activeDocsResult.value!![0].name)
    }
}
