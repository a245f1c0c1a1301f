package unnamed

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import backend.BackendStore
import com.dradenix.billtobox.R
import com.dradenix.billtobox.v2.presentation.base.NavigationActivity
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * J25, paying documents: the documents list's bulk "pay" (BulkPayActiveDocCase) opens the payments
 * screen (PaymentFragment, route Payments) on two purchases; the user picks a bank account and
 * taps pay, the app opens the payment page, and once paid there both documents are paid.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class PayDocumentsTest {

    private lateinit var server: BackendServer
    private lateinit var companyId: String
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = BackendServer.start()
        companyId = runBlocking { AccountScreens.signInWithCompany(server) }.id
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        DemoSession.clear()
    }

    @Test
    fun twoDocumentsArePaidFromABankAccount() {
        val refs = unpaid(2)
        refs.forEach { giveSupplierAnIban(it) }
        val screen = openPayments(refs)

        pickRow(screen) { it is BankAccountItem }
        screen.findViewById<View>(R.id.btnPay).performClick()
        val page = browserOpened()
        assertTrue(page.toString(), page.toString().startsWith(server.paymentUrl + "itspaid/"))

        payOnThePaymentPage(page.lastPathSegment!!)
        val purchases = server.store.purchases.getValue(companyId)
        assertEquals(listOf("paid", "paid"), refs.map { purchases.getValue(it).get("status").asString })
    }

    /** [count] unpaid purchases of the company, of different suppliers. */
    private fun unpaid(count: Int): List<String> {
        val docs = server.store.purchases.getValue(companyId).values.filter { it.get("status")?.asString != "paid" }
        val refs = docs.distinctBy { supplierOf(it).get("id").asString }.take(count).map { it.get("up_doc_ref").asString }
        assertEquals(count, refs.size)
        return refs
    }

    private fun supplierOf(doc: JsonObject): JsonObject =
        server.store.suppliers.getValue(companyId).getValue(doc.getAsJsonObject("supplier").get("id").asString)

    private fun giveSupplierAnIban(ref: String) {
        val supplier = supplierOf(server.store.purchases.getValue(companyId).getValue(ref))
        if (!supplier.has("supplier_ibans")) {
            supplier.add("supplier_ibans", BackendStore.json(listOf(mapOf("iban" to "NL20INGB0001234567", "primary" to true))))
        }
    }

    /** The payments screen, opened as the documents list's bulk pay opens it. */
    private fun openPayments(refs: List<String>): android.app.Activity {
        GlobalContext.get().get<PaymentNavigator>().openPayments(refs)
        var opened: Intent? = null
        AccountScreens.waitUntil("the payments screen") { shadowOf(app).nextStartedActivity?.also { opened = it } != null }
        val screen = Robolectric.buildActivity(NavigationActivity::class.java, opened).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rvList)
        AccountScreens.waitUntil("the documents and accounts") {
            (list.adapter as? FieldValueAdapter)?.items.orEmpty().any { it is BankAccountItem }
        }
        return screen
    }

    /** Taps the first row of the list whose item matches [which], as the user taps it. */
    private fun pickRow(screen: android.app.Activity, which: (FormField) -> Boolean) {
        val list = screen.findViewById<RecyclerView>(R.id.rvList)
        val index = (list.adapter as FieldValueAdapter).items!!.indexOfFirst(which)
        list.scrollToPosition(index)
        AccountScreens.waitUntil("the row") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            list.findViewHolderForAdapterPosition(index) != null
        }
        list.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private fun browserOpened(): android.net.Uri {
        var page: Intent? = null
        AccountScreens.waitUntil("the payment page") {
            shadowOf(app).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW }?.also { page = it } != null
        }
        return page!!.data!!
    }

    /** The user pays the order on the payment page (the browser). */
    private fun payOnThePaymentPage(bulkId: String) {
        val browser = OkHttpClient.Builder().followRedirects(false).build()
        browser.newCall(Request.Builder().url(server.paymentUrl + "pay?id=$bulkId&action=pay").build()).execute().close()
    }
}
