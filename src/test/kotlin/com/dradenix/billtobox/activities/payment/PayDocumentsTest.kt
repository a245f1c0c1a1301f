package com.dradenix.billtobox.activities.payment

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import backend.BackendServer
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
import unnamed.CompanyRepo
import unnamed.DemoSession
import unnamed.PaymentAccountModel
import unnamed.PaymentBulkViewModel
import unnamed.PaymentSourceType
import unnamed.SelectionType

/**
 * J25, bulk payment: two purchases are paid at once from a bank account through the bulk payment
 * screen's view model (PaymentBulkFragment's own; the screen itself doesn't compile yet): the
 * documents and accounts load, the order is checked and placed, and paying it on the payment page
 * marks both documents paid on the server.
 */
@RunWith(RobolectricTestRunner::class)
class PayDocumentsTest {

    private lateinit var server: BackendServer
    private lateinit var companyId: String
    private lateinit var viewModel: PaymentBulkViewModel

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
        viewModel = GlobalContext.get().get()
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        DemoSession.clear()
    }

    @Test
    fun twoDocumentsArePaidFromABankAccount() {
        val refs = load(2)
        val account = payingAccount()
        val ibans = refs.associateWith { "NL02ABNA0123456789" }

        viewModel.validateAccount(account, ibans)
        idleUntil { viewModel.validated.value == true }
        assertTrue(viewModel.selection.isEmpty())

        viewModel.payInvoices(account, ibans, "billtobox://payment/success", "billtobox://payment/failure", false)
        idleUntil { viewModel.ibanLiveData.value != null }
        val bulkId = viewModel.ibanLiveData.value!!.substringAfterLast("itspaid/")

        // the user pays on the payment page
        val browser = OkHttpClient.Builder().followRedirects(false).build()
        browser.newCall(Request.Builder().url(server.paymentUrl + "pay?id=$bulkId&action=pay").build()).execute().close()
        val purchases = server.store.purchases.getValue(companyId)
        assertEquals(listOf("paid", "paid"), refs.map { purchases.getValue(it).get("status").asString })
    }

    /** A document without a supplier IBAN is flagged by the check, and "pay" leaves it out of the order. */
    @Test
    fun aDocumentWithoutSupplierIbanIsLeftOut() {
        val refs = load(2)
        val account = payingAccount()
        viewModel.validateAccount(account, mapOf(refs[0] to "NL02ABNA0123456789", refs[1] to ""))
        idleUntil { viewModel.validated.value == true }
        assertEquals(setOf(refs[1]), viewModel.selection.keys)
        assertEquals(listOf(SelectionType.SUPPLIER_IBAN), viewModel.selection.getValue(refs[1]).fields)

        viewModel.filterUnselectedDocuments()
        assertEquals(listOf(refs[0]), viewModel.invoices.map { it.upDocRef })
        assertEquals(true, viewModel.selectionChanged.value)
    }

    /** Loads [count] unpaid purchases of the company and the user's payment sources, as the screen does. */
    private fun load(count: Int): List<String> {
        val refs = server.store.purchases.getValue(companyId).values
            .filter { it.get("status")?.asString != "paid" }.take(count).map { it.get("up_doc_ref").asString }
        assertEquals(count, refs.size)
        viewModel.selectedIds = refs
        viewModel.checkPaymentSubscription()
        idleUntil { viewModel.hasSubscription.value == true }
        assertTrue(viewModel.subscriptionFeature)
        viewModel.loadDocuments()
        idleUntil { viewModel.accountsLoaded.value == true }
        assertEquals(refs, viewModel.invoices.map { it.upDocRef })
        return refs
    }

    /** The first bank account of the user's payment sources, with its balance loaded. */
    private fun payingAccount(): PaymentAccountModel {
        val bank = viewModel.groupedInvoices.first { it.type == PaymentSourceType.Payment }.account!!
        viewModel.loadBalance(bank.id, bank.iban)
        idleUntil { viewModel.balances.containsKey(bank.id) }
        return PaymentAccountModel(bank.id, bank.iban, bank.bic, bank.ibisAccount, viewModel.balances.getValue(bank.id))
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
