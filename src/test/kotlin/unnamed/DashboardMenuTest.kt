package unnamed

import backend.BackendServer
import com.dradenix.billtobox.v2.presentation.helper.router.Routing
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * J8/J9, the dashboard: DashboardFragment's view model from Koin (with its route) builds the
 * add-document menu of the side shown: on the purchase side uploading and taking a picture only.
 */
@RunWith(RobolectricTestRunner::class)
class DashboardMenuTest {

    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        RuntimeEnvironment.getApplication()
        server = BackendServer.start()
        runBlocking { AccountScreens.signInWithCompany(server) }
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        DemoSession.clear()
    }

    @Test
    fun thePurchaseSideOffersUploadAndPicture() {
        GlobalContext.get().get<SettingsRepo>().setDefaultFlowType(ArchiveType.Purchase)
        val dashboard = GlobalContext.get().get<DashboardViewModel> { parametersOf(Routing.Dashboard()) }

        dashboard.tryFetch()
        AccountScreens.waitUntil("the add-document menu") { dashboard.getMenus().value != null }

        assertEquals(listOf(FabAction.UploadDocument, FabAction.TakePicture), dashboard.getMenus().value)
    }
}
