package unnamed

import kotlinx.coroutines.runBlocking
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dradenix.billtobox.R
import com.dradenix.billtobox.activities.tabnavigation.TabNavigationActivity
import com.dradenix.billtobox.activities.uploadOptions.UploadExtraDataActivity
import com.dradenix.billtobox.v2.presentation.base.NavigationActivity
import com.dradenix.billtobox.v2.presentation.helper.router.Routing
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * The app settings: SettingsFragment's view model from Koin lists the settings; picking the
 * default documents tab and the default upload type keeps them for the next start.
 */
@RunWith(RobolectricTestRunner::class)
class AppSettingsTest {

    private lateinit var settings: SettingsViewModel
    private lateinit var repo: SettingsRepo

    @get:Rule
    val app = SignedInApp()

    @Before
    fun setUp() = runBlocking {
        repo = GlobalContext.get().get()
        // the country's settings (the document types), as the start fetches them
        repo.fetchCountrySettings()
        settings = GlobalContext.get().get()
        AccountScreens.waitUntil("the settings rows") { field("default_tab_view") != null }
    }

    private fun View.findViewWithText(text: String): TextView? = when {
        this is TextView && this.text.toString() == text -> this
        this is android.view.ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findViewWithText(text) }
        else -> null
    }

    private fun field(key: String): OptionsField? =
        settings.settings.value?.firstOrNull { (it as? KeyedFormField)?.key == key } as? OptionsField

    private fun pick(key: String, value: Any?) {
        settings.execute(SelectEvent(field(key)!!, value))
        ShadowLooper.idleMainLooper()
    }

    /** The settings screen as the app opens it (Routing.AppSettings, the tab screens' settings button). */
    private fun openScreen(): NavigationActivity = DocumentScreens.open(Routing.AppSettings(TabNavigationActivity.ReloadType.Dashboard))

    /** Taps the value of the drop-down [name], then [option] in the list that opens over it. */
    private fun choose(screen: NavigationActivity, name: String, option: String) {
        val label = DocumentScreens.waitFor("the row $name", screen) { screen.window.decorView.findViewWithText(name) }
        (label.parent as View).findViewById<View>(R.id.txtFieldValue).performClick()
        val popup = DocumentScreens.waitFor("the options", screen) { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.takeIf { it.isShowing } }
        DocumentScreens.waitFor("the option $option", { popup.contentView }) { DocumentScreens.tappable(popup.contentView, option) }.performClick()
    }

    @Test
    fun theUserPicksTheDefaultTabUploadTypeAndLanguageOnTheScreen() {
        val app = RuntimeEnvironment.getApplication()
        val screen = openScreen()
        choose(screen, app.getString(R.string.default_documents_tab), "Sales")
        AccountScreens.waitUntil("the sales tab as default") { repo.defaultFlowType == ArchiveType.Sale }

        val creditNote = field("default_upload_type")!!.options.last()
        choose(screen, app.getString(R.string.default_document_type_new), creditNote.toString())
        AccountScreens.waitUntil("the default upload type") { repo.defaultUploadType == (creditNote as NumberField).value }

        choose(screen, app.getString(R.string.language), "Nederlands")
        AccountScreens.waitUntil("the language") { repo.selectedLanguageCode == "nl" }
    }

    /** The documents tab opens on the page of the default documents tab. */
    @Test
    fun theDocumentsTabOpensOnTheDefaultTab() {
        for (type in listOf(ArchiveType.Purchase, ArchiveType.Sale)) {
            pick("default_tab_view", type.name)
            AccountScreens.waitUntil("$type as default") { repo.defaultFlowType == type }
            val intent = android.content.Intent(RuntimeEnvironment.getApplication(), TabNavigationActivity::class.java)
                .putExtra("fragmentToLoad", TabNavigationActivity.ReloadType.DocumentList.name)
            val screen = Robolectric.buildActivity(TabNavigationActivity::class.java, intent).setup()
            val documents = screen.get().supportFragmentManager.findFragmentById(R.id.fragmentContainer) as ActiveDocFragment
            assertEquals(type, documents.viewPagerAdapter.currentItem())
            // closed as the user leaves it: its pending answers reach no screen after the test
            screen.pause().stop().destroy()
        }
    }

    /** The side last picked (a summary row's purchases) is the one the documents tab opens on next, and kept for the next start. */
    @Test
    fun theDocumentsTabOpensOnTheSideLastPicked() {
        pick("default_tab_view", ArchiveType.Sale.name)
        AccountScreens.waitUntil("the sales as default") { repo.defaultFlowType == ArchiveType.Sale }
        val tabs = Robolectric.buildActivity(TabNavigationActivity::class.java).setup().get()
        fun documents() = tabs.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as ActiveDocFragment

        tabs.onSelectTotalAmountSelected(true, "expired")
        ShadowLooper.idleMainLooper()
        assertEquals(ArchiveType.Purchase, documents().viewPagerAdapter.currentItem())
        tabs.findViewById<View>(R.id.tab_tasks).performClick()
        ShadowLooper.idleMainLooper()
        tabs.findViewById<View>(R.id.tab_documents).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(ArchiveType.Purchase, documents().viewPagerAdapter.currentItem())
        assertEquals(ArchiveType.Purchase, repo.defaultFlowType)
    }

    /** An upload's details start on the default document type picked. */
    @Test
    fun anUploadStartsOnTheDefaultDocumentType() {
        pick("default_upload_type", "credit_note")
        val intent = android.content.Intent(RuntimeEnvironment.getApplication(), UploadExtraDataActivity::class.java)
            .putExtras(Routing.UploadExtraDataRouting().bundle)
        val details = Robolectric.buildActivity(UploadExtraDataActivity::class.java, intent).setup().get()
        assertTrue(details.findViewById<android.widget.RadioButton>(R.id.credit_note_radio_button).isChecked)
    }

    /** The default company row (a row with an arrow) opens the company selection; the one tapped becomes the default. */
    @Test
    fun theDefaultCompanyIsChosenFromItsRow() {
        val screen = openScreen()
        DocumentScreens.tap(screen, RuntimeEnvironment.getApplication().getString(R.string.options_default_company_text))
        val selection = DocumentScreens.opened(screen)
        DocumentScreens.waitFor("the fetched companies", selection) {
            DocumentScreens.tappable(selection.window.decorView, "Demo Services BV")?.takeIf { it.isEnabled }
        }.performClick()
        AccountScreens.waitUntil("the default company") { GlobalContext.get().get<CompanyRepo>().getStoredCompany()?.companyName == "Demo Services BV" }
    }

    /**
     * A brand picked on the brand list (Routing.SelectBrand, as the Community row opens it): once its company is chosen, the list closes too.
     * A brand whose company was chosen before is switched to at once, from the settings screen: the screen shows it and its company.
     */
    @Test
    fun theBrandListClosesOnceTheBrandsCompanyIsChosen() {
        fun choose(brand: String, company: String) {
            val brands = DocumentScreens.openController(Routing.SelectBrand())
            DocumentScreens.tap(brands.get(), brand)
            val selection = DocumentScreens.opened(brands.get())
            brands.pause().stop()
            DocumentScreens.waitFor("the fetched companies", selection) {
                DocumentScreens.tappable(selection.window.decorView, company)?.takeIf { it.isEnabled }
            }.performClick()
            DocumentScreens.waitFor("the company screen to close", selection) { selection.isFinishing.takeIf { it } }
            brands.restart().resume()
            DocumentScreens.waitFor("the brand list to close", brands.get()) { brands.get().isFinishing.takeIf { it } }
        }
        choose("Demo Brand", "Demo Trading BV")
        choose("Demo Accounting", "Demo Consulting BV")

        val settings = DocumentScreens.openController(Routing.AppSettings(TabNavigationActivity.ReloadType.Dashboard))
        DocumentScreens.tap(settings.get(), "Demo Accounting")
        val again = DocumentScreens.opened(settings.get())
        settings.pause().stop()
        DocumentScreens.tap(again, "Demo Brand")
        DocumentScreens.waitFor("the brand list to close", again) { again.isFinishing.takeIf { it } }
        settings.restart().resume()
        DocumentScreens.waitFor("the brand and its company", settings.get()) {
            DocumentScreens.texts(settings.get().window.decorView).takeIf { "Demo Brand" in it && "Demo Trading BV" in it }
        }
    }

    /** A brand the user has no company in yet: its company list says so, and its link opens the web platform to create one. */
    @Test
    fun aBrandWithoutACompanyLinksToTheWebPlatform() {
        val app = RuntimeEnvironment.getApplication()
        val brands = DocumentScreens.openController(Routing.SelectBrand())
        DocumentScreens.tap(brands.get(), "Demo Partners")
        val selection = DocumentScreens.opened(brands.get())
        brands.pause().stop()
        DocumentScreens.waitFor("the notice", selection) { DocumentScreens.texts(selection.window.decorView).takeIf { app.getString(R.string.popup_error_no_enterprise) in it } }
        DocumentScreens.tap(selection, app.getString(R.string.here))
        var page: android.content.Intent? = null
        AccountScreens.waitUntil("the web platform") { shadowOf(app).nextStartedActivity?.takeIf { it.action == android.content.Intent.ACTION_VIEW }?.also { page = it } != null }
        assertEquals(app.getString(R.string.btb_sign_in_url), page!!.dataString)
    }

    /** "Contact us" on the screen writes a mail to the brand's support address, in the mail app. */
    @Test
    fun contactUsWritesAMailToSupport() {
        val app = RuntimeEnvironment.getApplication()
        val screen = openScreen()
        DocumentScreens.waitFor("the contact row", screen) { DocumentScreens.tappable(screen.window.decorView, app.getString(R.string.contact_us)) }.performClick()
        var mail: android.content.Intent? = null
        AccountScreens.waitUntil("the mail") { shadowOf(app).nextStartedActivity?.also { mail = it } != null }
        assertEquals(android.content.Intent.ACTION_SENDTO, mail!!.action)
        assertEquals("mailto", mail!!.data!!.scheme)
        assertTrue(mail!!.getStringArrayExtra(android.content.Intent.EXTRA_EMAIL).orEmpty().single().contains("@"))
    }

    /** A tab that doesn't exist and a blank upload type change nothing. */
    @Test
    fun choicesTheSettingsDontKnowAreIgnored() {
        val tab = repo.defaultFlowType
        val uploadType = repo.defaultUploadType
        pick("default_tab_view", "Recycle")
        pick("default_upload_type", " ")
        assertEquals(tab, repo.defaultFlowType)
        assertEquals(uploadType, repo.defaultUploadType)
    }

    /**
     * The settings screen as the tab screens' settings button opens it: the app's version is a
     * centred label at the end, and the spacer before it (FieldFactory.createSpacer) an empty gap.
     */
    @Test
    fun theScreenShowsTheVersionAndItsSpacer() {
        val app = RuntimeEnvironment.getApplication()
        val screen = openScreen()
        val list = screen.findViewById<RecyclerView>(R.id.rvList)
        AccountScreens.waitUntil("the settings rows") { (list.adapter?.itemCount ?: 0) > 0 }
        val rows = (list.adapter as FieldValueAdapter).items!!
        val version = rows.indexOfFirst { it is AlignedItem }
        list.scrollToPosition(version)
        ShadowLooper.idleMainLooper()

        val label = list.findViewHolderForAdapterPosition(version)!!.itemView as LinearLayout
        val versionName = GlobalContext.get().get<AppConfig>().getVersionName()
        assertEquals("${app.getString(R.string.version)} $versionName", (label.getChildAt(0) as TextView).text.toString())
        assertEquals(Gravity.CENTER, label.gravity)
        assertFalse(label.hasOnClickListeners())

        val spacer = list.findViewHolderForAdapterPosition(version - 1)!!.itemView
        assertTrue(rows[version - 1] is ToggleState)
        assertFalse(spacer is TextView || spacer is android.view.ViewGroup)
        assertEquals(app.resources.getDimensionPixelSize(R.dimen.size_24), spacer.layoutParams.height)
    }
}
