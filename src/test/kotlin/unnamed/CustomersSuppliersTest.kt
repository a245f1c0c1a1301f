package unnamed

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dradenix.billtobox.R
import com.dradenix.billtobox.v2.presentation.base.NavigationActivity
import com.dradenix.billtobox.v2.presentation.helper.router.Routing
import org.robolectric.shadows.ShadowDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/**
 * The customers and suppliers screen (CustomerSupplierFragment, route CustomerSupplier) and its
 * lists (CustomerSupplierListFragment, one a tab) against the stand-in; then the rules of the cases
 * Koin gives a list in its scope (customerSupplierModule).
 */
@RunWith(RobolectricTestRunner::class)
class CustomersSuppliersTest {

    @get:Rule
    val app = SignedInApp()

    private fun idleUntil(done: () -> Boolean) = AccountScreens.waitUntil("the screen's loads", done)

    /** The customers and suppliers screen (Routing.CustomerSupplier) on its customers tab. */
    private fun openScreen(): NavigationActivity = open().get()

    private fun open(): ActivityController<NavigationActivity> {
        val intent = Intent(RuntimeEnvironment.getApplication(), NavigationActivity::class.java)
            .putExtra("bundle:parcelize:arguments", Routing.CustomerSupplier())
        return Robolectric.buildActivity(NavigationActivity::class.java, intent).setup().visible()
    }

    /** The list's rows by name, once it shows [count] of them. */
    private fun NavigationActivity.rows(count: Int): Map<String, View> {
        val list = findViewById<RecyclerView>(R.id.recyclerView)
        // the window lays the list out at its next frames
        idleUntil {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            list.childCount == count
        }
        assertEquals(count, list.childCount)
        return (0 until count).map { list.getChildAt(it) }.associateBy { it.findViewById<TextView>(R.id.nameText).text.toString() }
    }

    /** Ticks [name]'s row (unless it is) and presses the bottom bar's action whose label starts with [label]. */
    private fun NavigationActivity.tickAndPress(rows: Map<String, View>, name: String, label: Int) {
        // a row still ticked (its action was cancelled) stays ticked
        rows.getValue(name).findViewById<CheckBox>(R.id.checkbox).takeUnless { it.isChecked }?.performClick()
        val bar = findViewById<ViewGroup>(R.id.groupBottomBar)
        val text = getString(label)
        fun action() = (0 until bar.childCount).map { bar.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.txtValue)?.text?.startsWith(text) == true }
        idleUntil { action() != null }
        // the label shows the count once ("Delete (1)")
        assertTrue(Regex(Regex.escape(text) + " \\(\\d+\\)").matches(action()!!.findViewById<TextView>(R.id.txtValue).text))
        action()!!.performClick()
    }

    /** Presses OK (or Cancel) on the confirmation in front. */
    private fun answerDialog(positive: Boolean) {
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        val label = dialog.context.getString(if (positive) R.string.ok_button else R.string.document_cancel_dialog_button_text)
        buttons(dialog.window!!.decorView).first { it.visibility == android.view.View.VISIBLE && it.text.toString() == label }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun buttons(view: android.view.View): List<android.widget.Button> = when (view) {
        is android.widget.Button -> listOf(view)
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { buttons(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    @Config(qualifiers = "h2000dp") // room for every row
    fun customersAreListedDeletedAndMergedOnTheScreen() {
        val screen = openScreen()
        assertEquals(setOf("Acme Retail", "Blue Harbour", "Cedar Foods"), screen.rows(3).keys)

        // delete one: cancelled, nothing goes; confirmed, it goes
        screen.tickAndPress(screen.rows(3), "Cedar Foods", R.string.delete)
        answerDialog(positive = false)
        assertEquals(3, app.server.store.customers.getValue(app.company.id).size)
        screen.tickAndPress(screen.rows(3), "Cedar Foods", R.string.delete)
        answerDialog(positive = true)
        assertEquals(setOf("Acme Retail", "Blue Harbour"), screen.rows(2).keys)
        assertEquals(listOf("Acme Retail", "Blue Harbour"), app.server.store.customers.getValue(app.company.id).values.map { it.get("company_name").asString })

        // merge the two into Acme Retail: its documents now name it
        val rows = screen.rows(2)
        rows.getValue("Acme Retail").findViewById<View>(R.id.checkbox).performClick()
        screen.tickAndPress(rows, "Blue Harbour", R.string.merge_customers)
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val picker = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        picker.listView.performItemClick(null, 0, 0)
        answerDialog(positive = true)
        assertEquals(setOf("Acme Retail"), screen.rows(1).keys)
        val sales = app.server.store.sales.getValue(app.company.id).values
        // Blue Harbour's sale now names Acme Retail (the deleted customer's sale keeps its name)
        assertEquals(listOf("Acme Retail", "Acme Retail", "Cedar Foods"), sales.take(3).map { it.getAsJsonObject("customer").get("company_name").asString })
    }

    /** A search stays when a customer found is opened and left: the screen, resumed, shows its rows again. */
    @Test
    @Config(qualifiers = "h2000dp") // room for every row
    fun aSearchStaysAfterACustomerFoundIsOpenedAndLeft() {
        val controller = open()
        val screen = controller.get()
        screen.rows(3)
        // the customers tab's search field (the suppliers' page has one too)
        val list = screen.findViewById<View>(R.id.recyclerView).parent as ViewGroup
        generateSequence(list) { it.parent as? ViewGroup }.firstNotNullOf { it.findViewById<android.widget.EditText>(R.id.etSearch) }.setText("Acme")
        screen.rows(1).getValue("Acme Retail").performClick()
        assertEquals("com.dradenix.billtobox.activities.customersSuppliers.EditCustomerActivity",
            shadowOf(screen).nextStartedActivity.component!!.className)
        // the customer's screen over it, then back
        controller.pause().stop().restart().start().resume()
        assertEquals(setOf("Acme Retail"), screen.rows(1).keys)
        controller.pause().stop().destroy()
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
        app.server.store.customers.getValue(app.company.id).values.first { it.get("company_name").asString == "Blue Harbour" }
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

    private fun id(name: String) = app.server.store.customers.getValue(app.company.id).values
        .first { it.get("company_name").asString == name }.get("id").asString
}
