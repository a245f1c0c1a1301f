package unnamed

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.dradenix.billtobox.R
import com.dradenix.billtobox.activities.createInvoice.views.InvoiceInlineMultipleField
import com.dradenix.billtobox.activities.editInvoice.EditInvoiceActivity
import com.dradenix.billtobox.activities.editInvoice.EditInvoiceFragment
import com.dradenix.billtobox.activities.tabnavigation.TabNavigationActivity
import com.dradenix.billtobox.models.Extras
import com.dradenix.billtobox.models.createInvoice.AdditionalDetails
import com.dradenix.billtobox.models.createInvoice.DraftDocument
import com.dradenix.billtobox.models.createInvoice.ServiceLine
import com.dradenix.billtobox.models.createInvoice.ServiceLineSource
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.DocumentScreens.answer
import unnamed.DocumentScreens.choose
import unnamed.DocumentScreens.open
import unnamed.DocumentScreens.opened
import unnamed.DocumentScreens.tap
import unnamed.DocumentScreens.tapOnTop
import unnamed.DocumentScreens.texts
import unnamed.DocumentScreens.waitFor

/**
 * A document's details screen, as the documents tab opens it: titled by the document's status,
 * with the actions its status and the user's roles allow; "Mark as paid", confirmed, pays a purchase
 * or a sale on the server; an approver accepts or refuses a received invoice; a sale is sent,
 * resent, archived or deleted, a purchase forwarded.
 */
@RunWith(RobolectricTestRunner::class)
class DocumentDetailsTest {

    @get:Rule
    val job = DocumentJob()

    private fun purchase(number: String) =
        job.server.store.purchases.getValue(job.companyId).values.first { it.get("invoice_number").asString == number }

    @Test
    fun aPurchaseOpenedFromTheDocumentsTabIsMarkedAsPaid() {
        val tabs = documentsTab()
        tap(tabs, "Purchases")
        tap(tabs, "Evergreen Energy")
        val screen = opened(tabs)
        // the title is the status the list showed for it
        waitFor("the title", screen) { screen.findViewById<android.widget.TextView>(R.id.txtTitle).text.toString().takeIf { it == "To pay" } }

        tap(screen, "Mark as paid")
        answer(screen, "Yes")
        val purchase = purchase("P-2024-002")
        waitFor("the purchase to be paid", screen) { purchase.get("status").asString.takeIf { it == "paid" } }
        assertEquals("0.00", purchase.get("open_balance").asString)

        // an expired one marked "Will not be paid" from its details shows so in the list
        tap(tabs, "15.00 EUR")
        val expired = opened(tabs)
        tap(expired, "Will not be paid")
        answer(expired, "Yes")
        waitFor("the update", expired) { expired.isFinishing.takeIf { it } }
        val list = documentsTab()
        tap(list, "Purchases")
        waitFor("the list's status", { list.window.decorView }) { "Will not be paid".takeIf { it in texts(list.window.decorView) } }
    }

    /** A sale's "mark as paid" registers its payment: its whole amount, paid now. */
    @Test
    fun aSaleIsMarkedAsPaidFromItsDetails() {
        val screen = open(job.saleRoute("S-2024-001"))
        // the form filled in (its currency chosen) before the user acts
        waitFor("the currency", screen) { texts(screen.window.decorView).takeIf { "EUR - Euro" in it } }
        tap(screen, "Mark as paid")
        answer(screen, "Yes")
        val sale = job.sale("S-2024-001")
        waitFor("the sale to be paid", screen) { sale.get("status").asString.takeIf { it == "paid" } }
        assertEquals("0.00", sale.get("open_balance").asString)
        assertEquals("1210.00", sale.get("amount_paid").asString)
        // the form's choices are sent as chosen (not as whether their row is ticked)
        assertEquals("EUR", sale.get("invoice_currency").asString)
    }

