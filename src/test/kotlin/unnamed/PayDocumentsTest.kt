package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.dradenix.billtobox.R
import com.dradenix.billtobox.activities.payment.AddIBANActivity
import com.dradenix.billtobox.activities.tabnavigation.TabNavigationActivity
import com.dradenix.billtobox.models.Extras
import com.dradenix.billtobox.v2.presentation.base.NavigationActivity
import com.dradenix.billtobox.v2.presentation.helper.router.Routing
import com.google.gson.JsonObject
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * Paying documents, as a user does it from the tab screen: on the documents tab the user ticks
 * the company's two overdue purchases, picks "Pay documents" in the bulk bar's "More" and confirms;
 * the payment screen (PaymentFragment, route Payments) lists both with their suppliers' IBANs; the
 * user picks another bank account and taps pay, the app opens the payment page of that account;
 * paid there, the bank sends the browser back through the payment deep link, the tab screen opens
 * the payment's result with both documents, and both are paid. Its "Add IBAN" refuses an IBAN that is none and keeps a valid one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class PayDocumentsTest {

    @get:Rule
    val session = SignedInApp("Demo Services BV")
    private val server get() = session.server
    private val companyId get() = session.company.id
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var tabs: TabNavigationActivity

    @Before
    fun setUp() = runBlocking { BankScreens.chooseBrand() }

    @Test
    fun twoOverduePurchasesArePaidTogetherFromTheDocumentsTab() {
        val screen = openPayments()
        assertEquals(listOf("Cancel", "Pay"), listOf(R.id.btnCancel, R.id.btnPay).map { screen.findViewById<TextView>(it).text.toString() })
        // the totals count the suppliers paid
        assertTrue(DocumentScreens.texts(screen.window.decorView).contains("2 Suppliers"))
        // another account than the first (ABN AMRO) is chosen: the documents are checked against it again, then paid from it,
        // once the user goes on past the warning that its balance (310 EUR) may not cover the total
        tap(screen, "ING")
        // the user goes on once the account's balance shows on its row (the warning compares it with the total)
        DocumentScreens.waitFor("ING's balance", screen) { "310 EUR".takeIf { it in DocumentScreens.texts(screen.window.decorView) } }
        val pay = screen.findViewById<View>(R.id.btnPay)
        DocumentScreens.waitFor("the pay button", screen) { pay.takeIf { it.isEnabled && it.isShown } }.performClick()
        DocumentScreens.answer(screen, screen.getString(R.string.ok_button))

        val page = browserOpened()
        assertTrue(page.toString(), page.toString().startsWith(server.paymentUrl + "itspaid/"))
        assertEquals("NL20INGB0001234567", synchronized(server.store) { backend.BankPaymentApi.alerts(server.store, companyId).captures.values.single().get("iban").asString })
        // paid at the bank, the browser goes back to the app, whose tab screen opens the payment's result
        val tabs = BankScreens.backFromTheBank(server.paymentUrl + "pay?id=${page.lastPathSegment}&action=pay")
        Robolectric.buildActivity(TabNavigationActivity::class.java, tabs).setup()
        val result = Robolectric.buildActivity(NavigationActivity::class.java, BankScreens.started(NavigationActivity::class.java.name) {
            @Suppress("DEPRECATION") it.getParcelableExtra<android.os.Parcelable>("bundle:parcelize:arguments") is Routing.PaymentResults
        }).setup().get()
        DocumentScreens.waitFor("the payment's result", result) {
            DocumentScreens.texts(result.window.decorView).takeIf { it.containsAll(listOf("Payment executed", "P-2024-101", "P-2024-102", "329.90 EUR")) }
        }
        assertEquals(listOf("paid", "paid"), purchases().map { it.get("status").asString })
    }

    @Test
    fun addIbanRefusesAnIbanThatIsNoneAndKeepsAValidOne() {
        val screen = openPayments()
        val supplier = server.store.suppliers.getValue(companyId).values.first { it.get("company_name").asString == "Fjord Logistics" }
        tap(screen, "Add IBAN")
        val asked = started { it.component?.className == AddIBANActivity::class.java.name }
        val form = Robolectric.buildActivity(AddIBANActivity::class.java, asked).setup().get()
        fun save(iban: String) {
            fields(form)[0].setText(iban)
            fields(form)[1].setText("ABNANL2A")
            form.findViewById<View>(R.id.btnSave).performClick()
            idle()
        }

        save("NL00BANK0000")
        assertFalse("the form stays open", form.isFinishing)
        assertEquals(listOf("NL02ABNA0123456789"), ibans(supplier))

        save("NL91ABNA0417164300")
        DocumentScreens.waitFor("the form's result", { form.window.decorView }) { form.takeIf { it.isFinishing } }
        assertEquals(listOf("NL02ABNA0123456789", "NL91ABNA0417164300"), ibans(supplier))
        // back on the payment screen, the supplier's IBAN choice offers the new one
        // (the form's result goes to the tab screen, whose result registry started it): the payment screen's refresh
        var refreshed = false
        val refreshes = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Main).launch {
            org.koin.core.context.GlobalContext.get().get<PendingActionRepository>().getEventFlow(RefreshEvent::class.java).collect { refreshed = true } }
        idle()
        shadowOf(tabs).receiveResult(asked, shadowOf(form).resultCode, shadowOf(form).resultIntent)
        AccountScreens.waitUntil("the payment screen's refresh") { refreshed }
        refreshes.cancel()
        // (in the popup over the screen: the screen's bank accounts show that IBAN too); a popup opened
        // before the refreshed list came is closed and the choice opened again, as a user would
        DocumentScreens.waitFor("the new IBAN offered", screen) {
            val popups = android.view.WindowManagerGlobal.getInstance().windowViews.filter { it.isShown && it.javaClass.name == "android.widget.PopupWindow\$PopupDecorView" }
            if (popups.isEmpty()) tap(screen, "NL02ABNA0123456789")
            popups.flatMap { DocumentScreens.texts(it) }.takeIf { "NL91ABNA0417164300" in it }
                ?: null.also { popups.forEach { p -> listOf(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.ACTION_UP).forEach { p.dispatchKeyEvent(android.view.KeyEvent(it, android.view.KeyEvent.KEYCODE_BACK)) } } }
        }
    }

    /**
     * Paid from the payment platform's own account: its "More info" tells what paying directly means;
     * the platform's page goes back to the app without the order's id, and the tab screen opens the
     * status of the payment the app had pending, which shows both documents paid.
     */
    @Test
    fun aPaymentFromThePlatformsOwnAccountOpensItsStatus() {
        val screen = openPayments()
        tap(screen, "Dradenix Payments")
        tap(screen, app.getString(R.string.more_info))
        val info = DocumentScreens.waitFor("the information", screen) {
            screen.supportFragmentManager.findFragmentByTag("DirectivePaymentInfoFragment") as? androidx.fragment.app.DialogFragment
        }
        info.dismiss()
        val pay = screen.findViewById<View>(R.id.btnPay)
        DocumentScreens.waitFor("the pay button", screen) { pay.takeIf { it.isEnabled && it.isShown } }.performClick()

        val page = browserOpened()
        assertEquals(server.paymentUrl + "pay", page.buildUpon().clearQuery().build().toString())
        val tabs = BankScreens.backFromTheBank("$page&action=pay")
        Robolectric.buildActivity(TabNavigationActivity::class.java, tabs).setup()
        val status = Robolectric.buildActivity(com.dradenix.billtobox.activities.payment.PaymentStatusActivity::class.java,
            BankScreens.started(com.dradenix.billtobox.activities.payment.PaymentStatusActivity::class.java.name)).setup().get()
        // with the order's total (240.00 + 89.90)
        AccountScreens.waitUntil("both documents paid") {
            DocumentScreens.texts(BankScreens.laidOut(status.window.decorView)).containsAll(listOf("P-2024-101", "P-2024-102", app.getString(R.string.total_amount) + ": 329.90EUR"))
        }
        assertEquals(listOf("paid", "paid"), purchases().map { it.get("status").asString })
    }

    /** The tab screen's purchases, both ticked and paid through the bulk bar: the payment screen it opens. */
    private fun openPayments(): NavigationActivity {
        tabs = Robolectric.buildActivity(TabNavigationActivity::class.java,
            Intent(app, TabNavigationActivity::class.java).putExtra(Extras.FRAGMENT_TO_LOAD, "DocumentList")).setup().get()
        // the tab takes the tap itself (TabLayout's TabView), around its title
        (DocumentScreens.waitFor("the purchases tab", { tabs.window.decorView }) {
            views(tabs.window.decorView).firstOrNull { it is TextView && it.isShown && it.text.toString() == "Purchases" }
        }.parent as View).performClick()
        for (name in listOf("Fjord Logistics", "Granite Software")) {
            DocumentScreens.waitFor("the row of $name", { tabs.window.decorView }) { rowCheckBox(tabs.window.decorView, name) }.performClick()
        }
        // "Pay documents" in the bulk bar, or in the sheet its "More" opens when the bar is full
        val bar = tabs.findViewById<ViewGroup>(R.id.groupBottomBar)
        val entry = DocumentScreens.waitFor("the bulk bar", { tabs.window.decorView }) {
            DocumentScreens.tappable(bar, "Pay documents (2)") ?: DocumentScreens.tappable(bar, "More")
        }
        val more = DocumentScreens.tappable(bar, "Pay documents (2)") == null
        entry.performClick()
        val sheet = if (more) DocumentScreens.waitFor("the sheet", { tabs.window.decorView }) { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } } else null
        sheet?.let { DocumentScreens.waitFor("its pay entry", { it.window!!.decorView }) { DocumentScreens.tappable(it.window!!.decorView, "Pay documents") }.performClick() }
        val confirm = DocumentScreens.waitFor("the confirmation", { tabs.window.decorView }) { ShadowDialog.getLatestDialog()?.takeIf { it !== sheet && it.isShowing } }
        DocumentScreens.waitFor("its OK", { confirm.window!!.decorView }) { DocumentScreens.tappable(confirm.window!!.decorView, "OK") }.performClick()

        val screen = Robolectric.buildActivity(NavigationActivity::class.java, started { it.component?.className == NavigationActivity::class.java.name }).setup().get()
        DocumentScreens.waitFor("both documents and the accounts", screen) {
            DocumentScreens.texts(screen.window.decorView).takeIf { it.containsAll(listOf("Fjord Logistics", "Granite Software", "ABN AMRO", "2 payable invoices")) }
        }
        return screen
    }

    private fun tap(activity: Activity, text: String) =
        DocumentScreens.waitFor(text, { activity.window.decorView }) { DocumentScreens.tappable(activity.window.decorView, text) }.performClick()

    /** The check box of the list row that shows [name]. */
    private fun rowCheckBox(root: View, name: String): CheckBox? {
        var view: View = views(root).firstOrNull { it is TextView && it.isShown && it.text.toString() == name } ?: return null
        while (true) {
            view = view.parent as? ViewGroup ?: return null
            views(view).firstOrNull { it is CheckBox && it.isShown }?.let { return it as CheckBox }
        }
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun fields(activity: Activity): List<EditText> = views(activity.window.decorView).filterIsInstance<EditText>()

    private fun started(which: (Intent) -> Boolean): Intent {
        var intent: Intent? = null
        AccountScreens.waitUntil("the next screen") { shadowOf(app).nextStartedActivity?.takeIf(which)?.also { intent = it } != null }
        return intent!!
    }

    private fun browserOpened(): android.net.Uri = started { it.action == Intent.ACTION_VIEW }.data!!

    private fun purchases(): List<JsonObject> = server.store.purchases.getValue(companyId).values.toList()

    private fun ibans(supplier: JsonObject): List<String> = supplier.getAsJsonArray("supplier_ibans").map { it.asJsonObject.get("iban").asString }

    private fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }
}
