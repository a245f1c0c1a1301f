package unnamed

import backend.BackendServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * J30, the app settings: SettingsFragment's view model from Koin lists the settings; picking the
 * default documents tab and the default upload type keeps them for the next start.
 */
@RunWith(RobolectricTestRunner::class)
class AppSettingsTest {

    private lateinit var server: BackendServer
    private lateinit var settings: SettingsViewModel
    private lateinit var repo: SettingsRepo

    @Before
    fun setUp() = runBlocking {
        RuntimeEnvironment.getApplication()
        server = BackendServer.start()
        AccountScreens.signInWithCompany(server)
        repo = GlobalContext.get().get()
        // the country's settings (the document types), as the start fetches them
        repo.fetchCountrySettings()
        settings = GlobalContext.get().get()
        AccountScreens.waitUntil("the settings rows") { field("default_tab_view") != null }
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        DemoSession.clear()
    }

    private fun field(key: String): OptionsField? =
        settings.settings.value?.firstOrNull { (it as? KeyedFormField)?.key == key } as? OptionsField

    private fun pick(key: String, value: Any?) {
        settings.execute(SelectEvent(field(key)!!, value))
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun theUserPicksTheDefaultTabAndUploadType() {
        val sales = field("default_tab_view")!!.options.first { (it as NumberField).value == "Sale" }
        pick("default_tab_view", sales)
        AccountScreens.waitUntil("the sales tab as default") { repo.defaultFlowType == ArchiveType.Sale }

        val creditNote = field("default_upload_type")!!.options.last()
        pick("default_upload_type", creditNote)
        AccountScreens.waitUntil("the default upload type") { repo.defaultUploadType == (creditNote as NumberField).value }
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
}
