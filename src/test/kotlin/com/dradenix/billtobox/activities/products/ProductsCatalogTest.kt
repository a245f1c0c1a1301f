package com.dradenix.billtobox.activities.products

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dradenix.billtobox.R
import com.dradenix.billtobox.data.company.ProductCatalog
import com.dradenix.billtobox.v2.presentation.helper.router.Routing
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException
import unnamed.AddToProductCatalogFragment
import unnamed.ArchiveType
import unnamed.DocumentDetailsRepository
import unnamed.DocumentScreens
import unnamed.EditAmountsFragment
import unnamed.EditAmountsRepo
import unnamed.FieldKeys
import unnamed.OwnerKeys
import unnamed.ProductsCatalogSelectionPresenter
import unnamed.RequestParams
import unnamed.SettingsRepo
import unnamed.SignedInApp

/**
 * An invoice line is added to the company's products catalog from the amounts dialog (the
 * invoice lines tab's "Edit lines", its details, a line's "add to the products catalogue":
 * AddInvoiceLineToProductCatalogCase, its form AddToProductCatalogFragment) with a VAT rate and a
 * unit picked in the form, and picked on the catalog selection screen, against the stand-in's catalog.
 */
@RunWith(RobolectricTestRunner::class)
class ProductsCatalogTest {

    @get:Rule
    val app = SignedInApp()
    private val companyId get() = app.company.id

