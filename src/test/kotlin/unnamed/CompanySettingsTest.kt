package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import com.dradenix.billtobox.v2.presentation.base.NavigationActivity
import com.dradenix.billtobox.R
import com.dradenix.billtobox.v2.presentation.helper.router.Routing

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowLooper

/**
 * The company's settings: CompanySettingsFragment's cases, from the screen's own Koin scope,
 * show the selected company's details; saving sends them (PATCH, multipart), and the server keeps
 * them for the next fetch.
 */
@RunWith(RobolectricTestRunner::class)
class CompanySettingsTest {

    private lateinit var screen: Scope

    @get:Rule
    val app = SignedInApp()

    @Before
    fun setUp() {
        screen = GlobalContext.get().createScope("company", TypeQualifier(CompanySettingsFragment::class))
    }

    private fun field(key: String): Updatable = screen.get<ComponentStore>().findByKey(key) as Updatable

    private fun shownName(): String? = screen.get<ComponentStore>().findByKey("name")
        ?.let { GlobalContext.get().get<ParamsProvider>().valueOf(it) }?.toString()

    private fun showScreen() {
        AccountScreens.onScreen("the company's settings") { screen.get<FetchCompanySettingsStateCase>()() }
        AccountScreens.waitUntil("the company's name") { shownName() == "Demo Trading BV" }
    }

    /**
     * The company's settings as the app settings' "Company settings" opens them: the name typed in
     * and the formats picked are saved, and show when they open again; the name over the dashboard
     * and as the default company.
     */
    @Test
    fun theUserRenamesTheCompanyOnTheScreenAndTheServerKeepsIt() {
        // the company chosen at the login is the default one; the dashboard shows its name
        GlobalContext.get().get<CompanyRepo>().storeCompany(app.company)
        val tabs = org.robolectric.Robolectric.buildActivity(com.dradenix.billtobox.activities.tabnavigation.TabNavigationActivity::class.java).setup()
        DocumentScreens.waitFor("the dashboard's title", { tabs.get().window.decorView }) { DocumentScreens.texts(tabs.get().window.decorView).takeIf { "Demo Trading BV" in it } }
        // the community's PDF date formats come with its settings, which the tab screen fetches
        AccountScreens.waitUntil("the community settings") { GlobalContext.get().get<UserRepository>().getSettings() != null }
        tabs.pause()
        val screen = DocumentScreens.open(Routing.CompanySettings())
        val label = RuntimeEnvironment.getApplication().getString(R.string.company_name).removeSuffix("*")
        DocumentScreens.waitFor("the company's name", screen) {
            DocumentScreens.fieldOf(screen.window.decorView, label)?.takeIf { it.text.toString() == "Demo Trading BV" }
        }
        // the screen may show the company once more as its last fetch comes in: the user types the name until it stays
        AccountScreens.waitUntil("the typed name") {
            val field = DocumentScreens.fieldOf(screen.window.decorView, label)!!
            if (field.text.toString() != "Demo Trading Europe BV") field.setText("Demo Trading Europe BV")
            Thread.sleep(300)
            ShadowLooper.idleMainLooper()
            DocumentScreens.fieldOf(screen.window.decorView, label)!!.text.toString() == "Demo Trading Europe BV"
        }
        // the PDF date format and the download format, each picked from its choices, are saved too
        val preferences = { it: NavigationActivity -> it.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView).scrollBy(0, 5000) }
        preferences(screen)
        DocumentScreens.choose(screen, "Date format for PDF creation", "yyyy-MM-dd")
        DocumentScreens.choose(screen, "Default format for document download", "XRechnung")
        screen.findViewById<View>(R.id.btnSave).performClick()

