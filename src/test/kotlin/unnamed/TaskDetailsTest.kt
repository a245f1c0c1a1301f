package unnamed

import backend.BackendServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * J10, a task's details: TaskDetailFragment's view model from Koin (TaskDetailsModule's cases)
 * opens a task of the list, shows its document's fields, and allowing its payment closes the task
 * and marks the purchase's payment as allowed.
 */
@RunWith(RobolectricTestRunner::class)
class TaskDetailsTest {

    private lateinit var server: BackendServer
    private lateinit var companyId: String

    @Before
    fun setUp() {
        RuntimeEnvironment.getApplication()
        server = BackendServer.start()
        companyId = runBlocking { AccountScreens.signInWithCompany(server) }.id
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        DemoSession.clear()
    }

    /** The tasks list as TasksV2Fragment shows it, once it holds [count] tasks. */
    private fun openTasks(count: Int): List<String> {
        val tasks = GlobalContext.get().get<TaskViewModel>()
        tasks.refresh()
        AccountScreens.waitUntil("$count tasks") { tasks.tasksResult.value?.size == count }
        return tasks.tasksResult.value!!.map { it.id.toString() }
    }

    /** The details screen's view model with the task [id] opened (TaskDetailFragment.setId). */
    private fun details(id: String): TaskDetailsViewModel =
        GlobalContext.get().get<TaskDetailsViewModel>().apply {
            setId(id)
            AccountScreens.waitUntil("the task's details") { taskDetails.value != null || error.value != null }
        }

    private fun act(vm: TaskDetailsViewModel, action: FabAction) {
        var done = false
        vm.eventList.observeForever { done = true }
        vm.execute(action)
        AccountScreens.waitUntil("the task's action") { done || vm.error.value != null }
    }

    @Test
    fun theUserAllowsThePaymentOfAnOpenedTask() {
        val open = openTasks(2)
        val vm = details(open.first())
        assertTrue("the task's document fields are shown", vm.taskDetails.value!!.fields.isNotEmpty())

        act(vm, FabAction.ApprovePayment)

        assertEquals(null, vm.error.value)
        assertEquals(1, server.store.purchases.getValue(companyId).values.count { it.get("payment_allowed")?.asBoolean == true })
        assertEquals(open.drop(1), openTasks(1))
    }

    /** Ignoring closes a task without allowing its payment; a task gone meanwhile shows the server's error. */
    @Test
    fun anIgnoredTaskLeavesTheListAndAGoneOneFails() {
        val open = openTasks(2)
        act(details(open.last()), FabAction.Ignore)
        assertEquals(open.dropLast(1), openTasks(1))
        assertTrue(server.store.purchases.getValue(companyId).values.none { it.get("payment_allowed")?.asBoolean == true })

        val gone = details(open.last())
        assertEquals(null, gone.taskDetails.value)
        assertTrue("a closed task can't be opened again", gone.error.value != null)
    }
}