    private fun sale(number: String): JsonObject =
        app.server.store.sales.getValue(companyId).values.first { it.get("invoice_number").asString == number }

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
     * A draft sale with two lines, opened from the documents list: its invoice lines tab's "Edit
     * lines" opens the amounts dialog, whose details list the lines; the second line's "add to the
     * products catalogue" opens the form filled from the line, its VAT rate and unit among them.
     * With its name emptied, and a VAT rate
     * and unit picked from the rows' choices, the server refuses it and its message shows on the
     * dialog; named again, with another rate and unit, it is added. The catalog screen lists it and
     * hands it back with its rate and unit.
     */
    @Test
    fun aSaleLineIsAddedToTheCatalogWithItsPickedVatRateAndUnitThenPickedOnTheCatalogScreen() {
        // the country's settings (the product units among them), as the app's start fetches them (ReFetchSettingsCase)
        runBlocking { GlobalContext.get().get<SettingsRepo>().fetchCountrySettings() }
        val draft = sale("S-2024-004")
        draft.add("draft_document_lines", JsonParser.parseString("""[
            {"service_name":"Consulting hour","service_description":"Advice","service_quantity":"1","service_price":"95.00","service_subtotal":"95.00","vat_id":["21"]},
            {"service_name":"Installation","service_description":"On site","service_quantity":"2.0","service_price":"40.0","service_subtotal":"80.00","vat_id":["0"],"service_unit_code":"C62"}]"""))
        val screen = DocumentScreens.open(Routing.DocumentDetails(id = draft.get("up_doc_ref").asString, archiveType = ArchiveType.Sale, status = "draft"))
        // the document and the company's VAT rates (the form's choices) loaded before the user acts
        DocumentScreens.waitFor("the document's VAT rates", screen) {
            GlobalContext.get().getScopeOrNull(OwnerKeys.DocumentDetails.name)?.getOrNull<DocumentDetailsRepository>()
                ?.takeIf { it.getDocumentDetails() != null && it.getVats().isNotEmpty() }
        }
        DocumentScreens.tap(screen, "Invoice lines")
        DocumentScreens.tap(screen, "Edit lines")
        val amounts = { screen.supportFragmentManager.fragments.filterIsInstance<EditAmountsFragment>().firstOrNull()?.dialog?.window?.decorView }
        DocumentScreens.waitFor("the amounts", { amounts() ?: screen.window.decorView }) {
            amounts()?.findViewById<RecyclerView>(R.id.amountsList)?.takeIf { it.childCount > 0 }
        }
        amounts()!!.findViewById<View>(R.id.showDetailsButton).performClick()

        fun addToCatalog(name: String, vat: String, unit: String) {
            DocumentScreens.waitFor("the lines' buttons", { amounts()!! }) {
                amounts()!!.findViewById<RecyclerView>(R.id.amountsList).let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
                views(amounts()!!).filter { it.id == R.id.btnAddToProductCatalog }.toList().getOrNull(1)
            }.performClick()
            val form = { screen.supportFragmentManager.fragments.filterIsInstance<AddToProductCatalogFragment>().lastOrNull()?.dialog?.window?.decorView }
            // the form filled from the line
            DocumentScreens.waitFor("the line's name", { form() ?: screen.window.decorView }) {
                form()?.let { field(it, "Service product") }?.takeIf { it.text.toString() == "Installation" }
            }.setText(name)
            // the line's own VAT rate and unit shown on opening
            for ((row, value) in listOf("VAT" to "0.0%", "Unit of measure" to "C62"))
                DocumentScreens.waitFor("$row: $value", { form()!! }) { views(form()!!).firstOrNull { it.id == R.id.label && (it as TextView).text == row }
                    ?.let { (it.parent.parent as View).findViewById<TextView>(R.id.value) }?.takeIf { it.text.toString() == value } }
            for ((row, option) in listOf("VAT" to vat, "Unit of measure" to unit)) {
                DocumentScreens.waitFor(row, { form()!! }) { DocumentScreens.tappable(form()!!, row) }.performClick()
                // the choices list over the form
                val choices = DocumentScreens.waitFor("the choices of $row", screen) {
                    android.view.WindowManagerGlobal.getInstance().windowViews.asReversed().firstNotNullOfOrNull { root ->
                        views(root).filterIsInstance<ListView>().firstOrNull { list -> (0 until list.count).any { list.adapter.getItem(it).toString() == option } } }
                }
                val position = (0 until choices.count).first { choices.adapter.getItem(it).toString() == option }
                choices.performItemClick(choices, position, choices.getItemIdAtPosition(position))
                // the row's name over its picked value, the drop-down arrow at the value's end
                DocumentScreens.waitFor("$row: $option", { form()!! }) { views(form()!!).firstOrNull { it.id == R.id.label && (it as TextView).text == row }
                    ?.let { (it.parent.parent as View).findViewById<TextView>(R.id.value) }
                    ?.takeIf { it.text.toString() == option && it.compoundDrawablesRelative[2] != null } }
            }
            // a price typed in gives the gross price at the picked rate, a gross price typed in the price
            if (name.isNotEmpty()) for ((typed, value, follower, follows) in listOf(
                    listOf("Unit rate price", "50", "Unit gross price", "53.00"), listOf("Unit gross price", "42.40", "Unit rate price", "40.00"))) {
                field(form()!!, typed)!!.setText(value)
                DocumentScreens.waitFor("$follower: $follows", { form()!! }) { field(form()!!, follower)?.takeIf { it.text.toString() == follows } }
            }
            form()!!.findViewById<View>(R.id.saveButton).performClick()
        }

        addToCatalog("", "21.0%", "KGM")
        DocumentScreens.waitFor("the server's refusal", { amounts()!! }) { DocumentScreens.texts(amounts()!!).firstOrNull { it.startsWith("Name can't be blank") } }
        // the refusal's snack bar gone first: one queued behind it is only weakly held by Material's SnackbarManager and may be collected
        DocumentScreens.waitFor("the refusal gone", { amounts()!! }) { Unit.takeIf { DocumentScreens.texts(amounts()!!).none { it.startsWith("Name can't be blank") } } }
        addToCatalog("Installation day", "6.0%", "HUR")
        DocumentScreens.waitFor("the product added", { amounts()!! }) {
            DocumentScreens.texts(amounts()!!).firstOrNull { it == "The product was successfully added to the catalogue." }
        }

        // the invoice lines tab's "Add product" opens the catalog selection screen: it lists it (the refused one was not
        // added) and hands it back with its rate and unit
        amounts()!!.findViewById<View>(R.id.saveButton).performClick()
        DocumentScreens.tap(screen, "Add product")
        val started = shadowOf(screen).nextStartedActivityForResult
        val catalog = Robolectric.buildActivity(ProductsCatalogSelectionActivity::class.java, started.intent).setup().get()
        assertEquals(listOf("Consulting hour", "Office chair", "Installation day"), rows(catalog))
        // listed as the seeded ones are ("1 hour", "95.00 EUR"), though the line had "2.0" and "40.0"
        val listed = { id: Int -> list(catalog).getChildAt(2).findViewById<TextView>(id).text.toString() }
        assertEquals(listOf("2 HUR", "40.00 EUR"), listOf(listed(R.id.textView3), listed(R.id.textView4)))
        list(catalog).getChildAt(2).performClick()
        catalog.findViewById<View>(R.id.btnAdd).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(catalog).resultCode)
        val picked = shadowOf(catalog).resultIntent.getParcelableArrayListExtra<ProductCatalog>(
            ProductsCatalogSelectionActivity.EXTRA_PRODUCTS_CATALOG)!!.single()
        assertEquals(listOf("Installation day", "40.00", "6", "HUR"), listOf(picked.name, picked.price, picked.vatPercentageId, picked.unit))
        // added to the draft: the tab lists it at once; the details' save sends the totals with it, 2 x 40.00 at 6%
        shadowOf(screen).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(catalog).resultIntent)
        DocumentScreens.waitFor("the line listed", screen) { DocumentScreens.texts(screen.window.decorView).firstOrNull { it.startsWith("Installation day") } }
        DocumentScreens.tap(screen, "Details")
        DocumentScreens.tap(screen, "Save")
        DocumentScreens.answer(screen, "OK")
        DocumentScreens.waitFor("the save", screen) { draft.getAsJsonArray("draft_document_lines").takeIf { it.size() == 3 } }
        assertEquals(listOf("255.00", "279.75", "279.75", "HUR"), listOf(draft.get("exclusive_invoice_amount").asString, draft.get("invoice_amount").asString,
            draft.get("open_balance").asString, draft.getAsJsonArray("draft_document_lines")[2].asJsonObject.get("service_unit_code").asString))
    }

    /** A product picked from a search's result: the catalog screen opened next lists all products, as its empty search field says. */
    @Test
    fun theCatalogOpensOnAllProductsAfterAPickFromASearch() {
        val first = Robolectric.buildActivity(ProductsCatalogSelectionActivity::class.java).setup().get()
        val all = rows(first)
        first.findViewById<EditText>(R.id.searchField).setText("Office")
        DocumentScreens.waitFor("the search's result", { first.window.decorView }) { rows(first).takeIf { it == listOf("Office chair") } }
        list(first).getChildAt(0).performClick()
        first.findViewById<View>(R.id.btnAdd).performClick()
        val again = Robolectric.buildActivity(ProductsCatalogSelectionActivity::class.java).setup().get()
        assertEquals("", again.findViewById<EditText>(R.id.searchField).text.toString())
        assertEquals(all, rows(again))
    }

    /** The edit field of the form's row [label]. */
    private fun field(form: View, label: String): EditText? =
        views(form).firstOrNull { it.id == R.id.txtFieldName && (it as TextView).text == label }?.let { (it.parent as View).findViewById(R.id.edtFieldValue) }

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
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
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
