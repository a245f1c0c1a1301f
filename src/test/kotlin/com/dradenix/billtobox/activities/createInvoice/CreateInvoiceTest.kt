package com.dradenix.billtobox.activities.createInvoice

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.dradenix.billtobox.R
import com.dradenix.billtobox.activities.createInvoice.views.InvoiceInlineSingleField
import com.dradenix.billtobox.activities.products.ProductsCatalogSelectionActivity
import com.dradenix.billtobox.data.company.ProductCatalog
import com.dradenix.billtobox.v2.data.model.CustomerSupplierDTO
import androidx.appcompat.app.AppCompatActivity
import backend.BackendServer
import com.dradenix.billtobox.models.createInvoice.AdditionalDetails
import com.dradenix.billtobox.models.createInvoice.DraftDocument
import com.dradenix.billtobox.models.createInvoice.ServiceLine
import com.dradenix.billtobox.models.createInvoice.ServiceLineSource
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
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
import retrofit2.HttpException
import unnamed.CompanyRepo
import unnamed.CreateInvoiceViewModel
import unnamed.DemoSession
import unnamed.EditInvoiceViewModel

/**
 * J15: a sales invoice is created on the create screen (CreateInvoiceActivity) and edited through the
 * edit screen's view model, against the stand-in, which stores the draft with its lines and totals.
 */
@RunWith(RobolectricTestRunner::class)
class CreateInvoiceTest {

    private lateinit var server: BackendServer
    private lateinit var companyId: String
    private lateinit var customerId: String

    @Before
    fun setUp() {
        server = BackendServer.start()
        RuntimeEnvironment.getApplication()
        DemoSession.pointAppAt(server)
        // The settings repository reads the app context through the activity in front.
        Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        runBlocking {
            DemoSession.signIn(server)
            val companies = GlobalContext.get().get<CompanyRepo>()
            // The demo company with customers and sales.
            val company = companies.fetchAll().first { server.store.customers[it.id]?.isNotEmpty() == true }
            companies.selectCompany(company)
            companyId = company.id
        }
        customerId = server.store.customers.getValue(companyId).keys.first()
    }

    @After
    fun tearDown() {
        server.stop()
        DemoSession.clear()
        stopKoin()
    }

    /** Runs the main looper until [done] holds (the view models answer on the main thread). */
    private fun waitFor(vm: unnamed.BaseViewModel? = null, done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("timed out: " + vm?.errorLiveData?.value?.getThrowable()?.let { it.toString() + " " + (it as? HttpException)?.response()?.errorBody()?.string() }, done())
    }

    private fun line(name: String, quantity: String, price: String, discount: String, vatId: String, vat: String) =
        ServiceLine(name, name, quantity, "C62", price, discount, vat, vatId, null, null, null, ServiceLineSource.DIY.value)

    private fun invoice(number: String, customer: String?, lines: List<ServiceLine>) = DraftDocument(
        "en", "EUR", "invoice", number, 0, customer, "+++000/0000/00097+++", null, false, false,
        "2026-12-15", null, "2027-01-14", null, null, null, null, lines, lines,
        AdditionalDetails(null, null, null, null, null, null, "en", false, false, null), null,
    )

    private fun sale(number: String): JsonObject =
        server.store.sales.getValue(companyId).values.single { it.get("invoice_number").asString == number }

