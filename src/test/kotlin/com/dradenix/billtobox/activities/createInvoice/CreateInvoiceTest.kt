package com.dradenix.billtobox.activities.createInvoice

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.dradenix.billtobox.activities.createInvoice.views.InvoiceInlineMultipleField
import com.dradenix.billtobox.activities.editInvoice.EditInvoiceActivity
import com.dradenix.billtobox.activities.editInvoice.EditInvoiceFragment
import com.dradenix.billtobox.activities.tabnavigation.TabNavigationActivity
import com.dradenix.billtobox.customViews.EditTextField
import org.robolectric.shadows.ShadowDialog
import unnamed.DocumentScreens
import com.dradenix.billtobox.R
import com.dradenix.billtobox.activities.createInvoice.views.InvoiceInlineSingleField
import com.dradenix.billtobox.activities.products.ProductsCatalogSelectionActivity
import com.dradenix.billtobox.data.company.ProductCatalog
import com.dradenix.billtobox.v2.data.model.CustomerSupplierDTO
import androidx.appcompat.app.AppCompatActivity
import com.dradenix.billtobox.models.createInvoice.AdditionalDetails
import com.dradenix.billtobox.models.createInvoice.DraftDocument
import com.dradenix.billtobox.models.createInvoice.ServiceLine
import com.dradenix.billtobox.models.createInvoice.ServiceLineSource
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException
import unnamed.ActiveDocFragment
import unnamed.ArchiveType
import unnamed.CreateInvoiceViewModel
import unnamed.EditInvoiceViewModel
import unnamed.SignedInApp

/**
 * A sales invoice is created on the create screen (CreateInvoiceActivity) the tab screen's add
 * menu opens, and edited and sent on the edit screen (EditInvoiceActivity), against the stand-in,
 * which stores the draft with its lines and totals.
 */
@RunWith(RobolectricTestRunner::class)
class CreateInvoiceTest {

    @get:Rule
    val app = SignedInApp()
    private val server get() = app.server
    // the demo company with customers and sales
    private val companyId get() = app.company.id
    private val customerId get() = server.store.customers.getValue(companyId).keys.first()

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

    /** The activity the app started last that is [type] (others, like the terms check's, are passed over). */
    private fun started(type: Class<*>): Intent {
        var intent: Intent? = null
        waitFor { intent != null || generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
            .firstOrNull { it.component?.className == type.name }?.also { intent = it } != null }
        return intent!!
    }

    private fun views(root: View): Sequence<View> = sequence {
        yield(root)
        if (root is android.view.ViewGroup) for (i in 0 until root.childCount) yieldAll(views(root.getChildAt(i)))
    }