    /**
     * An approver accepts one received invoice waiting for approval and refuses another: a refusal
     * without a reason is turned down by the server (its error shows, nothing is refused).
     */
    @Test
    fun anApproverAcceptsOneInvoiceAndRefusesAnother() {
        val accepted = purchase("P-2024-003")
        val first = DocumentScreens.openController(purchaseRoute("P-2024-003"))
        var screen = first.get()
        // the supplier is looked up after the form is drawn: the user acts once it shows
        waitFor("the supplier", screen) { texts(screen.window.decorView).takeIf { "Supplier: Delta Office Supply" in it } }
        tap(screen, "Accept")
        answer(screen, "OK")
        waitFor("the approval", screen) { accepted.get("display_status").asString.takeIf { it == "to_pay" } }
        waitFor("the screen to close", screen) { screen.isFinishing.takeIf { it } }
        first.pause().stop().destroy()

        val refused = purchase("P-2024-004")
        screen = open(purchaseRoute("P-2024-004"))
        waitFor("the supplier", screen) { texts(screen.window.decorView).takeIf { "Supplier: Evergreen Energy" in it } }
        tap(screen, "Refuse")
        answer(screen, "Confirm")
        waitFor("the server's error", screen) { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && "A reason is required" in texts(it.window!!.decorView).joinToString() } }
        assertEquals("unpaid", refused.get("status").asString)
        tap(screen, "Refuse")
        val dialog = waitFor("the reason", screen) { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && "Reason for the refusal" in texts(it.window!!.decorView) } }
        editText(dialog.window!!.decorView)!!.setText("Not our order")
        answer(screen, "Confirm")
        waitFor("the refusal", screen) { refused.get("status").asString.takeIf { it == "refused" } }
        // the reason goes out under its review stage's key
        assertEquals("Not our order", refused.get("refuse_reception_message")?.asString)
    }

    /** A draft is sent once its channel is chosen (without one the form asks for it); a sent sale is resent to the address confirmed. */
    @Test
    fun aDraftIsSentOnItsChannelAndASentSaleResent() {
        val draft = job.sale("S-2024-004")
        var screen = open(job.saleRoute("S-2024-004"))
        waitFor("the customer", screen) { texts(screen.window.decorView).takeIf { "Customer: Acme Retail" in it } }
        tap(screen, "Send")
        waitFor("the warning", screen) { ShadowToast.getTextOfLatestToast()?.takeIf { it == "Please fill in all required fields." } }
        assertEquals("draft", draft.get("status").asString)
        choose(screen, "Channel", "Email")
        tap(screen, "Send")
        waitFor("the sale to be sent", screen) { draft.get("status").asString.takeIf { it == "sent" } }
        assertEquals("email", draft.get("channel").asString)

        val sent = job.sale("S-2024-001")
        screen = open(job.saleRoute("S-2024-001"))
        waitFor("the customer", screen) { texts(screen.window.decorView).takeIf { "Customer: Acme Retail" in it } }
        waitFor("the channel it went out on", screen) { shown(screen, "Channel")?.takeIf { it == "Email" } }
        assertEquals(1, texts(screen.window.decorView).count { it == "Attach PDF" })   // its channel's rows, once
        tap(screen, "Resend")
        val dialog = waitFor("the resend dialog", screen) { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        dialog.findViewById<EditText>(R.id.emailInput).setText("billing@acme.example")
        dialog.findViewById<View>(R.id.confirmButton).performClick()
        waitFor("the sale to be resent", screen) { sent.get("customer_email")?.asString?.takeIf { it == "billing@acme.example" } }
    }

    /** A purchase waiting for approval is forwarded to a target the app lists, a draft archived on its channel, a sent sale deleted once confirmed. */
    @Test
    fun aPurchaseIsForwardedADraftArchivedAndASaleDeleted() {
        documentsTab()
        val forwarded = purchase("P-2024-004")
        val first = DocumentScreens.openController(purchaseRoute("P-2024-004"))
        var screen = first.get()
        waitFor("the supplier", screen) { texts(screen.window.decorView).takeIf { "Supplier: Evergreen Energy" in it } }
        tap(screen, "Forward")
        tapOnTop(screen, "Delta Office Supply P-2024-001")
        waitFor("the forward", screen) { forwarded.get("forwarded_to")?.asString }
        // the forward closes the screen, which the system then destroys (its scope with it)
        waitFor("the screen to close", screen) { screen.isFinishing.takeIf { it } }
        first.pause().stop().destroy()

        val draft = job.sale("S-2024-005").get("up_doc_ref").asString
        screen = open(job.saleRoute("S-2024-005"))
        waitFor("the customer", screen) { texts(screen.window.decorView).takeIf { "Customer: Blue Harbour" in it } }
        choose(screen, "Channel", "Email")
        tap(screen, "Archive")
        waitFor("the draft to be archived", screen) { job.server.store.archived.getValue(job.companyId)[draft] }

        val sale = job.sale("S-2024-003").get("up_doc_ref").asString
        screen = open(job.saleRoute("S-2024-003"))
        waitFor("the delete button", screen) { screen.findViewById<View>(R.id.btnDelete).takeIf { it.isShown } }.performClick()
        answer(screen, "OK")
        waitFor("the sale to be deleted", screen) { (sale !in job.server.store.sales.getValue(job.companyId)).takeIf { it } }
    }

    /**
     * The consulting company's user (an approver in accounting, its invoices' data enricher): an
     * invoice in accounting approved, an enriched one left unsaved (Cancel) then resolved (Done), a
     * sale held by its customer's bankruptcy check approved and sent.
     */
    @Test
    fun theConsultingCompanysTasksAreApprovedResolvedAndAHeldSaleSent() {
        consulting()
        var controller = DocumentScreens.openController(purchaseRoute("P-2024-201"))
        var screen = controller.get()
        // each screen the app closes is destroyed before the next opens, as the system does (its scope with it)
        val closed = { waitFor("the screen to close", screen) { screen.isFinishing.takeIf { it } }; controller.pause().stop().destroy() }
        waitFor("the supplier", screen) { texts(screen.window.decorView).takeIf { "Supplier: Lynx Printing" in it } }
        tap(screen, "Approve")
        answer(screen, "OK")
        waitFor("the approval", screen) { purchase("P-2024-201").get("display_status").asString.takeIf { it == "to_pay" } }
        closed()

        val enriched = purchase("P-2024-202")
        controller = DocumentScreens.openController(purchaseRoute("P-2024-202")).also { screen = it.get() }
        tap(screen, "Cancel")
        closed()
        assertEquals("unpaid", enriched.get("status").asString)
        controller = DocumentScreens.openController(purchaseRoute("P-2024-202")).also { screen = it.get() }
        tap(screen, "Done")
        answer(screen, "OK")
        waitFor("the task resolved", screen) { enriched.get("status").asString.takeIf { it == "done" } }
        closed()

        screen = open(job.saleRoute("S-2024-201"))
        waitFor("the channel", screen) { texts(screen.window.decorView).takeIf { it.containsAll(listOf("Customer: Maple Bakery", "Email", "EUR - Euro")) } }
        tap(screen, "Approve bankruptcy sale")
        waitFor("the sale sent", screen) { job.sale("S-2024-201").get("status").asString.takeIf { it == "sent" } }
    }

    /** The consulting company's invoice to be archived is archived from its details. */
    @Test
    fun anInvoiceToBeArchivedIsArchived() {
        consulting()
        val udr = purchase("P-2024-203").get("up_doc_ref").asString
        val screen = open(purchaseRoute("P-2024-203"))
        waitFor("the supplier", screen) { texts(screen.window.decorView).takeIf { "Supplier: Lynx Printing" in it } }
        tap(screen, "Archive")
        waitFor("the invoice archived", screen) { job.server.store.archived.getValue(job.companyId)[udr] }
    }

    /** The consulting company (of the demo user's second brand) selected, as the company selection does. */
    private fun consulting() = kotlinx.coroutines.runBlocking {
        job.koin.get<CompanyRepo>().run { fetchAll().first { it.companyName == "Demo Consulting BV" }.also { selectCompany(it) } }
            .also { job.companyId = it.id }
    }

    /** A comment added on a purchase's details shows in its events tab. */
    @Test
    fun aCommentAddedOnAPurchaseShowsInItsEvents() {
        val first = DocumentScreens.openController(purchaseRoute("P-2024-002"))
        val screen = first.get()
        waitFor("the supplier", screen) { texts(screen.window.decorView).takeIf { "Supplier: Evergreen Energy" in it } }
        // the tabs' pages, as a swipe turns them
        screen.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewPager).setCurrentItem(2, false)
        val field = waitFor("the comment field", screen) { screen.findViewById<EditText>(R.id.edtComment)?.takeIf { it.isShown } }
        DocumentScreens.awaitComments(screen)
        field.setText("Checked the amount")
        screen.findViewById<View>(R.id.sendButton).performClick()
        // the field is cleared once the comment is sent
        waitFor("the comment sent", screen) { field.text.takeIf { it.isEmpty() } }
        first.pause().stop().destroy()
        // opened again, its events page lists the comment
        val again = open(purchaseRoute("P-2024-002"))
        again.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewPager).setCurrentItem(1, false)
        waitFor("the comment's event", again) { texts(again.window.decorView).takeIf { "Comment added by Demo User" in it } }
    }

    /** A sale's details opened again after its amounts changed on the server show them as the server holds them now. */
    @Test
    fun aSaleOpenedAgainAfterAnEditShowsItsAmountsAsStoredNow() {
        val first = DocumentScreens.openController(job.saleRoute("S-2024-003"))
        waitFor("the amount", first.get()) { texts(first.get().window.decorView).takeIf { "Amount excluding VAT: 45.00" in it } }
        first.pause().stop().destroy()
        job.sale("S-2024-003").addProperty("exclusive_invoice_amount", "25.00")   // as an edit of its lines leaves it
        val again = open(job.saleRoute("S-2024-003"))
        waitFor("the amount stored now", again) { texts(again.window.decorView).takeIf { "Amount excluding VAT: 25.00" in it } }
    }

    /** A sale whose invoice lines were looked at, opened again after an edit of its lines, shows its totals as the server holds them now. */
    @Test
    fun aSaleWhoseLinesWereViewedShowsItsSavedTotalsOpenedAgain() {
        val first = DocumentScreens.openController(job.saleRoute("S-2024-003"))
        val screen = first.get()
        waitFor("the customer", screen) { texts(screen.window.decorView).takeIf { "Customer: Cedar Foods" in it } }
        tap(screen, "Invoice lines")
        waitFor("the line", screen) { texts(screen.window.decorView).takeIf { "S-2024-003  1 x 45.00  45.00" in it } }
        tap(screen, "Details")
        waitFor("the amount", screen) { texts(screen.window.decorView).takeIf { "Amount excluding VAT: 45.00" in it } }
        first.pause().stop().destroy()
        job.sale("S-2024-003").apply {   // as the invoice form's save of 2 x 45.00 leaves it
            getAsJsonArray("draft_document_lines")[0].asJsonObject.apply { addProperty("service_quantity", "2"); addProperty("service_subtotal", "90.00") }
            for (key in listOf("invoice_amount", "exclusive_invoice_amount", "open_balance")) addProperty(key, "90.00")
        }
        val again = open(job.saleRoute("S-2024-003"))
        waitFor("the customer", again) { texts(again.window.decorView).takeIf { "Customer: Cedar Foods" in it } }
        again.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView).scrollBy(0, 5000)
        waitFor("the totals stored now", again) { texts(again.window.decorView).takeIf { "Amount excluding VAT: 90.00" in it && DocumentScreens.fieldOf(again.window.decorView, "Total")?.text.toString() == "90.00" } }
        assertEquals(listOf("90.00"), BankScreens.views(again.window.decorView).filter { it.id == R.id.edtSubtotal && it.isShown }.map { (it as EditText).text.toString() }.toList())
    }

    /** A draft's prepaid amount typed in, then its VAT summary edited: the open balance left is the new total less the prepaid amount, and is saved so. */
    @Test
    fun aDraftsVatSummaryEditLeavesItsPrepaidAmountOffTheOpenBalance() {
        val draft = job.sale("S-2024-004")
        val screen = open(job.saleRoute("S-2024-004"))
        waitFor("the customer", screen) { texts(screen.window.decorView).takeIf { "Customer: Acme Retail" in it } }
        screen.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView).scrollBy(0, 5000)
        waitFor("the prepaid amount", screen) { DocumentScreens.fieldOf(screen.window.decorView, "Prepaid amount") }.setText("40")
        waitFor("the open balance", screen) { DocumentScreens.fieldOf(screen.window.decorView, "Open balance")?.takeIf { it.text.toString() == "600.00" } }
        tap(screen, "Edit VAT summary lines")
        val dialog = waitFor("the dialog", screen) { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        BankScreens.views(dialog.window!!.decorView).last { it is android.widget.TextView && it.text.toString() == "Edit VAT summary lines" }.performClick()
        waitFor("the row editable", screen) { BankScreens.views(screen.window.decorView).firstOrNull { it.id == R.id.edtSubtotal && it.isShown && it.isEnabled } as EditText? }.setText("500")
        waitFor("the open balance left", screen) { DocumentScreens.fieldOf(screen.window.decorView, "Open balance")?.takeIf { it.text.toString() == "460.00" } }
        tap(screen, "Save")
        answer(screen, "OK")
        waitFor("the save", screen) { draft.get("invoice_amount").asString.takeIf { it == "500.00" } }
        assertEquals("460.00", draft.get("open_balance").asString)
    }

    /** A purchase of 1,200.00 saved unchanged sends its amounts as plain numbers, as the page shows them grouped. */
    @Test
    fun aPurchaseOfAThousandOrMoreIsSavedWithPlainAmounts() {
        val purchase = purchase("P-2024-006")
        val screen = open(purchaseRoute("P-2024-006"))
        waitFor("the supplier", screen) { texts(screen.window.decorView).takeIf { "Supplier: Evergreen Energy" in it } }
        tap(screen, "Save")
        answer(screen, "OK")
        waitFor("the save", screen) { purchase.get("supplier_id")?.asString }
        assertEquals(listOf("1200.00", "1200.00", "1200.00"), listOf("invoice_amount", "open_balance", "exclusive_invoice_amount").map { purchase.get(it).asString })
    }

    /** A draft's total typed after its prepaid amount leaves the prepaid amount off the open balance, and is sent so. */
    @Test
    fun aDraftsTotalTypedLeavesItsPrepaidAmountOffTheOpenBalance() {
        val draft = job.sale("S-2024-004")
        val screen = open(job.saleRoute("S-2024-004"))
        waitFor("the customer", screen) { texts(screen.window.decorView).takeIf { "Customer: Acme Retail" in it } }
        screen.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView).scrollBy(0, 5000)
        waitFor("the prepaid amount", screen) { DocumentScreens.fieldOf(screen.window.decorView, "Prepaid amount") }.setText("100")
        DocumentScreens.fieldOf(screen.window.decorView, "Total")!!.setText("750")
        waitFor("the open balance", screen) { DocumentScreens.fieldOf(screen.window.decorView, "Open balance")?.takeIf { it.text.toString() == "650.00" } }
        tap(screen, "Save")
        answer(screen, "OK")
        waitFor("the save", screen) { draft.get("open_balance").asString.takeIf { it == "650.00" } }
    }

    /** A draft's VAT summary row given another rate and base keeps its line's name in the lines sent. */
    @Test
    fun aDraftsVatSummaryEditKeepsItsLinesName() {
        val draft = job.sale("S-2024-004")
        val screen = open(job.saleRoute("S-2024-004"))
        waitFor("the customer", screen) { texts(screen.window.decorView).takeIf { "Customer: Acme Retail" in it } }
        screen.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView).scrollBy(0, 5000)
        tap(screen, "Edit VAT summary lines")
        val dialog = waitFor("the dialog", screen) { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        BankScreens.views(dialog.window!!.decorView).last { it is android.widget.TextView && it.text.toString() == "Edit VAT summary lines" }.performClick()
        fun base() = BankScreens.views(screen.window.decorView).firstOrNull { it.id == R.id.edtSubtotal && it.isShown && it.isEnabled } as EditText?
        waitFor("the row editable", screen) { base() }.let { (it.parent as View).findViewById<View>(R.id.txtVat).performClick() }
        tapOnTop(screen, "6.0%")
        waitFor("the rate", screen) { base()?.takeIf { (it.parent as View).findViewById<android.widget.TextView>(R.id.txtVat).text.toString() == "6.0%" } }!!.setText("500")
        waitFor("the total", screen) { DocumentScreens.fieldOf(screen.window.decorView, "Total")?.takeIf { it.text.toString() == "530.00" } }
        tap(screen, "Save")
        answer(screen, "OK")
        waitFor("the save", screen) { draft.get("invoice_amount").asString.takeIf { it == "530.00" } }
        assertEquals("S-2024-004", draft.getAsJsonArray("draft_document_lines").single().asJsonObject.get("service_name")?.asString)
    }

    /** A purchase opened again shows its supplier as at its first opening, and its save sends that supplier. */
    @Test
    fun aPurchaseOpenedAgainShowsItsSupplierAndSavesIt() {
        val purchase = purchase("P-2024-001")
        val first = DocumentScreens.openController(purchaseRoute("P-2024-001"))
        waitFor("the supplier", first.get()) { texts(first.get().window.decorView).takeIf { "Supplier: Delta Office Supply" in it } }
        first.pause().stop().destroy()
        val again = DocumentScreens.openController(purchaseRoute("P-2024-001"))
        val screen = again.get()
        waitFor("the supplier again", screen) { texts(screen.window.decorView).takeIf { "Supplier: Delta Office Supply" in it } }
        tap(screen, "Save")
        answer(screen, "OK")
        waitFor("the save", screen) { purchase.get("supplier_id")?.asString }
        assertEquals(purchase.getAsJsonObject("supplier").get("id").asString, purchase.get("supplier_id").asString)
        again.pause().stop().destroy()
    }

    /**
     * A draft given a new number and a channel and opened again keeps both, shows its amounts
     * above the action buttons, and is sent with its amounts as edited since.
     */
    @Test
    fun aDraftOpenedAgainKeepsItsNewNumberAndIsSentAsEdited() {
        val draft = job.sale("S-2024-004")
        val first = DocumentScreens.openController(job.saleRoute("S-2024-004"))
        val screen = first.get()
        waitFor("the customer", screen) { texts(screen.window.decorView).takeIf { "Customer: Acme Retail" in it } }
        // the VAT summary's edit button reads clearly on the page
        val editVat = waitFor("the VAT lines' edit button", screen) { screen.findViewById<android.widget.TextView>(R.id.editButton)?.takeIf { it.isShown } }
        org.junit.Assert.assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(editVat.currentTextColor, screen.getColor(R.color.btb_pageBackgroundColor)) >= 4.5)
        DocumentScreens.fieldOf(screen.window.decorView, "Document number")!!.setText("S-2024-004-B")
        choose(screen, "Channel", "Email")
        tap(screen, "Save")
        answer(screen, "OK")
        waitFor("the new number", screen) { draft.get("invoice_number").asString.takeIf { it == "S-2024-004-B" } }
        first.pause().stop().destroy()
        draft.addProperty("invoice_amount", "701.80")   // as an edit of its lines leaves it
        val again = DocumentScreens.openController(job.saleRoute("S-2024-004-B"))
        val reopened = again.get()
        waitFor("the number", reopened) { texts(reopened.window.decorView).takeIf { "S-2024-004-B" in it } }
        waitFor("the channel saved", reopened) { shown(reopened, "Channel")?.takeIf { it == "Email" } }
        // the list's end (its amounts and VAT rows), scrolled to, lies above the action buttons
        val list = BankScreens.views(reopened.window.decorView).first { it.id == R.id.recyclerView && it.isShown } as androidx.recyclerview.widget.RecyclerView
        val last = list.adapter!!.itemCount - 1
        list.scrollToPosition(last)
        val row = waitFor("the list's end", reopened) { list.layoutManager!!.findViewByPosition(last) }
        fun top(view: View) = IntArray(2).also { view.getLocationInWindow(it) }[1]
        org.junit.Assert.assertTrue(top(row) + row.height <= top(reopened.findViewById(R.id.actionsLayout)))
        tap(reopened, "Send")
        waitFor("the draft to be sent", reopened) { draft.get("status").asString.takeIf { it == "sent" } }
        assertEquals("701.80", draft.get("invoice_amount").asString)
        again.pause().stop().destroy()
    }

    /** A purchase uploaded without a supplier opens, its supplier row empty: no supplier is looked up, no failed look-up escapes to a thread. */
    @Test
    fun aPurchaseWithoutASupplierOpens() {
        purchase("P-2024-002").add("supplier", com.google.gson.JsonObject())   // as an upload without one leaves it
        val uncaught = mutableListOf<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        // a failed request escapes only when it is the supplier's look-up (others may come from the sign-in's start)
        Thread.setDefaultUncaughtExceptionHandler { _, e ->
            if ((e as? retrofit2.HttpException)?.response()?.raw()?.request?.url?.encodedPath?.contains("/suppliers/") != false) uncaught += e }
        try {
            val screen = open(purchaseRoute("P-2024-002"))
            waitFor("the supplier row", screen) { texts(screen.window.decorView).takeIf { "Supplier" in it } }
            val end = System.currentTimeMillis() + 1000
            job.await { System.currentTimeMillis() > end }
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
        assertEquals(emptyList<Throwable>(), uncaught)
    }

    /** A purchase made an expense and then an invoice and a credit note shows its due date row once again, not twice. */
    @Test
    fun aPurchaseMadeAnExpenseAndBackShowsItsDueDateOnce() {
        val screen = open(purchaseRoute("P-2024-001"))
        waitFor("the supplier", screen) { texts(screen.window.decorView).takeIf { "Supplier: Delta Office Supply" in it } }
        fun dueDates() = BankScreens.views(screen.window.decorView).filter { it.id == R.id.recyclerView && it.isShown }
            .flatMap { ((it as androidx.recyclerview.widget.RecyclerView).adapter as? ItemListAdapter2<*>)?.getItems().orEmpty() }
            .count { FieldModifiers.getKey(it as? FormField) == "DUE_DATE" }
        choose(screen, "Invoice type", "Expense")
        waitFor("the expense's rows", screen) { (dueDates() == 0).takeIf { it } }
        choose(screen, "Invoice type", "Invoice")
        waitFor("the invoice's rows", screen) { (dueDates() > 0).takeIf { it } }
        choose(screen, "Invoice type", "Credit note")
        waitFor("the credit note", screen) { shown(screen, "Invoice type")?.takeIf { it == "Credit note" } }
        assertEquals(1, dueDates())
    }

    /**
     * A draft the invoice editor saved with a line at 21% and one at 6% shows a VAT row for each on its details, with their VAT;
     * its VAT summary edited and saved, it keeps the rows as edited.
     */
    @Test
    fun aDraftWithTwoVatRatesShowsARowForEach() {
        fun line(quantity: String, price: String, vat: String) =
            ServiceLine("Item", "Item", quantity, "C62", price, "0", "$vat.0", listOf(vat), null, null, null, ServiceLineSource.DIY.value)
        val lines = listOf(line("1", "100.00", "21"), line("2", "50.00", "6"))
        val create = job.koin.get<CreateInvoiceViewModel>()
        create.createInvoice(job.companyId, DraftDocument("en", "EUR", "invoice", "S-2024-050", 0, job.server.store.customers.getValue(job.companyId).keys.first(),
            "+++000/0000/00097+++", null, false, false, "2026-12-15", null, "2027-01-14", null, null, null, null, lines, lines,
            AdditionalDetails(null, null, null, null, null, null, "en", false, false, null), null), false)
        job.await { create.createSuccessLiveData.value == true }
        val screen = open(job.saleRoute("S-2024-050"))
        waitFor("the customer", screen) { texts(screen.window.decorView).takeIf { "Customer: Acme Retail" in it } }
        val list = BankScreens.views(screen.window.decorView).first { it.id == R.id.recyclerView && it.isShown } as androidx.recyclerview.widget.RecyclerView
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        waitFor("the VAT rows", screen) { texts(screen.window.decorView).takeIf { it.containsAll(listOf("21.0%", "21.00", "6.0%", "6.00", "Total VAT: 27.00")) } }

        // the summary edited: its rows turn editable, the 6% row's base typed, the totals follow; saved, the draft keeps them
        fun base(rate: String) = BankScreens.views(list).firstOrNull { it.id == R.id.edtSubtotal && (it.parent as View).findViewById<android.widget.TextView>(R.id.txtVat).text.toString() == rate } as EditText?
        org.junit.Assert.assertFalse(base("6.0%")!!.isEnabled)
        tap(screen, "Edit VAT summary lines")
        val dialog = waitFor("the dialog", screen) { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        BankScreens.views(dialog.window!!.decorView).last { it is android.widget.TextView && it.text.toString() == "Edit VAT summary lines" }.performClick()
        waitFor("the rows editable", screen) { base("6.0%")?.takeIf { it.isEnabled } }!!.setText("120.00")
        waitFor("the totals", screen) { texts(screen.window.decorView).takeIf { it.containsAll(listOf("7.20", "Total VAT: 28.20", "Amount excluding VAT: 220.00")) } }
        tap(screen, "Save")
        answer(screen, "OK")
        val sale = job.sale("S-2024-050")
        waitFor("the lines saved", screen) { sale.getAsJsonArray("draft_document_lines").map { it.asJsonObject }.firstOrNull { it.get("service_subtotal").asString == "120.00" } }
            .let { assertEquals("6.0" to "7.20", it.get("service_vat").asString to it.get("service_vat_amount").asString) }
        assertEquals("248.20", sale.get("open_balance").asString)   // the total as edited, nothing paid
        val again = open(job.saleRoute("S-2024-050"))
        waitFor("the draft's rows", again) { texts(again.window.decorView).takeIf { it.containsAll(listOf("120.00", "7.20", "Total VAT: 28.20")) } }
    }

    /** A draft's line with two VAT rates counts on each rate's VAT row of its details. */
    @Test
    fun aLineWithTwoVatRatesCountsOnEachRatesRow() {
        job.sale("S-2024-004").add("draft_document_lines", com.google.gson.JsonParser.parseString(
            """[{"service_name":"Website maintenance","service_quantity":"2","service_price":"90.00","service_subtotal":"180.00","vat_id":["21","6"]}]"""))
        val screen = open(job.saleRoute("S-2024-004"))
        waitFor("the customer", screen) { texts(screen.window.decorView).takeIf { "Customer: Acme Retail" in it } }
        val list = BankScreens.views(screen.window.decorView).first { it.id == R.id.recyclerView && it.isShown } as androidx.recyclerview.widget.RecyclerView
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        waitFor("the VAT rows", screen) { texts(screen.window.decorView).takeIf { it.containsAll(listOf("21.0%", "37.80", "6.0%", "10.80")) } }
    }

    /** A draft's line changed on the edit screen and saved: the sales list, shown again, has the amount saved. */
    @Test
    fun theSalesListShowsTheAmountSavedAfterAnEdit() {
        val draft = job.sale("S-2024-004")
        fun line(name: String, quantity: String, price: String) = com.google.gson.JsonObject().apply {
            for ((key, value) in listOf("service_name" to name, "service_description" to name, "service_quantity" to quantity,
                "service_unit_code" to "C62", "service_price" to price, "service_discount_perc" to "0")) addProperty(key, value)
            add("vat_id", com.google.gson.JsonArray().apply { add("21") })
        }
        draft.add("draft_document_lines", com.google.gson.JsonArray().apply { add(line("Consulting", "1", "400.00")); add(line("Desk", "3", "80.00")) })
        val app = RuntimeEnvironment.getApplication()
        val list = Robolectric.buildActivity(TabNavigationActivity::class.java,
            Intent(app, TabNavigationActivity::class.java).putExtra(Extras.FRAGMENT_TO_LOAD, "DocumentList")).setup()
        val tabs = list.get()
        tap(tabs, "Sales")
        waitFor("the draft's amount", { tabs.window.decorView }) { "640.00 EUR".takeIf { it in texts(tabs.window.decorView) } }
        list.pause().stop()

        val editor = Robolectric.buildActivity(EditInvoiceActivity::class.java,
            Intent(app, EditInvoiceActivity::class.java).putExtra("udr", draft.get("up_doc_ref").asString)).setup()
        val edit = editor.get()
        val lines = edit.findViewById<InvoiceInlineMultipleField>(R.id.documentDetailsRecyclerView)
        val model = (edit.supportFragmentManager.findFragmentByTag(EditInvoiceFragment.TAG) as EditInvoiceFragment).getViewModelBase() as EditInvoiceViewModel
        waitFor("the lines", { edit.window.decorView }) { (lines.getFields().size == 2 && model.vatPercentagesLiveData.value != null &&
            model.customerInfoLiveData.value != null && model.companyInfoLiveData.value != null).takeIf { it } }
        lines.getFields().last().findViewById<EditText>(R.id.etQuantity).setText("2")
        lines.getFields().last().findViewById<EditText>(R.id.etRatePrice).setText("90.00")
        edit.findViewById<View>(R.id.fabMenuButton).performClick()
        generateSequence(edit.findViewById<View>(R.id.btnSave)) { it.parent as? View }.first { it.isClickable }.performClick()
        waitFor("the edit saved", { edit.window.decorView }) { edit.isFinishing.takeIf { it } }
        editor.pause().stop().destroy()
        assertEquals("701.80", draft.get("invoice_amount").asString)   // (400 + 2 x 90) x 1.21

        list.restart().resume()
        waitFor("the amount saved", { tabs.window.decorView }) { "701.80 EUR".takeIf { it in texts(tabs.window.decorView) } }
        list.pause().stop().destroy()
    }

    /** The documents tab, as the app opens it, once it has fetched the company's settings (the details read them). */
    /**
     * A draft's picks and amounts reach its page: a credit note's type shows the credit note's rows,
     * the e-mail channel its delivery rows, a total typed in gives the open balance.
     */
    @Test
    fun aDraftsInvoiceTypeChannelAndTotalChangeItsRows() {
        val route = job.saleRoute("S-2024-004")
        val screen = open(route)
        waitFor("the customer", screen) { texts(screen.window.decorView).takeIf { "Customer: Acme Retail" in it } }
        choose(screen, "Invoice type", "Credit note")
        waitFor("the credit note's rows", screen) { texts(screen.window.decorView).takeIf { "Original invoice number" in it } }
        choose(screen, "Channel", "Email")
        waitFor("the e-mail's rows", screen) { texts(screen.window.decorView).takeIf { "Deliver to" in it } }
        screen.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView).scrollBy(0, 5000)
        waitFor("the total", screen) { DocumentScreens.fieldOf(screen.window.decorView, "Total") }.setText("700")
        waitFor("the open balance", screen) { DocumentScreens.fieldOf(screen.window.decorView, "Open balance")?.takeIf { it.text.toString() == "700.00" } }
    }

    /** A draft to go out on Peppol, with a buyer reference saved: its details show the reference (the country's extended fields on). */
    @Test
    fun aPeppolDraftShowsItsBuyerReference() {
        job.server.store.communitySettings["document_extended_fields_enabled"] = com.google.gson.JsonPrimitive(true)
        kotlinx.coroutines.runBlocking { job.koin.get<SettingsRepo>().fetchCountrySettings() }
        job.sale("S-2024-004").apply {
            addProperty("channel", "openpeppol")
            add("draft_document_attributes", com.google.gson.JsonParser.parseString("""[{"attribute_name":"buyer_reference","attribute_value":"PO-4471"}]"""))
        }
        val screen = open(job.saleRoute("S-2024-004"))
        waitFor("the buyer reference", screen) {
            screen.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)?.scrollBy(0, 5000)
            DocumentScreens.fieldOf(screen.window.decorView, "Buyer reference")?.takeIf { it.text.toString() == "PO-4471" }
        }
    }

    /** The same Peppol draft's details, refreshed as they load: the buyer reference and its heading show once. */
    @Test
    fun aPeppolDraftShowsItsBuyerReferenceOnce() {
        job.server.store.communitySettings["document_extended_fields_enabled"] = com.google.gson.JsonPrimitive(true)
        kotlinx.coroutines.runBlocking { job.koin.get<SettingsRepo>().fetchCountrySettings() }
        job.sale("S-2024-004").addProperty("channel", "openpeppol")
        val screen = open(job.saleRoute("S-2024-004"))
        val rows = waitFor("the buyer reference", screen) {
            screen.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)?.scrollBy(0, 5000)
            texts(screen.window.decorView).takeIf { "Buyer reference" in it }
        }
        assertEquals(1, rows.count { it == "Buyer reference" })
    }

    /** The invoice lines tab's "Edit lines" closed by its X, nothing saved: the tab keeps the line and total, and the details' save sends them. */
    @Test
    fun editLinesClosedWithoutSavingLeavesTheLines() {
        val draft = job.sale("S-2024-004")
        val screen = openInvoiceLines()
        val amounts = waitFor("the amounts", screen) { screen.supportFragmentManager.fragments.filterIsInstance<EditAmountsFragment>().firstOrNull()?.dialog?.takeIf { it.isShowing } }
        amounts.findViewById<View>(R.id.closeButton).performClick()
        waitFor("the line kept", screen) { texts(invoiceLines(screen)).takeIf { !amounts.isShowing && it.containsAll(listOf("S-2024-004  1 x 640.00  640.00", "640.00")) } }
        saveDetails(screen, draft)
        assertEquals(listOf("640.00", "S-2024-004"), listOf(draft.get("exclusive_invoice_amount").asString,
            draft.getAsJsonArray("draft_document_lines").single().asJsonObject.get("service_name").asString))
    }

    /** The amounts "Edit lines" saves (700 excluding VAT, 40 prepaid) show on the invoice lines tab and go out with the details' save. */
    @Test
    fun editLinesSavedShowsAndSendsItsTotals() {
        val draft = job.sale("S-2024-004")
        val screen = openInvoiceLines()
        fun amount(value: String) = job.koin.get<TextFormatter>().formatAmount(java.math.BigDecimal(value), "EUR", true)
        val list = waitFor("the amounts", screen) { screen.supportFragmentManager.fragments.filterIsInstance<EditAmountsFragment>().firstOrNull()?.dialog?.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.amountsList) }
        for ((row, value, position) in listOf(Triple("Amount excluding VAT: ${amount("640.00")}", "700", 1), Triple("Prepaid amount: ${amount("0.00")}", "40", 4))) {
            list.scrollToPosition(position)
            tapOnTop(screen, row)
            val ask = waitFor(row, screen) { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && row.substringBefore(":") in texts(it.window!!.decorView) } }
            editText(ask.window!!.decorView)!!.setText(value)
            answer(screen, "Save")
        }
        tapOnTop(screen, "Save")
        waitFor("the totals on the tab", screen) { texts(invoiceLines(screen)).takeIf { it.containsAll(listOf("700.00", "40.00", "660.00")) } }
        tap(screen, "Details")
        waitFor("the total", screen) {
            screen.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)?.scrollBy(0, 5000)
            DocumentScreens.fieldOf(screen.window.decorView, "Total")?.takeIf { it.text.toString() == "700.00" }
        }
        assertEquals(listOf("640.00"), BankScreens.views(screen.window.decorView).filter { it.id == R.id.edtSubtotal && it.isShown }.map { (it as EditText).text.toString() }.toList())
        saveDetails(screen, draft)
        assertEquals(listOf("700.00", "700.00", "40.00", "660.00"), listOf("exclusive_invoice_amount", "invoice_amount", "prepaid_amount", "open_balance").map { draft.get(it).asString })
    }

    /** A sent sale of 1,450.00 of the company without supplier autonumbering: its "Edit amounts" opens on its amounts. */
    @Test
    fun editAmountsOpensOnASentSalesAmounts() {
        val amounts = editAmounts("S-2024-103").second
        val total = "Total: " + job.koin.get<TextFormatter>().formatAmount(java.math.BigDecimal("1450.00"), "EUR", true)
        waitFor("the total", { amounts.window!!.decorView }) { texts(amounts.window!!.decorView).takeIf { total in it } }
    }

    /** "Edit amounts" closed by its X, nothing saved: the page keeps its amounts. */
    @Test
    fun editAmountsClosedByItsXLeavesTheAmounts() {
        val (screen, amounts) = editAmounts("S-2024-103")
        amounts.findViewById<View>(R.id.closeButton).performClick()
        waitFor("the amounts kept", screen) { texts(screen.window.decorView).takeIf { !amounts.isShowing && "Amount excluding VAT: 1,450.00" in it } }
        assertEquals("1,450.00", DocumentScreens.fieldOf(screen.window.decorView, "Total")!!.text.toString())
    }

    /** A draft's amount excluding VAT changed in "Edit amounts" and saved shows on its page and goes out with the details' save. */
    @Test
    fun editAmountsSavedShowsAndIsSent() {
        val (screen, _) = editAmounts("S-2024-101")
        tapOnTop(screen, "Amount excluding VAT: " + job.koin.get<TextFormatter>().formatAmount(java.math.BigDecimal("310.00"), "EUR", true))
        editText(waitFor("the amount's dialog", screen) { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && "Amount excluding VAT" in texts(it.window!!.decorView) } }.window!!.decorView)!!.setText("400")
        answer(screen, "Save")
        tapOnTop(screen, "Save")
        waitFor("the amounts on the page", screen) { DocumentScreens.fieldOf(screen.window.decorView, "Total")?.takeIf { it.text.toString() == "400.00" } }
        saveDetails(screen, job.sale("S-2024-101"))
        assertEquals(listOf("400.00", "400.00"), listOf("exclusive_invoice_amount", "invoice_amount").map { job.sale("S-2024-101").get(it).asString })
    }

    /** The sale [number] of the company without supplier autonumbering (Demo Services BV), its "Edit amounts" tapped, and the amounts dialog. */
    private fun editAmounts(number: String): Pair<com.dradenix.billtobox.v2.presentation.base.NavigationActivity, android.app.Dialog> {
        kotlinx.coroutines.runBlocking {
            job.companyId = job.koin.get<CompanyRepo>().run { fetchAll().first { it.companyName == "Demo Services BV" }.also { selectCompany(it) } }.id
        }
        val screen = open(job.saleRoute(number))
        waitFor("the customer", screen) { texts(screen.window.decorView).takeIf { it.any { text -> text.startsWith("Customer: ") } } }
        screen.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView).scrollBy(0, 5000)
        tap(screen, "Edit amounts")
        return screen to waitFor("the amounts", screen) { screen.supportFragmentManager.fragments.filterIsInstance<EditAmountsFragment>().firstOrNull()?.dialog?.takeIf { it.isShowing } }
    }

    /** A line at 21% duplicated in "Edit lines" and saved: the details' Total VAT follows at once, as the other amounts do. */
    @Test
    fun editLinesSavedShowsItsVatOnTheDetails() {
        job.sale("S-2024-004").apply {
            add("draft_document_lines", com.google.gson.JsonParser.parseString("""[{"service_name":"Consulting","service_quantity":"1",
                "service_price":"640.00","service_subtotal":"640.00","vat_id":"21","service_vat":"21.0","service_vat_amount":"134.40"}]"""))
            for (key in listOf("invoice_amount", "open_balance")) addProperty(key, "774.40")
        }
        val screen = openInvoiceLines()
        val amounts = waitFor("the amounts", screen) { screen.supportFragmentManager.fragments.filterIsInstance<EditAmountsFragment>().firstOrNull()?.dialog?.takeIf { it.isShowing } }
        amounts.findViewById<View>(R.id.showDetailsButton).performClick()
        val list = amounts.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.amountsList)
        waitFor("the line", screen) {
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            list.findViewHolderForAdapterPosition(list.adapter!!.itemCount - 1)?.itemView?.findViewById<View>(R.id.btnDuplicate)
        }.performClick()
        amounts.findViewById<View>(R.id.saveButton).performClick()
        tap(screen, "Details")
        waitFor("the amounts", screen) {
            screen.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)?.scrollBy(0, 5000)
            texts(screen.window.decorView).takeIf { "Total VAT: 268.80" in it && DocumentScreens.fieldOf(screen.window.decorView, "Total")?.text.toString() == "1,548.80" }
        }
        assertEquals(listOf("Amount excluding VAT: 1,280.00", "1,548.80"), listOf(texts(screen.window.decorView).first { it.startsWith("Amount excluding VAT") },
            DocumentScreens.fieldOf(screen.window.decorView, "Open balance")!!.text.toString()))
    }

    /** The catalogue's Office chair (249.00 at 21%) added by the tab's "Add product", its quantity typed in "Edit lines": its VAT follows at its rate. */
    @Test
    fun aCatalogueLinesQuantityTypedInEditLinesKeepsItsVat() {
        val screen = open(job.saleRoute("S-2024-004"))
        waitFor("the customer", screen) { texts(screen.window.decorView).takeIf { "Customer: Acme Retail" in it } }
        tap(screen, "Invoice lines")
        tap(screen, "Add product")
        val started = org.robolectric.Shadows.shadowOf(screen).nextStartedActivityForResult
        val catalog = Robolectric.buildActivity(com.dradenix.billtobox.activities.products.ProductsCatalogSelectionActivity::class.java, started.intent).setup().get()
        tap(catalog, "Office chair")
        catalog.findViewById<View>(R.id.btnAdd).performClick()
        org.robolectric.Shadows.shadowOf(screen).receiveResult(started.intent, android.app.Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(catalog).resultIntent)
        waitFor("the line listed", screen) { texts(invoiceLines(screen)).firstOrNull { it.startsWith("Office chair") } }
        tap(screen, "Edit lines")
        val amounts = waitFor("the amounts", screen) { screen.supportFragmentManager.fragments.filterIsInstance<EditAmountsFragment>().firstOrNull()?.dialog?.takeIf { it.isShowing } }
        amounts.findViewById<View>(R.id.showDetailsButton).performClick()
        val list = amounts.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.amountsList)
        fun chair() = list.findViewHolderForAdapterPosition(list.adapter!!.itemCount - 1)?.itemView
        waitFor("the chair", screen) { list.scrollToPosition(list.adapter!!.itemCount - 1); chair()?.findViewById<View>(R.id.btnDropDown) }.performClick()
        waitFor("its quantity", screen) { chair()?.findViewById<EditText>(R.id.edtQuantity)?.takeIf { it.isShown } }.setText("2")
        val vat = "Total VAT: " + job.koin.get<TextFormatter>().formatAmount(java.math.BigDecimal("104.58"), "EUR", true)
        waitFor(vat, screen) { list.scrollToPosition(0); texts(amounts.window!!.decorView).takeIf { vat in it } }
    }

    /** The sale S-2024-004's invoice lines tab, its "Edit lines" tapped. */
    private fun openInvoiceLines(): com.dradenix.billtobox.v2.presentation.base.NavigationActivity {
        val screen = open(job.saleRoute("S-2024-004"))
        waitFor("the customer", screen) { texts(screen.window.decorView).takeIf { "Customer: Acme Retail" in it } }
        tap(screen, "Invoice lines")
        tap(screen, "Edit lines")
        return screen
    }

    private fun invoiceLines(screen: com.dradenix.billtobox.v2.presentation.base.NavigationActivity): View =
        BankScreens.views(screen.window.decorView).first { it.id == R.id.lvContentListing }

    /** The details' Save, confirmed, once the sale holds what it sent. */
    private fun saveDetails(screen: com.dradenix.billtobox.v2.presentation.base.NavigationActivity, draft: com.google.gson.JsonObject) {
        tap(screen, "Details")
        tap(screen, "Save")
        answer(screen, "OK")
        waitFor("the save", screen) { draft.get("customer_id") }
    }

    private fun documentsTab(): TabNavigationActivity {
        val app = RuntimeEnvironment.getApplication()
        val tabs = Robolectric.buildActivity(TabNavigationActivity::class.java,
            Intent(app, TabNavigationActivity::class.java).putExtra(Extras.FRAGMENT_TO_LOAD, "DocumentList")).setup().get()
        waitFor("the settings", { tabs.window.decorView }) { job.koin.get<UserRepository>().getSettings()?.archiveDeliveryEnabled }
        return tabs
    }

    private fun purchaseRoute(number: String) = purchase(number).let {
        com.dradenix.billtobox.v2.presentation.helper.router.Routing.DocumentDetails(id = it.get("up_doc_ref").asString,
            archiveType = ArchiveType.Purchase, status = it.get("status").asString, displayStatus = it.get("display_status").asString)
    }

    /** The value the drop-down row [name] shows. */
    private fun shown(screen: com.dradenix.billtobox.v2.presentation.base.NavigationActivity, name: String): String? =
        BankScreens.views(screen.window.decorView).firstOrNull { it.id == R.id.txtFieldName && it.isShown && (it as android.widget.TextView).text.toString() == name }
            ?.let { (it.parent as View).findViewById<android.widget.TextView>(R.id.txtFieldValue)?.text?.toString() }

    private fun editText(view: View): EditText? = when (view) {
        is EditText -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { editText(view.getChildAt(it)) }
        else -> null
    }
}
