package com.dradenix.billtobox.activities.payment

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import backend.BackendServer
import backend.BankPaymentApi
import com.dradenix.billtobox.v2.data.model.CaptureMethodRequest
import com.dradenix.billtobox.v2.data.model.PayDocumentsRequest
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.CompanyRepo
import unnamed.DemoSession
import unnamed.PaymentApi
import unnamed.PaymentStatusViewModel

/**
 * J25: two purchases of a supplier are paid from a bank account (a payment order), the user pays
 * on the payment page, and the payment status screen's view model (PaymentStatusFragment) then
 * finds the order's capture and both documents paid.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentStatusTest {

    private lateinit var server: BackendServer
    private lateinit var companyId: String

    @Before
    fun setUp() {
        server = BackendServer.start()
        DemoSession.pointAppAt(server)
        RuntimeEnvironment.getApplication()
        Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        runBlocking {
            DemoSession.signIn(server)
            val companies = GlobalContext.get().get<CompanyRepo>()
            val company = companies.fetchAll().first { server.store.purchases[it.id].orEmpty().isNotEmpty() }
            companies.selectCompany(company)
            companyId = companies.getSelectedCompanyId()!!
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        DemoSession.clear()
    }

    @Test
    fun aPaidOrderShowsItsDocumentsPaid() {
        val supplierIban = "NL02ABNA0123456789"
        val refs = server.store.purchases.getValue(companyId).values
            .filter { it.get("status")?.asString != "paid" }.take(2).map { it.get("up_doc_ref").asString }
        assertEquals(2, refs.size)
        val account = BankPaymentApi.accounts(server.store, companyId).values.first().get("iban").asString
        val order = runBlocking {
            GlobalContext.get().get<PaymentApi>().payIncomingInvoices(PayDocumentsRequest(
                refs.associateWith { mapOf("supplier_iban" to supplierIban) }, "en", "demo@example.com", "Demo User",
                CaptureMethodRequest(account, "psd2", "EUR"), "billtobox://payment/success", "billtobox://payment/failure"))
        }
        val bulkId = order.bulkPaymentId!!

        // the user pays on the payment page, which sends the browser back to the app
        val browser = OkHttpClient.Builder().followRedirects(false).build()
        browser.newCall(Request.Builder().url(server.paymentUrl + "pay?id=$bulkId&action=pay").build()).execute().close()

        val status = GlobalContext.get().get<PaymentStatusViewModel>()
        status.load(companyId, "", bulkId)
        idleUntil { status.captures.value != null }
        val forwards = status.captures.value!!.single().forwards!!.map { it.upDocRef }
        assertEquals(refs.toSet(), forwards.toSet())

        status.submitForwards(companyId, forwards)
        idleUntil { status.documents.value != null }
        val purchases = server.store.purchases.getValue(companyId)
        assertEquals(refs.map { purchases.getValue(it).get("id").asString to "paid" }.toSet(),
            status.documents.value!!.items!!.map { it.id to it.status }.toSet())
    }

    private fun idleUntil(condition: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < until) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