    /** Taps the shown view with [text] (or the nearest parent that takes taps) in [activity]. */
    private fun tap(activity: Activity, text: String) {
        DocumentScreens.waitFor(text, { activity.window.decorView }) { DocumentScreens.tappable(activity.window.decorView, text) }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun typed(line: View, name: String, quantity: String, price: String) {
        line.findViewById<EditTextField>(R.id.serviceField).editText!!.setText(name)
        line.findViewById<EditTextField>(R.id.descriptionField).editText!!.setText(name)
        line.findViewById<EditText>(R.id.etQuantity).setText(quantity)
        line.findViewById<EditText>(R.id.etRatePrice).setText(price)
    }

    /**
     * From the tab screen: the sales side's add menu opens the create screen, where the customer
     * and a catalog product are picked (their screens' results), a second line is typed, two files
     * are attached (a text file is refused); saving
     * with the typed line's description missing is refused, then the draft is saved with a comment. The edit
     * screen (as the draft's "Edit" opens it) changes the typed line's quantity and sends it, its comment kept.
     * Back on the tab screen after the save, the documents tab opens on the sales.
     */
    @Test
    fun anInvoiceWithTwoLinesIsCreatedFromTheAddMenuThenEditedAndSent() {
        val tabs = Robolectric.buildActivity(TabNavigationActivity::class.java).setup().get()
        // the sales side ("To collect": a tab takes the tap itself)
        (DocumentScreens.waitFor("the sales side", { tabs.window.decorView }) { views(tabs.window.decorView)
            .firstOrNull { it is TextView && it.isShown && it.text.toString() == "To collect" } }.parent as View).performClick()
        tap(tabs, "Create new invoice")
        val screen = Robolectric.buildActivity(CreateInvoiceActivity::class.java, started(CreateInvoiceActivity::class.java)).setup().get()
        val form = screen.supportFragmentManager.findFragmentByTag(CreateInvoiceFragment.TAG) as CreateInvoiceFragment
        val formModel = form.getViewModelBase() as CreateInvoiceViewModel
        waitFor(formModel) { formModel.companyInfoLiveData.value != null && formModel.vatPercentagesLiveData.value != null &&
            formModel.attachmentSettingsLiveData.value != null }
        form.onActivityResult(100, Activity.RESULT_OK, Intent().putExtra("data", CustomerSupplierDTO(customerId, "Customer")))
        form.onActivityResult(ProductsCatalogSelectionActivity.REQUEST_PRODUCTS_CATALOG, Activity.RESULT_OK, Intent()
            .putParcelableArrayListExtra(ProductsCatalogSelectionActivity.EXTRA_PRODUCTS_CATALOG, arrayListOf(
                ProductCatalog(1, "2", "Consulting hour", "Consulting hour", "50.00", "EUR", "21", companyId, "PRD-101", "C62", "21", "C62"))))
        tap(screen, screen.getString(R.string.invoice_add_new_line))
        val typedLine = form.binding.servicesField.getFields().last()
        typed(typedLine, "", "1", "200.00")
        form.binding.documentDateField.setDate("2026-12-15")
        form.binding.dueDateField.setDate("2027-01-14")
        // two files picked as attachments; a text file is refused (not among the community's types)
        for (name in listOf("receipt.pdf", "notes.txt", "ticket.png")) {
            val file = java.io.File(screen.cacheDir, name).apply { writeText("%PDF-1.4") }
            form.onActivityResult(CreateInvoiceFragment.ATTACHMENT_REQUEST_CODE, Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(file)))
        }
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        ShadowDialog.getLatestDialog().dismiss()
        val before = server.store.sales.getValue(companyId).keys.toSet()

        tap(screen, screen.getString(R.string.item_save_button))
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(before, server.store.sales.getValue(companyId).keys)
        ShadowDialog.getLatestDialog().dismiss()
        typed(typedLine, "Office chair", "1", "200.00")
        form.binding.commentsField.setValue("Delivered on site")
        tap(screen, screen.getString(R.string.item_save_button))
        waitFor(formModel) { formModel.createSuccessLiveData.value == true }
        // the new sale saved, back on the tab screen: its documents tab opens on the sales
        waitFor { screen.isFinishing }
        tabs.findViewById<View>(R.id.tab_documents).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ArchiveType.Sale, (tabs.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as ActiveDocFragment).viewPagerAdapter.currentItem())

        val draft = server.store.sales.getValue(companyId).filterKeys { it !in before }.values.single()
        assertEquals("draft", draft.get("status").asString)
        assertEquals(customerId, draft.get("customer_id").asString)
        assertEquals(2, draft.getAsJsonArray("draft_document_lines").size())
        assertEquals("300.00", draft.get("exclusive_invoice_amount").asString)   // 2 x 50 + 200
        assertEquals("363.00", draft.get("invoice_amount").asString)             // 21% on both

