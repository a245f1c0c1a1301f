package unnamed

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.dradenix.billtobox.R
import com.dradenix.billtobox.activities.tabnavigation.TabNavigationActivity
import com.dradenix.billtobox.models.Extras
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.TypeQualifier
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException

/**
 * J10, the tasks: the tab screen's tasks tab (TasksV2Fragment) lists the company's open tasks (a
 * purchase waiting for its payment to be allowed); allowing the payments of selected tasks (the
 * bulk approval's request) takes them off the next list.
 */
@RunWith(RobolectricTestRunner::class)
class TasksTest {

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

    /** The tab screen opened on its tasks tab: the tasks its list shows, each row with its task's type. */
    private fun shownTasks(): List<ResultsRepository> {
        val intent = Intent(RuntimeEnvironment.getApplication(), TabNavigationActivity::class.java)
            .putExtra(Extras.FRAGMENT_TO_LOAD, TabNavigationActivity.ReloadType.Tasks.name)
        val screen = Robolectric.buildActivity(TabNavigationActivity::class.java, intent).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rvList)
        AccountScreens.waitUntil("the tasks on the screen") { list.childCount > 0 }
        val tasks = (list.adapter as TaskListAdapter).getItems()
        assertEquals(tasks.first().title.toString(), list.getChildAt(0).findViewById<TextView>(R.id.title).text.toString())
        return tasks.toList()
    }

    private fun taskRepository(): TaskRepository =
        GlobalContext.get().createScope("tasks", TypeQualifier(Any::class)).get()

    @Test
    fun theUserAllowsAPaymentAndItsTaskLeavesTheList() {
        val open = shownTasks()
        assertEquals(2, open.size)

        val notice = runBlocking { taskRepository().bulkUpdate(listOf(open.first().id.toString())) }

        assertEquals("1 payment(s) allowed.", notice)
        assertEquals(listOf(open.last().id.toString()), shownTasks().map { it.id.toString() })
    }

    /** Nothing that can be approved: the server refuses (422) and every task stays open. */
    @Test
    fun approvingNothingApprovableIsRefused() {
        try {
            runBlocking { taskRepository().bulkUpdate(listOf("no-such-task")) }
            fail("an unknown task can't be approved")
        } catch (e: HttpException) {
            assertEquals(422, e.code())
        }
        assertTrue(shownTasks().size == 2)
    }
}
