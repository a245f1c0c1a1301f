package com.dradenix.billtobox.activities.payment

import android.widget.TextView
import com.dradenix.billtobox.activities.tabnavigation.TabNavigationActivity
import unnamed.SignedInApp
import unnamed.AccountScreens
import unnamed.BankScreens
import unnamed.ConfigKey
import unnamed.SecureLocalStorage
import backend.BankPaymentApi
import com.dradenix.billtobox.v2.data.model.CaptureMethodRequest
import com.dradenix.billtobox.v2.data.model.PayDocumentsRequest
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.CompanyRepo
import unnamed.PaymentApi

/**
 * The return from the payment app: an order of two purchases is paid through the payment
 * platform's app, which comes back to the app's payment link without the order's id; the app takes
 * the payment it had pending, the tab screen opens the payment's status (PaymentStatusActivity),
 * which shows both documents of the order paid.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentStatusTest {

    @get:Rule
    val session = SignedInApp()
    private val server get() = session.server
    private val companyId get() = session.company.id

    @Before
    fun setUp() = runBlocking { BankScreens.chooseBrand() }

    @Test
    fun aPaymentBackFromThePaymentAppShowsItsDocumentsPaid() {
        val purchases = server.store.purchases.getValue(companyId).values.filter { it.get("status")?.asString != "paid" }.take(2)
        val account = BankPaymentApi.accounts(server.store, companyId).values.first().get("iban").asString
        val order = runBlocking {
            GlobalContext.get().get<PaymentApi>().payIncomingInvoices(PayDocumentsRequest(
                purchases.associate { it.get("up_doc_ref").asString to mapOf("supplier_iban" to "NL02ABNA0123456789") }, "en",
                "demo@example.com", "Demo User", CaptureMethodRequest(account, "psd2", "EUR"), "invoicingapp://payment:/success", "invoicingapp://payment:/failure"))
        }
        // the payment the app keeps pending while the platform's app pays it (BasePayDocumentsCase)
        GlobalContext.get().get<SecureLocalStorage>().put(ConfigKey.PendingPaymentID, order.bulkPaymentId!!)
        OkHttpClient.Builder().followRedirects(false).build()
            .newCall(Request.Builder().url(server.paymentUrl + "pay?id=${order.bulkPaymentId}&action=pay").build()).execute().close()

        Robolectric.buildActivity(TabNavigationActivity::class.java, BankScreens.openDeepLink("invoicingapp://payment:/success")).setup()
        val status = Robolectric.buildActivity(PaymentStatusActivity::class.java, BankScreens.started(PaymentStatusActivity::class.java.name)).setup().get()
        val numbers = purchases.map { it.get("invoice_number").asString }
        AccountScreens.waitUntil("both documents paid") {
            BankScreens.views(BankScreens.laidOut(status.window.decorView)).filterIsInstance<TextView>().map { it.text.toString() }.toList().containsAll(numbers)
        }
        assertEquals(listOf("paid", "paid"), purchases.map { it.get("status").asString })
    }
}
