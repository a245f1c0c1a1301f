package unnamed

import com.dradenix.billtobox.R
import com.dradenix.billtobox.activities.tabnavigation.TabNavigationActivity
import com.dradenix.billtobox.v2.presentation.helper.router.Routing
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The dashboard's tabs on the tab screen (ToPayCollectFragment): its cards are filled from the
 * company's stored documents, the aging summary, the latest tasks and the top suppliers (to pay);
 * its chart labels the last six months; the other tab reads the other side, the customers of the sales.
 */
@RunWith(RobolectricTestRunner::class)
class DashboardSummaryTest {

    @get:Rule
    val app = SignedInApp()

    @Test
    fun theTabsSummariseTheCompanysPurchasesAndSales() {
        val screen = Robolectric.buildActivity(TabNavigationActivity::class.java).setup().get()
        fun waitForTexts(what: String, texts: List<String>) = DocumentScreens.waitFor(what, { screen.window.decorView }) {
            DocumentScreens.texts(screen.window.decorView).takeIf { it.containsAll(texts) }
        }

        // The company's name over the tabs; to pay: two purchases under 30 days (EUR 681.50), the
        // latest tasks, the suppliers by unpaid sum.
        waitForTexts("the to-pay cards", listOf("Demo Trading BV", "< 30 days", "€681.50", "Latest tasks", "Top 2 suppliers", "Evergreen Energy", "Delta Office Supply"))
        // each top supplier's row: its rank, name and amount side by side, in that order
        for (rank in BankScreens.views(screen.window.decorView).filter { it.id == R.id.txtIndex }) {
            val (name, amount) = listOf(R.id.txtName, R.id.txtAmount).map { (rank.parent as android.view.View).findViewById<android.view.View>(it) }
            assertTrue(rank.right <= name.left && name.right <= amount.left)
        }
        // The chart's months: the last six, one label each (the months of this year and last year's).
        val months = (5 downTo 0).map { java.time.YearMonth.now().minusMonths(it.toLong()).month.getDisplayName(java.time.format.TextStyle.FULL, java.util.Locale.ENGLISH) }
        val xAxis = screen.findViewById<com.github.mikephil.charting.charts.LineChart>(R.id.viewChart).xAxis
        DocumentScreens.waitFor("the chart's months", { screen.window.decorView }) {
            (0 until xAxis.mEntryCount).map { xAxis.getFormattedLabel(it) }.takeIf { it == months } }

        screen.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab).getTabAt(1)!!.view.performClick()

