package unnamed

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dradenix.billtobox.R
import com.dradenix.billtobox.activities.tabnavigation.TabNavigationActivity
import com.dradenix.billtobox.models.Extras
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The tasks: the tab screen's tasks tab (TasksV2Fragment) lists the company's open tasks (two
 * purchases waiting for their payment to be allowed, a SEPA file, two credit notes to match, a bounced
 * e-mail, a connection request); all checked, the selection bar's approval, once confirmed, allows the
 * two payments and takes those tasks off the list (the other five are no payments and stay); cancelled,
 * it changes nothing. Two ticked tasks are shared with their files from the selection bar.
 */
@RunWith(RobolectricTestRunner::class)
class TasksTest {

    private lateinit var screen: TabNavigationActivity

    @get:Rule
    val app = SignedInApp()

    @Before
    fun setUp() {
        val intent = Intent(RuntimeEnvironment.getApplication(), TabNavigationActivity::class.java)
            .putExtra(Extras.FRAGMENT_TO_LOAD, TabNavigationActivity.ReloadType.Tasks.name)
        screen = Robolectric.buildActivity(TabNavigationActivity::class.java, intent).setup().get()
    }

    private fun <T : Any> waitFor(what: String, probe: () -> T?): T = DocumentScreens.waitFor(what, { screen.window.decorView }, probe)

    /** The tasks the list shows, once it shows [count]. */
    private fun shownTasks(count: Int): Int = waitFor("$count tasks") {
        screen.findViewById<RecyclerView>(R.id.rvList).childCount.takeIf { it == count }
    }

    /** Checks every task (the select-all box) and taps the selection bar's approval; answers its question with [answer]. */
    private fun approveAll(answer: String) {
        screen.findViewById<View>(R.id.checkbox).performClick()
        waitFor("the selection bar") { screen.findViewById<ViewGroup>(R.id.groupBottomBar).getChildAt(0) }.performClick()
        val dialog = waitFor("the question") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        DocumentScreens.waitFor(answer, { dialog.window!!.decorView }) { DocumentScreens.tappable(dialog.window!!.decorView, answer) }.performClick()
    }

    private fun allowed() = app.server.store.purchases.getValue(app.company.id).values.count { it.get("payment_allowed")?.asBoolean == true }

    @Test
    fun theUserAllowsThePaymentsOfBothTasksAndTheyLeaveTheList() {
        shownTasks(7)

        approveAll("OK")

        shownTasks(5)
        assertEquals(2, allowed())
    }

    /** Cancelling the question approves nothing: all tasks stay. */
    @Test
    fun aCancelledApprovalChangesNothing() {
        shownTasks(7)

        approveAll("Cancel")

        assertEquals(0, allowed())
        shownTasks(7)
    }

    /** All ticked from the select-all box, one task unticked: the box clears, and a tap on it ticks them all again. */
    @Test
    fun untickingOneTaskClearsTheSelectAllBoxWhichThenTicksAllAgain() {
        shownTasks(7)
        val all = screen.findViewById<android.widget.CompoundButton>(R.id.checkbox)
        val rows = screen.findViewById<RecyclerView>(R.id.rvList)
        val ticks = { (0 until rows.childCount).map { rows.getChildAt(it).findViewById<android.widget.CompoundButton>(R.id.checkbox).isChecked } }
        all.performClick()
        waitFor("every task ticked") { ticks().takeIf { it.all { ticked -> ticked } } }

        rows.getChildAt(0).findViewById<View>(R.id.checkbox).performClick()
        waitFor("one task unticked") { ticks().takeIf { it.count { ticked -> ticked } == 6 } }
        assertFalse(all.isChecked)

        all.performClick()
        waitFor("every task ticked again") { ticks().takeIf { it.all { ticked -> ticked } } }
    }

    /** The SEPA file's task and a credit note's, ticked: the bar's share hands both files, as the server holds them, to the share sheet. */
    @Test
    fun twoTickedTasksAreSharedWithTheirFiles() {
        shownTasks(7)
        val rows = screen.findViewById<RecyclerView>(R.id.rvList)
        for ((n, title) in listOf("Download SEPA file", "Match credit note").withIndex()) {
            (0 until rows.childCount).map { rows.getChildAt(it) }.first { it.findViewById<TextView>(R.id.title).text.toString() == title }
                .findViewById<View>(R.id.checkbox).performClick()
            waitFor("the selection bar's share") { DocumentScreens.tappable(screen.window.decorView, "Share (${n + 1})") }
        }
        DocumentScreens.tap(screen, "Share (2)")

        val chooser = waitFor("the share sheet") {
            generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_CHOOSER }
        }
        val names = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)!!.map { it.lastPathSegment!! }
        val notes = app.server.store.sales.getValue(app.company.id).values.filter { it.get("invoice_type").asString == "credit_note" }.map { it.get("up_doc_ref").asString + ".pdf" }
        assertEquals(names.toString(), 1, names.count { it in notes })
        // the payment file of the purchases a transfer can pay (those of the supplier with an IBAN)
        val sepa = java.io.File(RuntimeEnvironment.getApplication().cacheDir, names.single { it.startsWith("SCT-") }).readText()
        assertTrue(sepa, listOf("P-2024-003", "P-2024-005", "P-2024-007").all { it in sepa } && "P-2024-004" !in sepa)
    }

    /** Each query typed into the search asks the server once, however often the list changed before. */
    @Test
    fun eachSearchAsksTheServerOnce() {
        shownTasks(7)
        for ((query, supplier) in listOf("evergreen" to "Evergreen Energy", "delta" to "Delta Office Supply")) {
            screen.findViewById<EditText>(R.id.etSearch).setText(query)
            waitFor("the search for $supplier") { app.server.served.firstOrNull { it.contains("search=[$query]") } }
            shownTasks(1)
            assertEquals(1, app.server.served.count { it.contains("/tasks ") && it.contains("page=[1]") && it.contains("search=[$query]") })
        }
    }
}
