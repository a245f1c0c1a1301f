package unnamed

import android.view.View
import com.dradenix.billtobox.R
import com.dradenix.billtobox.v2.presentation.helper.router.Routing

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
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

    /** The company's settings as the app settings' "Company settings" opens them: the name typed in is saved, and shows when they open again. */
    @Test
    fun theUserRenamesTheCompanyOnTheScreenAndTheServerKeepsIt() {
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
        screen.findViewById<View>(R.id.btnSave).performClick()

        AccountScreens.waitUntil("the saved name") { app.server.store.companies.getValue(app.company.id).get("name").asString == "Demo Trading Europe BV" }
        assertEquals("Demo Trading Europe BV", runBlocking { GlobalContext.get().get<CompanyRepo>().fetchDetailsById(app.company.id).name })
        // opened again, the screen shows the company as saved
        screen.finish()
        val again = DocumentScreens.open(Routing.CompanySettings())
        DocumentScreens.waitFor("the saved name", again) {
            DocumentScreens.fieldOf(again.window.decorView, label)?.takeIf { it.text.toString() == "Demo Trading Europe BV" }
        }
    }

    /** A blank name: nothing is stored, the company keeps its name. */
    @Test
    fun aBlankCompanyNameIsNotStored() {
        showScreen()
        field("name").update("", true)

        AccountScreens.onScreen("the save") { screen.get<CompanySettingsLoader>().sync() }

        assertEquals("Demo Trading BV", app.server.store.companies.getValue(app.company.id).get("name").asString)
        assertTrue(GlobalContext.get().get<CompanyRepo>().getSelectedCompanyId() == app.company.id)
    }
}
