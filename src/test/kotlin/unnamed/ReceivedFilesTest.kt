package unnamed

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import backend.BackendServer
import com.dradenix.billtobox.v2.domain.model.ValueText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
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
 * J22, the received files, through the received files module's cases as the app builds them from
 * Koin for one list screen (its fragment and view model don't compile yet): the company's received
 * files load with the column the user picked (their status), and a search narrows them.
 */
@RunWith(RobolectricTestRunner::class)
class ReceivedFilesTest {

    private lateinit var server: BackendServer
    private lateinit var screen: Scope
    private lateinit var files: FetchReceivedFilesCase

    @Before
    fun setUp() {
        server = BackendServer.start()
        RuntimeEnvironment.getApplication()
        Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        DemoSession.pointAppAt(server)
        runBlocking {
            DemoSession.signIn(server)
            val companies = GlobalContext.get().get<CompanyRepo>()
            companies.selectCompany(companies.fetchAll().first())
        }
        screen = GlobalContext.get().createScope("received-files-test", TypeQualifier(Any::class))
        // the columns a row's detail line can show; the user picks the status
        val columns = screen.get<FetchFieldOptions>().options.value!!
        (columns as ReadOnlyCollection).updateCurrent(columns.first { it.value == ReceivedFileColumn.Status })
        files = screen.get()
    }

    @After
    fun tearDown() {
        server.stop()
        DemoSession.clear()
        stopKoin()
    }

    @Test
    fun theReceivedFilesLoadAndASearchNarrowsThem() {
        run { files.reload() }
        assertEquals(
            listOf("Invoice 2024-118.pdf: Pending", "Energy bill March.pdf: Success", "Scan 0042.jpg: Error"),
            rows()
        )
        run { screen.get<SearchReceivedFileCase>().search("evergreen") }
        waitFor { rows().size == 1 }
        assertEquals(listOf("Energy bill March.pdf: Success"), rows())
    }

    /** Sorting by sender goes ascending first, then turns around; a blank search shows all again. */
    @Test
    fun sortingBySenderTurnsAroundAndABlankSearchShowsAll() {
        run { files.reload() }
        val sort = screen.get<SortReceivedFilesCase>()
        run { sort.sort(SortField.Sender) }
        waitFor { names()[1].startsWith("Scan") }
        assertEquals(listOf("Invoice 2024-118.pdf", "Scan 0042.jpg", "Energy bill March.pdf"), names())
        run { sort.sort(SortField.Sender) }
        waitFor { names().first().startsWith("Energy") }
        assertEquals(listOf("Energy bill March.pdf", "Scan 0042.jpg", "Invoice 2024-118.pdf"), names())
        assertEquals("desc", sort.sortState.value!!.order)

        run { screen.get<SearchReceivedFileCase>().search("nothing like this") }
        waitFor { rows().isEmpty() }
        run { screen.get<SearchReceivedFileCase>().search(" ") }
        waitFor { rows().size == 3 }
    }

    private fun names(): List<String> = rows().map { it.substringBefore(": ") }

    private fun rows(): List<String> = files.pagedListLiveData.value.orEmpty()
        .map { (it as FileListItem).fileName + ": " + (it as DetailTextProvider).detailText }

    private fun run(block: suspend () -> Unit) {
        val job = CoroutineScope(Dispatchers.Main + SupervisorJob()).launch { block() }
        waitFor { job.isCompleted }
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 8000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }
}