        val udr = draft.get("up_doc_ref").asString
        assertEquals(listOf("receipt.pdf", "ticket.png"), server.store.attachments.getValue("$companyId/$udr").map { it.get("cmis:name").asString })
        val edit = Robolectric.buildActivity(EditInvoiceActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), EditInvoiceActivity::class.java).putExtra("udr", udr)).setup().get()
        val lines = edit.findViewById<InvoiceInlineMultipleField>(R.id.documentDetailsRecyclerView)
        // the VAT rates rebuild the lines, and the customer decides whether it may be sent: all loaded first
        val editModel = (edit.supportFragmentManager.findFragmentByTag(EditInvoiceFragment.TAG) as EditInvoiceFragment).getViewModelBase() as EditInvoiceViewModel
        waitFor(editModel) { lines.getFields().size == 2 && editModel.vatPercentagesLiveData.value != null &&
            editModel.customerInfoLiveData.value != null && editModel.companyInfoLiveData.value != null }
        lines.getFields().last().findViewById<EditText>(R.id.etQuantity).setText("2")
        edit.findViewById<View>(R.id.fabMenuButton).performClick()
        // scrolled to its end, the form lies above the open menu's rows
        val end = edit.findViewById<View>(R.id.attachmentContainerView)
        (end.parent.parent as View).scrollTo(0, end.bottom)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        fun top(view: View) = IntArray(2).also { view.getLocationInWindow(it) }[1]
        assertTrue(top(end) + end.height <= top(edit.findViewById(R.id.saveSendLayout)))
        // the round button: the tap goes to the innermost view that takes taps
        generateSequence(edit.findViewById<View>(R.id.btnSaveSend)) { it.parent as? View }.first { it.isClickable }.performClick()
        waitFor { edit.isFinishing }
        val sent = server.store.sales.getValue(companyId).values.single { it.get("up_doc_ref").asString == udr }
        assertEquals("sent", sent.get("status").asString)
        assertEquals("605.00", sent.get("invoice_amount").asString)              // (100 + 400) x 1.21
        assertEquals("the comment, shown on the edit screen and sent again", "Delivered on site", sent.get("comments").asString)
    }

    /** A catalog product measured in hours (the country's unit HUR), picked into a new invoice: the draft's line goes with its unit. */
    @Test
    fun aProductPickedIntoANewInvoiceKeepsItsUnit() {
        // the country's settings (its product units), as the app's start fetches them (ReFetchSettingsCase)
        kotlinx.coroutines.runBlocking { GlobalContext.get().get<unnamed.SettingsRepo>().fetchCountrySettings() }
        val screen = Robolectric.buildActivity(CreateInvoiceActivity::class.java).setup().get()
        val form = screen.supportFragmentManager.findFragmentByTag(CreateInvoiceFragment.TAG) as CreateInvoiceFragment
        val formModel = form.getViewModelBase() as CreateInvoiceViewModel
        waitFor(formModel) { formModel.companyInfoLiveData.value != null && formModel.vatPercentagesLiveData.value != null }
        form.onActivityResult(100, Activity.RESULT_OK, Intent().putExtra("data", CustomerSupplierDTO(customerId, "Customer")))
        form.onActivityResult(ProductsCatalogSelectionActivity.REQUEST_PRODUCTS_CATALOG, Activity.RESULT_OK, Intent()
            .putParcelableArrayListExtra(ProductsCatalogSelectionActivity.EXTRA_PRODUCTS_CATALOG, arrayListOf(
                ProductCatalog(9, "3", "Print", "Print", "30.00", "EUR", "21", companyId, "PRINT-500", "HUR", "21", "HUR"))))
        form.binding.documentDateField.setDate("2026-12-15")
        form.binding.dueDateField.setDate("2027-01-14")
        val before = server.store.sales.getValue(companyId).keys.toSet()
        tap(screen, screen.getString(R.string.item_save_button))
        waitFor(formModel) { formModel.createSuccessLiveData.value == true }
        val draft = server.store.sales.getValue(companyId).filterKeys { it !in before }.values.single()
        assertEquals("HUR", draft.getAsJsonArray("draft_document_lines")[0].asJsonObject.get("service_unit_code").asString)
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

    /** With automatic numbering a draft goes without a number: two in one company are both kept, each numbered. */
    @Test
    fun twoDraftsWithoutANumberAreBothStored() {
        val create = GlobalContext.get().get<CreateInvoiceViewModel>()
        val before = server.store.sales.getValue(companyId).keys.toSet()
        repeat(2) {
            create.createSuccessLiveData.value = false
            create.createInvoice(companyId, invoice("", customerId, listOf(line("Consulting hour", "1", "95.00", "0", "21", "21.0"))), false)
            waitFor(create) { create.createSuccessLiveData.value == true }
        }
        val numbers = server.store.sales.getValue(companyId).filterKeys { it !in before }.values.map { it.get("invoice_number").asString }
        assertEquals(2, numbers.filter { it.isNotEmpty() }.toSet().size)
    }

    /** An invoice line as the invoice screen sets it up, with the company's VAT rates. */
    private fun invoiceLine(): InvoiceInlineSingleField {
        val create = GlobalContext.get().get<CreateInvoiceViewModel>()
        create.loadVATPercentage(companyId)
        waitFor(create) { create.vatPercentagesLiveData.value != null }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val line = View.inflate(activity, R.layout.btb_widget_invoice_inline_single_field, null) as InvoiceInlineSingleField
        line.setupFields(activity, create.vatPercentagesLiveData.value!!, 1, false, false, false)
        return line
    }

    /**
     * An invoice line's rules (InvoiceInlineSingleField): a product picked from the catalog fills
     * the line with its price, quantity and VAT rate; the subtotal is quantity x price less the
     * discount, the VAT is on the subtotal, the gross is the unit price with discount and VAT; a
     * gross typed in gives back the unit price.
     */
    @Test
    fun aLineWorksOutItsSubtotalVatAndGrossFromAPickedProduct() {
        val line = invoiceLine()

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

    /** A line with two VAT rates shows both: each chip of the VAT field gets room. */
    @Test
    fun aLineWithTwoVatRatesShowsBoth() {
        val line = invoiceLine()
        val vatField = line.findViewById<View>(R.id.vatField)
        (vatField.getTag(R.id.tag_field_state) as unnamed.StringSelectable).setValue(listOf("21", "6"))
        vatField.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        vatField.layout(0, 0, vatField.measuredWidth, vatField.measuredHeight)
        val chips = vatField.findViewById<android.view.ViewGroup>(R.id.content)
        assertEquals(listOf("21.0%", "6.0%"), (0 until chips.childCount).map { chips.getChildAt(it) }
            .filter { it.width > 0 }.map { it.findViewById<TextView>(R.id.txtItem).text.toString() })
    }

    /** With a full discount no unit price gives the typed gross: the line keeps its price. */
    @Test
    fun aLineWithAFullDiscountKeepsItsPriceWhenAGrossIsTyped() {
        val line = invoiceLine()
        line.bindProductCatalog(ProductCatalog(7, "2", "Office chair", "Ergonomic office chair", "249.00", "EUR", "21",
            companyId, "PRD-001", "piece", "21", null))
        line.findViewById<EditText>(R.id.etDiscount).setText("100")
        val gross = line.findViewById<EditText>(R.id.etGross)
        gross.onFocusChangeListener.onFocusChange(gross, true)
        gross.setText("50")
        assertEquals(249.0, line.ratePriceValue, 0.001)
        assertEquals(0.0, line.subtotalValue, 0.001)
    }

    /** A picked file a little over the size limit (5.5 MB of 5) is refused, not attached. */
    @Test
    fun aFileJustOverTheSizeLimitIsRefused() {
        val screen = Robolectric.buildActivity(CreateInvoiceActivity::class.java).setup().get()
        val form = screen.supportFragmentManager.findFragmentByTag(CreateInvoiceFragment.TAG) as CreateInvoiceFragment
        val formModel = form.getViewModelBase() as CreateInvoiceViewModel
        waitFor(formModel) { formModel.attachmentSettingsLiveData.value != null }
        val file = java.io.File(screen.cacheDir, "scan.pdf").apply { writeBytes(ByteArray(5_500_000)) }
        form.onActivityResult(CreateInvoiceFragment.ATTACHMENT_REQUEST_CODE, Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(file)))
        assertEquals(emptyList<android.net.Uri>(), form.binding.attachmentsField.getUris())
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }
}
