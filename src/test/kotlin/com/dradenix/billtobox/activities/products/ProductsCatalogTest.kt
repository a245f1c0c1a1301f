package com.dradenix.billtobox.activities.products

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dradenix.billtobox.R
import com.dradenix.billtobox.data.company.ProductCatalog
import java.time.Duration
import androidx.appcompat.app.AppCompatActivity
import backend.BackendServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException
import unnamed.AddToProductCatalogFragment
import unnamed.ArchiveType
import unnamed.CompanyRepo
import unnamed.DocumentDetailsRepository
import unnamed.DocumentJob
import unnamed.EditAmountsFragment
import unnamed.ListenerApi
import unnamed.WindowStatus
import com.dradenix.billtobox.models.InvoiceType
import com.dradenix.billtobox.v2.domain.model.InvoiceLineParcelizeListDO
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import unnamed.DemoSession
import unnamed.EditAmountsRepo
import unnamed.FieldKeys
import unnamed.ProductsCatalogSelectionPresenter
import unnamed.RequestParams

/**
 * J16: invoice lines are added to the company's products catalog from the amounts dialog (a
 * line's "add to the products catalogue": AddInvoiceLineToProductCatalogCase, its form
 * AddToProductCatalogFragment) and picked on the catalog selection screen, against the
 * stand-in's catalog.
 */
@RunWith(RobolectricTestRunner::class)
class ProductsCatalogTest {

    @get:Rule
    val job = DocumentJob()
    private val companyId get() = job.companyId

    private fun line(name: String, price: String, vat: Any?) = RequestParams().apply {
        putParam(FieldKeys.reference, "REF-" + name.length)
        putParam(FieldKeys.serviceName, name)
        putParam(FieldKeys.description, "$name, from an invoice line")
        putParam(FieldKeys.unit, "piece")
        putParam(FieldKeys.price, price)
        putParam(FieldKeys.quantity, "1")
        putParam(FieldKeys.vat, vat)
        putParam("CURRENCY", "EUR")
    }