    @Test
    fun anInvoiceWithTwoLinesIsSavedAsDraftThenEditedAndSent() {
        val koin = GlobalContext.get()
        val create = koin.get<CreateInvoiceViewModel>()
        create.loadVATPercentage(companyId)
        waitFor(create) { create.vatPercentagesLiveData.value != null }
        val rates = create.vatPercentagesLiveData.value!!.items.associate { it.value.toDouble() to it.id }

        // The create screen: the customer and two catalog products picked (their screens' results),
        // the type and dates chosen, saved as a draft.
        val screen = Robolectric.buildActivity(CreateInvoiceActivity::class.java).setup().get()
        val form = screen.supportFragmentManager.findFragmentByTag(CreateInvoiceFragment.TAG) as CreateInvoiceFragment
        val formModel = form.getViewModelBase() as CreateInvoiceViewModel
        waitFor(formModel) { formModel.companyInfoLiveData.value != null && formModel.vatPercentagesLiveData.value != null }
        form.onActivityResult(100, Activity.RESULT_OK, Intent().putExtra("data", CustomerSupplierDTO(customerId, "Customer")))
        form.onActivityResult(ProductsCatalogSelectionActivity.REQUEST_PRODUCTS_CATALOG, Activity.RESULT_OK, Intent()
            .putParcelableArrayListExtra(ProductsCatalogSelectionActivity.EXTRA_PRODUCTS_CATALOG, arrayListOf(
                ProductCatalog(1, "2", "Consulting hour", "Consulting hour", "50.00", "EUR", rates.getValue(21.0), companyId, "PRD-101", "C62", rates.getValue(21.0), "C62"),
                ProductCatalog(2, "1", "Office chair", "Office chair", "200.00", "EUR", rates.getValue(6.0), companyId, "PRD-102", "C62", rates.getValue(6.0), "C62"))))
        form.binding.documentTypeField.setSelected("380")
        form.binding.invoiceNumberField.setValue("INV-100")
        form.binding.documentDateField.setDate("2026-12-15")
        form.binding.dueDateField.setDate("2027-01-14")
        val before = server.store.sales.getValue(companyId).keys.toSet()
        form.saveDocument()
        waitFor(formModel) { formModel.createSuccessLiveData.value == true }

        val draft = server.store.sales.getValue(companyId).filterKeys { it !in before }.values.single()
        assertEquals("draft", draft.get("status").asString)
        assertEquals(customerId, draft.get("customer_id").asString)
        assertEquals(2, draft.getAsJsonArray("draft_document_lines").size())
        assertEquals("300.00", draft.get("exclusive_invoice_amount").asString)   // 2 x 50 + 200
        assertEquals("33.00", draft.get("vat_amount").asString)                  // 21.00 + 12.00
        assertEquals("333.00", draft.get("invoice_amount").asString)

        // The edit screen reads the draft back, then saves it with a changed line and sends it.
        val edit = koin.get<EditInvoiceViewModel>()
        val udr = draft.get("up_doc_ref").asString
        edit.loadDocumentDetail(companyId, udr)
        waitFor(edit) { edit.saleDocumentDetails != null }
        assertEquals(2, edit.saleDocumentDetails!!.draft.draftDocumentLines.size)
        edit.editInvoice(companyId, udr, invoice("INV-100", customerId, listOf(
            line("Consulting hour", "3", "50.00", "0", rates.getValue(21.0), "21.0"),
            line("Office chair", "1", "200.00", "10", rates.getValue(6.0), "6.0"),
        )), true)
        waitFor(edit) { edit.invoiceEditedLiveData.value == true }
        val sent = sale("INV-100")
        assertEquals("sent", sent.get("status").asString)
        assertEquals("372.30", sent.get("invoice_amount").asString)              // 330.00 + 42.30
    }

    /**
     * The backend's checks reach the screen as its error: no customer, no lines, a number already
     * used; nothing is stored.
     */
    @Test
    fun anInvoiceWithoutCustomerOrLinesOrWithATakenNumberIsRefused() {
        val create = GlobalContext.get().get<CreateInvoiceViewModel>()
        val before = server.store.sales.getValue(companyId).size
        val taken = server.store.sales.getValue(companyId).values.first().get("invoice_number").asString
        val oneLine = listOf(line("Consulting hour", "1", "95.00", "0", "21", "21.0"))
        for (refused in listOf(invoice("INV-200", null, oneLine), invoice("INV-201", customerId, emptyList()),
            invoice(taken, customerId, oneLine))) {
            create.errorLiveData.value = null
            create.createInvoice(companyId, refused, false)
            waitFor(create) { create.errorLiveData.value != null }
            assertEquals(422, (create.errorLiveData.value!!.getThrowable() as HttpException).code())
            assertEquals(false, create.createSuccessLiveData.value)
        }
        assertEquals(before, server.store.sales.getValue(companyId).size)
    }

    /**
     * An invoice line's rules (InvoiceInlineSingleField): a product picked from the catalog fills
     * the line with its price, quantity and VAT rate; the subtotal is quantity x price less the
     * discount, the VAT is on the subtotal, the gross is the unit price with discount and VAT; a
     * gross typed in gives back the unit price.
     */
    @Test
    fun aLineWorksOutItsSubtotalVatAndGrossFromAPickedProduct() {
        val create = GlobalContext.get().get<CreateInvoiceViewModel>()
        create.loadVATPercentage(companyId)
        waitFor(create) { create.vatPercentagesLiveData.value != null }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val line = View.inflate(activity, R.layout.btb_widget_invoice_inline_single_field, null) as InvoiceInlineSingleField
        line.setupFields(activity, create.vatPercentagesLiveData.value!!, 1, false, false, false)

        line.bindProductCatalog(ProductCatalog(7, "2", "Office chair", "Ergonomic office chair", "249.00", "EUR", "21",
            companyId, "PRD-001", "piece", "21", null))
        assertEquals(21.0, line.vat.percentage(), 0.0)
        assertEquals(498.0, line.subtotalValue, 0.001)
        assertEquals(104.58, line.subtotalVATValue, 0.001)
        assertEquals(301.29, line.grossValue, 0.001)

        line.findViewById<EditText>(R.id.etDiscount).setText("10")
        assertEquals(448.2, line.subtotalValue, 0.001)
        assertEquals(49.8, line.totalDiscountValue, 0.001)
        assertEquals(94.122, line.subtotalVATValue, 0.001)
        assertEquals(271.161, line.grossValue, 0.001)

        val gross = line.findViewById<EditText>(R.id.etGross)
        gross.onFocusChangeListener.onFocusChange(gross, true)
        gross.setText("108.90")
        assertEquals(100.0, line.ratePriceValue, 0.001)   // 108.90 / 1.21 / 0.9
        assertEquals(180.0, line.subtotalValue, 0.001)
    }
}