        waitForTexts("the to-collect cards", listOf("Acme Retail", "Blue Harbour", "Cedar Foods"))
    }

    /** A company with no monthly statistics yet: the chart still labels the last six months. */
    @Test
    fun withoutStatisticsTheChartStillLabelsTheLastSixMonths() {
        app.server.routeFirst("GET", "/api/frontend/v1/me/enterprises/{companyId}/financial/statistics") { backend.BackendServer.ok(com.google.gson.JsonArray()) }
        val screen = Robolectric.buildActivity(TabNavigationActivity::class.java).setup().get()
        val months = (5 downTo 0).map { java.time.YearMonth.now().minusMonths(it.toLong()).month.getDisplayName(java.time.format.TextStyle.FULL, java.util.Locale.ENGLISH) }
        DocumentScreens.waitFor("the chart's months", { screen.window.decorView }) {
            val xAxis = screen.findViewById<com.github.mikephil.charting.charts.LineChart>(R.id.viewChart)?.xAxis
            xAxis?.let { axis -> (0 until axis.mEntryCount).map { axis.getFormattedLabel(it) } }?.takeIf { it == months } }
    }

    /** A latest task opens its details; an aging row opens the documents tab on that side, with that row's documents. */
    @Test
    fun theCardsLeadToATaskAndToTheDocuments() {
        val screen = Robolectric.buildActivity(TabNavigationActivity::class.java).setup().get()
        val task = DocumentScreens.waitFor("a latest task", { screen.window.decorView }) {
            DocumentScreens.tappable(screen.window.decorView, "Approve the payment of this document") }
        task.performClick()
        val opened = shadowOf(screen).nextStartedActivity
        assertTrue(opened.getParcelableExtra<android.os.Parcelable>("bundle:parcelize:arguments") is Routing.TaskDetail)

        // the aging rows come with the summary, which loads beside the latest tasks
        DocumentScreens.waitFor("the aging rows", { screen.window.decorView }) {
            DocumentScreens.tappable(screen.window.decorView, "< 30 days") }.performClick()

        val documents = DocumentScreens.waitFor("the documents tab", { screen.window.decorView }) {
            screen.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as? ActiveDocFragment }
        assertEquals(R.id.tab_documents, screen.bottomNavigation().selectedItemId)
        // the purchases due within 30 days, not those due later or overdue
        DocumentScreens.waitFor("the purchases under 30 days", { screen.window.decorView }) {
            DocumentScreens.texts(screen.window.decorView).takeIf { it.containsAll(listOf("2 documents found (1 filters)", "121.00 EUR", "560.50 EUR")) } }
        assertEquals(ArchiveType.Purchase, documents.viewPagerAdapter.currentItem())
    }

    /** "See all" under the top suppliers: the suppliers' list, in the tab container; the Dashboard tab, still selected, brings the dashboard back. */
    @Test
    fun seeAllOfTheTopSuppliersOpensTheSuppliersAndTheDashboardTabComesBack() {
        val screen = Robolectric.buildActivity(TabNavigationActivity::class.java).setup().get()
        DocumentScreens.waitFor("the top suppliers", { screen.window.decorView }) {
            DocumentScreens.tappable(screen.window.decorView, "See all")?.takeIf { "Top 2 suppliers" in DocumentScreens.texts(screen.window.decorView) } }.performClick()

        val list = DocumentScreens.waitFor("the customers and suppliers", { screen.window.decorView }) {
            screen.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as? CustomerSupplierFragment }
        DocumentScreens.waitFor("the suppliers' tab", { screen.window.decorView }) {
            list.requireView().findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewPager).takeIf { it.currentItem == PartyType.Supplier.ordinal } }

        screen.findViewById<android.view.View>(R.id.tab_dashboard).performClick()
        DocumentScreens.waitFor("the dashboard", { screen.window.decorView }) {
            screen.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as? DashboardFragment }
    }

    /** A bank account whose consent expires in days: the warning over the dashboard's cards, until its button closes it. */
    @Test
    fun theConsentExpiryWarningShowsUntilClosed() {
        // the country the user chose at the start (Belgium: its companies have bank accounts)
        kotlinx.coroutines.runBlocking { org.koin.core.context.GlobalContext.get().get<SyncRemoteConfigFacade>().invoke("BE") }
        // WorkManager, as the app's start makes it (the warning schedules the reminder of the expiry)
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider::class.java, "com.dradenix.billtobox.androidx-startup")
        val screen = Robolectric.buildActivity(TabNavigationActivity::class.java).setup().get()
        val message = screen.findViewById<android.widget.TextView>(R.id.warningMessage)
        DocumentScreens.waitFor("the warning", { screen.window.decorView }) {
            message.takeIf { it.isShown && it.text.contains("expires in") } }
        val where = IntArray(2).also { message.getLocationInWindow(it) }
        assertTrue("the warning lies on the screen", message.height > 0 && where[1] + message.height <= screen.window.decorView.height)

        screen.findViewById<android.view.View>(R.id.warningButton).performClick()
        DocumentScreens.waitFor("the warning closed", { screen.window.decorView }) { true.takeIf { !message.isShown } }
    }

    /** The warning is its company's: a company in Spain (no bank accounts) shows none, and the former company shows its own again. */
    @Test
    fun anotherCompanyDoesNotShowTheFormersWarning() {
        kotlinx.coroutines.runBlocking { org.koin.core.context.GlobalContext.get().get<SyncRemoteConfigFacade>().invoke("BE") }
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider::class.java, "com.dradenix.billtobox.androidx-startup")
        val controller = Robolectric.buildActivity(TabNavigationActivity::class.java).setup()
        val message = controller.get().findViewById<android.widget.TextView>(R.id.warningMessage)
        fun switchTo(name: String, shown: Boolean) {
            kotlinx.coroutines.runBlocking { org.koin.core.context.GlobalContext.get().get<CompanyRepo>().let { repo -> repo.selectCompany(repo.fetchAll().first { it.companyName == name }) } }
            controller.pause().resume()
            DocumentScreens.waitFor("the warning of $name", { controller.get().window.decorView }) { true.takeIf { message.isShown == shown } }
        }
        DocumentScreens.waitFor("the warning", { controller.get().window.decorView }) { message.takeIf { it.isShown && it.text.contains("expires in") } }
        switchTo("Demo Iberica SL", false)
        switchTo("Demo Trading BV", true)
    }
}
