package unnamed

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.dradenix.billtobox.R
import com.dradenix.billtobox.models.InvoiceType
import com.dradenix.billtobox.v2.domain.model.InvoiceLineParcelizeListDO
import com.google.gson.JsonParser
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * A document's amounts: the amounts dialog (EditAmountsFragment) the document's "edit
 * amounts" opens through the app's dialog provider (ListenerApi.filterInvoices, as
 * DocumentAmountsEditor calls it) with the document's lines and amounts as its repository reads
 * them from the stand-in; the user types a prepaid amount and saves, and gets the lines back with
 * the prepaid amount and the open balance left.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class EditAmountsTest {

    @get:Rule
    val job = DocumentJob()
    private lateinit var activity: AppCompatActivity

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    }

    /** Opens the amounts dialog on the stored sale [number]'s lines and amounts. */
    private fun open(number: String): Deferred<List<InvoiceLine>?> {
        val route = job.saleRoute(number)
        val repo = job.screenScope(route).get<DocumentDetailsRepository>()
        val lines = job.run {
            repo.setDocumentDetails(repo.fetchOutgoingDocumentDetails(route.id, job.companyId))
            repo.getInvoiceLines() as InvoiceLineParcelizeListDO
        }
        val dialogs = job.koin.get<ListenerApi>()
        val edited = MainScope().async {
            dialogs.filterInvoices(lines, "EUR", lines.totalVATExcl, lines.totalAmount, lines.openBalance, lines.prepaidAmount,
                ArchiveType.Sale, InvoiceType.Invoice, repo.getVatBreakdown())
        }
        job.await { rows().isNotEmpty() }
        return edited
    }

    private fun dialogView(): View? =
        (activity.supportFragmentManager.findFragmentByTag("EditAmountsFragment") as? EditAmountsFragment)?.dialog?.window?.decorView

    private fun rows(): List<TextView> {
        val list = dialogView()?.findViewById<RecyclerView>(R.id.amountsList) ?: return emptyList()
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById(R.id.txtText) }
    }

    private fun list(): RecyclerView = dialogView()!!.findViewById(R.id.amountsList)

    /** The names of the invoice lines the details list. */
    private fun lines(): List<String> = (list().adapter as EditAmountsAdapter).getItems().filterIsInstance<DetailsLine>().map { it.name.toString() }

    /** The row of the listed line [index], scrolled into sight. */
    private fun line(index: Int): View {
        val position = (list().adapter as EditAmountsAdapter).getItems().indexOfFirst { it is DetailsLine } + index
        list().scrollToPosition(position)
        job.await { list().findViewHolderForAdapterPosition(position) != null }
        return list().findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun row(label: Int): TextView = activity.getString(label).let { name -> rows().first { it.text.startsWith("$name:") } }

    /** Taps the row [label] and types [value] into the dialog it opens. */
    private fun type(label: Int, value: String) {
        row(label).let { (it.parent as? View ?: it).performClick() }
        job.await { ShadowDialog.getLatestDialog() is AlertDialog }
        val ask = ShadowDialog.getLatestDialog() as AlertDialog
        fun input(view: View): EditText? = view as? EditText ?: (view as? ViewGroup)?.let { group ->
            (0 until group.childCount).firstNotNullOfOrNull { input(group.getChildAt(it)) }
        }
        input(ask.window!!.decorView)!!.setText(value)
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        job.await { !ask.isShowing }
    }

    @Test
    fun aPrepaidAmountTypedInTheAmountsDialogLeavesTheRestOpen() {
        val edited = open("S-2024-003")   // 45.00, nothing paid
        type(R.string.prepaid_amount, "20")
        assertEquals("${activity.getString(R.string.open_balance)}: ${job.koin.get<TextFormatter>().formatAmount(java.math.BigDecimal("25.00"), "EUR", true)}",
            row(R.string.open_balance).text.toString())

        dialogView()!!.findViewById<View>(R.id.saveButton).performClick()
        job.await { edited.isCompleted }
        val lines = job.run { edited.await() } as InvoiceLineParcelizeListDO
        assertEquals("20.00", lines.prepaidAmount)
        assertEquals("25.00", lines.openBalance)
        assertEquals("45.00", lines.totalAmount)
    }

    /** The decimals row says Yes or No; a tap turns them off and the amounts show whole. */
    @Test
    fun theDecimalsRowSaysYesOrNoAndATapShowsWholeAmounts() {
        open("S-2024-003")
        val decimals = row(R.string.edit_amounts_decimals)
        assertEquals("${decimals.text.split(": ")[0]}: ${activity.getString(R.string.yes_button)}", decimals.text.toString())
        (decimals.parent as? View ?: decimals).performClick()
        job.await { row(R.string.edit_amounts_decimals).text.endsWith(": ${activity.getString(R.string.no_button)}") }
        assertEquals("${activity.getString(R.string.total)}: ${job.koin.get<TextFormatter>().formatAmount(java.math.BigDecimal("45.00"), "EUR", false)}",
            row(R.string.total).text.toString())
    }

    /**
     * The amounts follow each other: an open balance typed in gives the prepaid amount (total less
     * it); a new amount excluding VAT gives a new total, and the open balance follows; cancelling
     * hands nothing back.
     */
    @Test
    fun theAmountsFollowAnEditedOpenBalanceOrAmountExcludingVatAndCancelKeepsNothing() {
        val edited = open("S-2024-003")
        type(R.string.open_balance, "15")
        dialogView()!!.findViewById<View>(R.id.saveButton).performClick()
        val lines = job.run { edited.await() } as InvoiceLineParcelizeListDO
        assertEquals("30.00", lines.prepaidAmount)
        assertEquals("15.00", lines.openBalance)

        val again = open("S-2024-003")
        type(R.string.document_details_amount_excluding_vat, "100")
        dialogView()!!.findViewById<View>(R.id.saveButton).performClick()
        val more = job.run { again.await() } as InvoiceLineParcelizeListDO
        assertEquals("100.00", more.totalAmount)
        assertEquals("100.00", more.openBalance)

        val cancelled = open("S-2024-003")
        dialogView()!!.findViewById<View>(R.id.cancelButton).performClick()
        assertEquals(emptyList<InvoiceLine>(), job.run { cancelled.await() })
    }

    /**
     * A line's arrow shows its details and a tap on its name hides them; its Duplicate adds its copy,
     * the other line's Delete removes it, the amounts following; Save hands on the lines as listed.
     */
    @Test
    fun aLineDuplicatedAndAnotherDeletedAreHandedOnBySave() {
        job.sale("S-2024-004").add("draft_document_lines", JsonParser.parseString("""[
            {"service_name":"Consulting hour","service_quantity":"1","service_price":"95.00","service_subtotal":"95.00","vat_id":["21"]},
            {"service_name":"Installation","service_quantity":"2","service_price":"40.00","service_subtotal":"80.00","vat_id":["0"]}]"""))
        val edited = open("S-2024-004")
        dialogView()!!.findViewById<View>(R.id.showDetailsButton).performClick()
        job.await { lines() == listOf("Consulting hour", "Installation") }
        line(1).findViewById<View>(R.id.btnDropDown).performClick()
        job.await { line(1).findViewById<View>(R.id.lServiceName).isShown }
        line(1).findViewById<View>(R.id.txtName).performClick()
        job.await { !line(1).findViewById<View>(R.id.lServiceName).isShown }
        line(1).findViewById<View>(R.id.btnDuplicate).performClick()
        job.await { lines() == listOf("Consulting hour", "Installation", "Installation") }
        line(0).findViewById<View>(R.id.btnDelete).performClick()
        job.await { lines() == listOf("Installation", "Installation") }
        dialogView()!!.findViewById<View>(R.id.saveButton).performClick()
        val saved = job.run { edited.await() }!!
        assertEquals(listOf("Installation", "Installation"), saved.map { it.serviceName })
        assertEquals("625.00", (saved as TotalVatExclHolder).totalVATExcl)   // 640.00 + 80.00 - 95.00
    }

    /**
     * A quantity typed into an opened line stays on it, its subtotal and VAT follow, the amounts
     * too, and Save hands the line on so.
     */
    @Test
    fun aQuantityTypedIntoAnOpenedLineStaysAndTheAmountsFollowIt() {
        job.sale("S-2024-004").apply {
            add("draft_document_lines", JsonParser.parseString("""[{"service_name":"Consulting hour","service_quantity":"1",
                "service_price":"100.00","service_subtotal":"100.00","service_vat":"21","service_vat_amount":"21.00","vat_id":["21"]}]"""))
            addProperty("exclusive_invoice_amount", "100.00"); addProperty("invoice_amount", "121.00"); addProperty("open_balance", "121.00")
        }
        val edited = open("S-2024-004")
        dialogView()!!.findViewById<View>(R.id.showDetailsButton).performClick()
        job.await { lines() == listOf("Consulting hour") }
        line(0).findViewById<View>(R.id.btnDropDown).performClick()
        job.await { line(0).findViewById<View>(R.id.lQuantity).isShown }
        line(0).findViewById<EditText>(R.id.edtQuantity).setText("2")
        fun amount(value: String) = job.koin.get<TextFormatter>().formatAmount(java.math.BigDecimal(value), "EUR", true)
        job.await { (list().adapter as EditAmountsAdapter).getItems().any { it.toString() == "${activity.getString(R.string.total)}: ${amount("242.00")}" } }
        assertEquals(listOf("2", amount("200.00")), listOf(R.id.edtQuantity, R.id.txtSubtotal).map { line(0).findViewById<TextView>(it).text.toString() })
        dialogView()!!.findViewById<View>(R.id.saveButton).performClick()
        val saved = job.run { edited.await() } as InvoiceLineParcelizeListDO
        assertEquals(listOf(listOf("2", "200.00", "42.00")), saved.map { listOf(it.quantity, it.subtotal, it.vatAmount) })
        assertEquals(listOf("200.00", "242.00"), listOf(saved.totalVATExcl, saved.totalAmount))
    }

    /** A whole price typed into a line whose VAT comes from its VAT id: its VAT keeps the cents (5 at 21% is 1.05). */
    @Test
    fun aWholePriceTypedIntoALineGivesItsVatInCents() {
        job.sale("S-2024-004").add("draft_document_lines", JsonParser.parseString("""[
            {"service_name":"Consulting hour","service_quantity":"1","service_price":"95.00","service_subtotal":"95.00","vat_id":["21"]}]"""))
        // the company's VAT rates, as the document's details screen fetches them
        val repo = job.screenScope(job.saleRoute("S-2024-004")).get<DocumentDetailsRepository>()
        job.run { repo.setVats(VatItemMapper.map(repo.fetchVATItems(job.companyId), repo.isVatSetupTableEnabled())) }
        val edited = open("S-2024-004")
        dialogView()!!.findViewById<View>(R.id.showDetailsButton).performClick()
        job.await { lines() == listOf("Consulting hour") }
        line(0).findViewById<View>(R.id.btnDropDown).performClick()
        job.await { line(0).findViewById<View>(R.id.lPrice).isShown }
        line(0).findViewById<EditText>(R.id.edtPrice).setText("5")
        val subtotal = job.koin.get<TextFormatter>().formatAmount(java.math.BigDecimal("5.00"), "EUR", true)
        job.await { line(0).findViewById<TextView>(R.id.txtSubtotal).text.toString() == subtotal }
        dialogView()!!.findViewById<View>(R.id.saveButton).performClick()
        val saved = job.run { edited.await() }!!
        assertEquals(listOf(listOf("5.00", "1.05")), saved.map { listOf(it.subtotal, it.vatAmount) })
    }

    /** With two lines opened, the dialog's buttons show whole in it: the list scrolls above them. */
    @Test
    fun theButtonsShowWithTwoLinesOpened() {
        job.sale("S-2024-004").add("draft_document_lines", JsonParser.parseString("""[
            {"service_name":"Consulting hour","service_quantity":"1","service_price":"95.00","service_subtotal":"95.00","vat_id":["21"]},
            {"service_name":"Installation","service_quantity":"2","service_price":"40.00","service_subtotal":"80.00","vat_id":["0"]}]"""))
        open("S-2024-004")
        dialogView()!!.findViewById<View>(R.id.showDetailsButton).performClick()
        job.await { lines() == listOf("Consulting hour", "Installation") }
        line(0).findViewById<View>(R.id.btnDropDown).performClick()
        job.await { line(0).findViewById<View>(R.id.lServiceName).isShown }
        line(1).findViewById<View>(R.id.btnDropDown).performClick()
        job.await { line(1).findViewById<View>(R.id.lServiceName).isShown }
        val shown = android.graphics.Rect()
        listOf(R.id.cancelButton, R.id.closeButton, R.id.saveButton, R.id.showDetailsButton).forEach { id ->
            val button = dialogView()!!.findViewById<View>(id)
            assertTrue(button.getGlobalVisibleRect(shown) && shown.height() == button.height)
        }
    }

    /**
     * A document opened again after an edit on the server (its shared scope, and so its
     * repository, stays while it is the open document) shows the amounts as fetched now.
     */
    @Test
    fun aDocumentOpenedAgainAfterAnEditShowsTheFetchedAmounts() {
        val route = job.saleRoute("S-2024-003")
        fun opened() = job.screenScope(route).get<DocumentDetailsRepository>().let { repo ->
            job.run { repo.setDocumentDetails(repo.fetchOutgoingDocumentDetails(route.id, job.companyId)) }
            repo.getInvoiceLines() as InvoiceLineParcelizeListDO
        }
        assertEquals("45.00", opened().totalVATExcl)
        job.sale("S-2024-003").addProperty("exclusive_invoice_amount", "25.00")   // as an edit of its lines leaves it
        assertEquals("25.00", opened().totalVATExcl)
    }
}
