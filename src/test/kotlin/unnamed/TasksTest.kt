package unnamed

import backend.BackendServer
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException

/**
 * J10, the tasks: TasksV2Fragment's view model from Koin lists the company's open tasks (a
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

    private fun shownTasks(): List<ResultsRepository> {
        val tasks = GlobalContext.get().get<TaskViewModel>()
        tasks.refresh()
        AccountScreens.waitUntil("the tasks") { tasks.tasksResult.value?.isNotEmpty() == true }
        return tasks.tasksResult.value!!.toList()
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
