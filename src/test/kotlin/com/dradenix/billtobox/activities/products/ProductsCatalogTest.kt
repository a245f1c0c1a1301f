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
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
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
import unnamed.DemoSession
import unnamed.EditAmountsRepo
import unnamed.FieldKeys
import unnamed.ProductsCatalogSelectionPresenter
import unnamed.RequestParams

/**
 * J16: invoice lines are added to the company's products catalog (EditAmountsRepo, which the
 * amounts dialog's "add to catalog" runs) and found again by the catalog selection screen's
 * presenter (ProductsCatalogSelectionFragment's; its data-binding layout doesn't inflate under
 * Robolectric), against the stand-in's catalog.
 */
@RunWith(RobolectricTestRunner::class)
class ProductsCatalogTest {

    private lateinit var server: BackendServer
    private lateinit var companyId: String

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
            val company = companies.fetchAll().first()
            companies.selectCompany(company)
            companyId = company.id
        }
    }

    @After
    fun tearDown() {
        server.stop()
        DemoSession.clear()
        stopKoin()
    }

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

    @Test
    fun twoInvoiceLinesAddedToTheCatalogAreListedAndFoundBySearch() {
        val koin = GlobalContext.get()
        val repo = koin.get<EditAmountsRepo>()
        runBlocking {
            repo.syncProductCatalog(line("Standing desk", "399.00", "21"), companyId)
            repo.syncProductCatalog(line("Desk lamp", "35.50", listOf("21", "6")), companyId)
        }

        // the catalog selection screen lists them, finds them by name and hands the ticked one back
        val screen = Robolectric.buildActivity(ProductsCatalogSelectionActivity::class.java).setup().get()
        assertEquals(listOf("Consulting hour", "Office chair", "Standing desk", "Desk lamp"), rows(screen))
        screen.findViewById<EditText>(R.id.searchField).setText("desk")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(listOf("Standing desk", "Desk lamp"), rows(screen))
        list(screen).getChildAt(0).performClick()
        screen.findViewById<View>(R.id.btnAdd).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val picked = shadowOf(screen).resultIntent.getParcelableArrayListExtra<ProductCatalog>(
            ProductsCatalogSelectionActivity.EXTRA_PRODUCTS_CATALOG)!!
        assertEquals(listOf("Standing desk"), picked.map { it.name })
        assertEquals("399.00", picked[0].price)

        val presenter = koin.get<ProductsCatalogSelectionPresenter>()
        assertEquals(listOf("Office chair"), page(presenter, "PRD-001"))
        assertEquals(emptyList<String>(), page(presenter, "sofa"))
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