    /** The page the presenter loads for [query], once its answer reaches the main thread. */
    private fun page(presenter: ProductsCatalogSelectionPresenter, query: String): List<String?> {
        val before = presenter.catalog().value
        presenter.loadPage(query, 1)
        val until = System.currentTimeMillis() + 10_000
        while (presenter.catalog().value === before && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return presenter.catalog().value!!.items.map { it.name }
    }

    /**
     * From a sale's amounts dialog (as its "Edit lines" opens it, through the app's dialog provider),
     * its details list the lines; a line's "add to the products catalogue" opens the catalogue form
     * filled from the line: one is added with a new price; the other, with its name emptied, is
     * refused, then added under a new name. The catalog selection screen lists both, finds them by
     * name and hands the ticked one back.
     */
    @Test
    fun twoInvoiceLinesAddedToTheCatalogFromTheAmountsDialogArePickedOnTheCatalogScreen() {
        val sale = job.sale("S-2024-003")
        sale.add("draft_document_lines", com.google.gson.JsonParser.parseString("""[
            {"service_name":"Consulting hour","service_description":"Advice","service_quantity":"1","service_price":"95.00","service_subtotal":"95.00","vat_id":["21"]},
            {"service_name":"Installation","service_description":"On site","service_quantity":"2","service_price":"40.00","service_subtotal":"80.00","vat_id":["21"]}]"""))
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val route = job.saleRoute("S-2024-003")
        val repo = job.screenScope(route).get<DocumentDetailsRepository>()
        val lines = job.run {
            repo.setDocumentDetails(repo.fetchOutgoingDocumentDetails(route.id, companyId))
            repo.getInvoiceLines() as InvoiceLineParcelizeListDO
        }
        MainScope().async { job.koin.get<ListenerApi>().filterInvoices(lines, "EUR", lines.totalVATExcl, lines.totalAmount,
            lines.openBalance, lines.prepaidAmount, ArchiveType.Sale, InvoiceType.Invoice, repo.getVatBreakdown()) }
        val dialog = { (activity.supportFragmentManager.fragments.first { it is EditAmountsFragment } as EditAmountsFragment).dialog!!.window!!.decorView }
        // the dialog's amounts first (its view and load), then its details
        await { activity.supportFragmentManager.fragments.any { it is EditAmountsFragment && it.view != null } &&
            (dialog().findViewById<RecyclerView>(R.id.amountsList)?.childCount ?: 0) > 0 }
        dialog().findViewById<View>(R.id.showDetailsButton).performClick()
        fun addToCatalog(line: Int, vararg typed: Pair<String, String>) {
            // the lines stand under the amounts
            dialog().findViewById<RecyclerView>(R.id.amountsList).let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
            await { views(dialog()).count { it.id == R.id.btnAddToProductCatalog } == 2 }
            views(dialog()).filter { it.id == R.id.btnAddToProductCatalog }.toList()[line].performClick()
            await { activity.supportFragmentManager.fragments.any { it is AddToProductCatalogFragment && it.view != null } }
            val form = activity.supportFragmentManager.fragments.last { it is AddToProductCatalogFragment && it.view != null }.requireView()
            await { views(form).any { it is EditText && it.text.isNotEmpty() } }   // the fields, filled from the line
            for ((label, text) in typed) views(form).first { it.id == R.id.txtFieldName && (it as TextView).text == label }
                .let { (it.parent as View).findViewById<EditText>(R.id.edtFieldValue).setText(text) }
            form.findViewById<View>(R.id.saveButton).performClick()
        }
        val status = job.koin.get<WindowStatus>()
        addToCatalog(1, "Unit rate price" to "45")
        await { names().contains("Installation") }
        addToCatalog(0, "Service product" to "")
        await { status.error.value != null }
        assertEquals(422, (status.error.value as HttpException).code())
        addToCatalog(0, "Service product" to "Consulting day", "Unit rate price" to "700")
        await { names().contains("Consulting day") }
        assertEquals(listOf("Consulting hour", "Office chair", "Installation", "Consulting day"), names())

        // the catalog selection screen lists them, finds them by name and hands the ticked one back
        val screen = Robolectric.buildActivity(ProductsCatalogSelectionActivity::class.java).setup().get()
        assertEquals(listOf("Consulting hour", "Office chair", "Installation", "Consulting day"), rows(screen))
        screen.findViewById<EditText>(R.id.searchField).setText("consulting")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        await { rows(screen) == listOf("Consulting hour", "Consulting day") }
        list(screen).getChildAt(1).performClick()
        screen.findViewById<View>(R.id.btnAdd).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val picked = shadowOf(screen).resultIntent.getParcelableArrayListExtra<ProductCatalog>(
            ProductsCatalogSelectionActivity.EXTRA_PRODUCTS_CATALOG)!!
        assertEquals(listOf("Consulting day"), picked.map { it.name })
        assertEquals("700", picked[0].price)
    }

    /** Lets the app's time pass (its frames lay out the dialogs' lists) until [done] holds. */
    private fun await(done: () -> Boolean) = job.await { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); done() }

    private fun names(): List<String> =
        job.serverGet("catalog/products").asJsonObject.getAsJsonArray("items").map { it.asJsonObject.get("name").asString }

    private fun views(root: View): Sequence<View> = sequence {
        yield(root)
        if (root is android.view.ViewGroup) for (i in 0 until root.childCount) yieldAll(views(root.getChildAt(i)))
    }

    private fun list(activity: Activity): RecyclerView {
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list
    }

    /** The listed products' names, once the screen's page has come. */
    private fun rows(activity: Activity): List<String> {
        val until = System.currentTimeMillis() + 10_000
        var names = emptyList<String>()
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            val list = list(activity)
            names = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.textView1).text.toString() }
            if (names.isNotEmpty()) return names
            Thread.sleep(20)
        }
        return names
    }

    /** A line without a name, with a price that is no number, or with a rate the company lacks is refused. */
    @Test
    fun aLineWithoutNameOrWithABadPriceOrRateIsNotAdded() {
        val repo = GlobalContext.get().get<EditAmountsRepo>()
        for (refused in listOf(line(" ", "10.00", "21"), line("Desk lamp", "ten", "21"), line("Desk lamp", "10.00", listOf("21", "99")))) {
            try {
                runBlocking { repo.syncProductCatalog(refused, companyId) }
                fail("a refused line was added")
            } catch (e: HttpException) {
                assertEquals(422, e.code())
            }
        }
        val presenter = GlobalContext.get().get<ProductsCatalogSelectionPresenter>()
        assertTrue(page(presenter, "").none { it == "Desk lamp" })
    }
}