        AccountScreens.waitUntil("the saved name") { app.server.store.companies.getValue(app.company.id).get("name").asString == "Demo Trading Europe BV" }
        val setting = app.server.store.companies.getValue(app.company.id).getAsJsonObject("setting")
        assertEquals("yyyy-MM-dd xrechnung", setting.get("date_format")?.asString + " " + setting.get("ubl_preferred_download_format")?.asString)
        assertEquals("Demo Trading Europe BV", runBlocking { GlobalContext.get().get<CompanyRepo>().fetchDetailsById(app.company.id).name })
        // opened again, the screen shows the company as saved
        screen.finish()
        val again = DocumentScreens.open(Routing.CompanySettings())
        DocumentScreens.waitFor("the saved name", again) {
            DocumentScreens.fieldOf(again.window.decorView, label)?.takeIf { it.text.toString() == "Demo Trading Europe BV" }
        }
        preferences(again)
        DocumentScreens.waitFor("the saved formats", again) { DocumentScreens.texts(again.window.decorView).takeIf { it.containsAll(listOf("yyyy-MM-dd", "XRechnung")) } }
        again.finish()
        // the save takes the name into the stored company once it has read the settings again
        AccountScreens.waitUntil("the stored name") { GlobalContext.get().get<CompanyRepo>().getStoredCompany()?.companyName == "Demo Trading Europe BV" }
        tabs.resume()
        DocumentScreens.waitFor("the new title", { tabs.get().window.decorView }) { DocumentScreens.texts(tabs.get().window.decorView).takeIf { "Demo Trading Europe BV" in it } }
    }

    /** A blank name: the app refuses it with its own message before sending anything, the company keeps its name. */
    @Test
    fun aBlankCompanyNameIsNotStored() {
        showScreen()
        field("name").update("", true)

        var saved = true
        AccountScreens.onScreen("the save") { saved = screen.get<CompanySettingsLoader>().sync() }

        assertFalse(saved)
        assertEquals("Please fill in all required fields.", ShadowToast.getTextOfLatestToast())
        assertEquals("Demo Trading BV", app.server.store.companies.getValue(app.company.id).get("name").asString)
        assertTrue(GlobalContext.get().get<CompanyRepo>().getSelectedCompanyId() == app.company.id)
    }

    /** A company in Spain picks its state among Spain's states; the server keeps it. */
    @Test
    fun aCompanyInSpainPicksItsStateAmongSpainsStates() {
        val spain = runBlocking { GlobalContext.get().get<CompanyRepo>().let { repo -> repo.fetchAll().first { it.companyName == "Demo Iberica SL" }.also { repo.selectCompany(it) } } }
        val screen = openSettings()
        val state = RuntimeEnvironment.getApplication().getString(R.string.state)
        DocumentScreens.waitFor("the state row", screen) { DocumentScreens.texts(screen.window.decorView).firstOrNull { it.startsWith(state) }?.let { DocumentScreens.tappable(screen.window.decorView, it) } }.performClick()
        // the search lists Spain's states whose names hold what is typed
        DocumentScreens.waitFor("the search", screen) {
            android.view.WindowManagerGlobal.getInstance().windowViews.asReversed().firstNotNullOfOrNull { it.findViewById<EditText>(R.id.edtSearch)?.takeIf { f -> f.isShown } }
        }.setText("Mad")
        DocumentScreens.tapOnTop(screen, "Madrid")
        DocumentScreens.waitFor("the state picked", screen) { DocumentScreens.texts(screen.window.decorView).firstOrNull { it == "$state: Madrid" } }
        screen.findViewById<View>(R.id.btnSave).performClick()
        AccountScreens.waitUntil("the saved state") { app.server.store.companies.getValue(spain.id).get("state")?.asString == "Madrid" }
    }

    /** The state search, open while the screen turns (the activity made anew), is made anew with it. */
    @Test
    fun theStateSearchIsMadeAnewWhenTheScreenTurns() {
        runBlocking { GlobalContext.get().get<CompanyRepo>().let { repo -> repo.fetchAll().first { it.companyName == "Demo Iberica SL" }.also { repo.selectCompany(it) } } }
        val screen = openSettings()
        val state = RuntimeEnvironment.getApplication().getString(R.string.state)
        DocumentScreens.waitFor("the state row", screen) { DocumentScreens.texts(screen.window.decorView).firstOrNull { it.startsWith(state) }?.let { DocumentScreens.tappable(screen.window.decorView, it) } }.performClick()
        DocumentScreens.waitFor("the search", screen) { screen.supportFragmentManager.fragments.filterIsInstance<SearchStateDialog>().firstOrNull()?.dialog?.takeIf { it.isShowing } }
        val uncaught = mutableListOf<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> uncaught += e }
        try {
            val turned = opened!!.recreate().get()
            DocumentScreens.waitFor("the search made anew", turned) { turned.supportFragmentManager.fragments.filterIsInstance<SearchStateDialog>().firstOrNull()?.dialog?.takeIf { it.isShowing } }
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
        assertEquals(emptyList<Throwable>(), uncaught)
    }

    /** On a device in another language than English, Spain's states still come: the server knows no "Spanje", and the bundled list is found by the English name. */
    @Test
    fun aDeviceInAnotherLanguageStillGetsSpainsStates() {
        val default = java.util.Locale.getDefault()
        java.util.Locale.setDefault(java.util.Locale("nl", "NL"))
        try {
            val states = runBlocking { GlobalContext.get().get<StateRepo>().fetchAll("ES") }
            assertTrue(states.any { it.name == "Madrid" })
        } finally {
            java.util.Locale.setDefault(default)
        }
    }

    /** The shown edit fields hinted [hint] (the IBAN rows' IBAN or BIC fields), in the list's order. */
    private fun hinted(view: View, hint: String): List<EditText> = when {
        view is EditText -> listOfNotNull(view.takeIf { it.isShown && it.hint?.toString() == hint })
        view is android.view.ViewGroup -> (0 until view.childCount).flatMap { hinted(view.getChildAt(it), hint) }
        else -> emptyList()
    }

    private fun savedIbans(): List<String> = synchronized(app.server.store) {
        app.server.store.companies.getValue(app.company.id).getAsJsonArray("iban").map { it.asJsonObject.let { i -> i.get("iban").asString + "/" + i.get("bic").asString } }
    }

    private var opened: org.robolectric.android.controller.ActivityController<NavigationActivity>? = null

    /** The settings screen, opened; one opened before is left once its save shows done, and closed as the system does (its work with it). */
    private fun openSettings(): NavigationActivity {
        opened?.let { before ->
            val done = RuntimeEnvironment.getApplication().getString(R.string.company_settings_were_updated)
            AccountScreens.waitUntil("the save done") { ShadowToast.getTextOfLatestToast() == done }
            before.pause().stop().destroy()
        }
        val screen = DocumentScreens.openController(Routing.CompanySettings()).also { opened = it }.get()
        val label = RuntimeEnvironment.getApplication().getString(R.string.company_name).removeSuffix("*")
        DocumentScreens.waitFor("the company's name", screen) { DocumentScreens.fieldOf(screen.window.decorView, label)?.takeIf { it.text.isNotEmpty() } }
        awaitFilled(screen)
        return screen
    }

    /** The rows as loaded: the language (a required row, filled once the languages are fetched) chosen; a user acts on the form once it shows. */
    private fun awaitFilled(screen: NavigationActivity) = DocumentScreens.waitFor("the language", screen) {
        (screen.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView).adapter as FieldValueAdapter).getItems()
            .firstOrNull { (it as? EnabledItem)?.key == FieldKeys.language }?.toString()?.takeIf { it.isNotEmpty() }
    }

    /** IBAN rows added with their BIC (a wrong IBAN refused with the server's message), one edited and one removed; reopened, the screen shows them as saved. */
    @Test
    fun ibansAreAddedEditedAndRemoved() {
        var screen = openSettings()
        // the bank details stand low on the page: the user scrolls down to them
        screen.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView).scrollBy(0, 300)
        for ((i, iban) in listOf("NL91ABNA0417164300", "NL20INGB0001234568").withIndex()) {
            DocumentScreens.tap(screen, "Add IBAN/BIC")
            DocumentScreens.waitFor("IBAN row ${i + 1}", screen) { hinted(screen.window.decorView, "IBAN").getOrNull(i) }.setText(iban)
            hinted(screen.window.decorView, "BIC")[i].setText(if (i == 0) "ABNANL2A" else "INGBNL2A")
        }
        // the second is one digit off: the row warns, and the server refuses it with its message
        DocumentScreens.waitFor("the IBAN's warning", screen) { DocumentScreens.texts(screen.window.decorView).takeIf { "This IBAN is not valid." in it } }
        screen.findViewById<View>(R.id.btnSave).performClick()
        AccountScreens.waitUntil("the server's message") { ShadowToast.getTextOfLatestToast()?.trim() == "IBAN NL20INGB0001234568 is invalid" }
        assertEquals(emptyList<String>(), savedIbans())
        hinted(screen.window.decorView, "IBAN")[1].setText("NL20INGB0001234567")
        screen.findViewById<View>(R.id.btnSave).performClick()
        AccountScreens.waitUntil("the saved IBANs") { savedIbans().size == 2 }
        assertEquals(listOf("NL91ABNA0417164300/ABNANL2A", "NL20INGB0001234567/INGBNL2A"), savedIbans())

        // reopened: the first is the company's main IBAN, shown only; the second is edited, saved, then removed
        screen = openSettings()
        screen.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView).scrollBy(0, 300)
        val shown = DocumentScreens.waitFor("the saved IBANs", screen) { hinted(screen.window.decorView, "IBAN").takeIf { it.size == 2 } }
        assertEquals(listOf("NL91ABNA0417164300", "NL20INGB0001234567"), shown.map { it.text.toString() })
        assertFalse(shown[0].isEnabled)
        hinted(screen.window.decorView, "BIC")[1].setText("INGBNL2X")
        val rows = screen.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView).adapter as FieldValueAdapter
        val edited = rows.getItems()
        screen.findViewById<View>(R.id.btnSave).performClick()
        AccountScreens.waitUntil("the edited BIC") { "NL20INGB0001234567/INGBNL2X" in savedIbans() }
        // the screen shows the rows again as saved: built anew once the save is done
        DocumentScreens.waitFor("the saved rows", screen) {
            rows.getItems().takeIf { it !== edited }?.filterIsInstance<IbanItem>()?.mapNotNull { (it.getRawValue() as? com.dradenix.billtobox.data.company.Iban)?.bic }?.takeIf { it == listOf("ABNANL2A", "INGBNL2X") }
        }
        awaitFilled(screen)
        DocumentScreens.waitFor("the delete button", screen) { screen.window.decorView.findViewsWith("Delete").firstOrNull { it.isShown } }.performClick()
        DocumentScreens.answer(screen, "Yes")
        DocumentScreens.waitFor("one IBAN row", screen) { hinted(screen.window.decorView, "IBAN").takeIf { it.size == 1 } }
        screen.findViewById<View>(R.id.btnSave).performClick()
        AccountScreens.waitUntil("the removed IBAN") { savedIbans().size == 1 }
        assertEquals(listOf("NL91ABNA0417164300/ABNANL2A"), savedIbans())
    }

    private fun View.findViewsWith(description: String): List<View> =
        ArrayList<View>().also { findViewsWithText(it, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }

    /** The screen's logo row (its EditableTextField), as its list holds it. */
    /** The screen in front, as the system has it once another is closed or in the back (the sign-in's activity paused). */
    private fun inFront() {
        val tracker = GlobalContext.get().get<ActivityRetriever>()
        tracker.findCurrentActivity()?.let { (tracker as android.app.Application.ActivityLifecycleCallbacks).onActivityPaused(it) }
    }

    private fun logoRow(screen: NavigationActivity): EditableTextField =
        (screen.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView).adapter as FieldValueAdapter).getItems()
            .filterIsInstance<EditableTextField>().first { it.key == FieldKeys.companyPhoto }

    /** The logo's row, tapped: a picture picked in the system's picker shows in it, is saved, and shows when the settings open again. */
    @Test
    fun theLogoIsPickedSavedAndShown() {
        inFront()
        var screen = openSettings()
        DocumentScreens.tap(screen, "Company logo")
        DocumentScreens.tapOnTop(screen, "Update a photo")
        val picker = DocumentScreens.waitFor("the picker", screen) { shadowOf(screen).nextStartedActivityForResult }
        val png = java.io.File(kotlin.io.path.createTempDirectory().toFile(), "logo.png").apply {
            outputStream().use { android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        }
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.parse(png.path)))
        DocumentScreens.waitFor("the picked logo", screen) { (logoRow(screen).avatar as? UriImage)?.takeIf { it.uri().path == png.path } }
        screen.findViewById<View>(R.id.btnSave).performClick()
        val logo = { synchronized(app.server.store) { app.server.store.companies.getValue(app.company.id).get("logo")?.takeIf { !it.isJsonNull }?.asString } }
        AccountScreens.waitUntil("the saved logo") { logo() != null }
        screen = openSettings()
        DocumentScreens.waitFor("the saved logo shown", screen) { (logoRow(screen).avatar as? HasUrl)?.takeIf { it.url.toString() == logo() } }
    }
}
