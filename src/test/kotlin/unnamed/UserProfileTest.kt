package unnamed

import backend.BackendServer
import backend.BackendStore
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.TypeQualifier
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * J31, the user's profile (UserSettingsFragment): its cases from the screen's Koin scope fill the
 * fields from the server's user, and saving sends the edited name, which the server keeps.
 */
@RunWith(RobolectricTestRunner::class)
class UserProfileTest {

    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = BackendServer.start()
        DemoSession.pointAppAt(server)
        RuntimeEnvironment.getApplication()
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        DemoSession.clear()
    }

    @Test
    fun theUserRenamesThemselvesAndTheServerKeepsIt() = runBlocking {
        DemoSession.signIn(server)
        val scope = GlobalContext.get().createScope("profile", TypeQualifier(UserSettingsFragment::class))
        val fetch = scope.get<FetchUserSettingsStateCase>()
        fetch()
        ShadowLooper.idleMainLooper()
        val fields = fetch.componentsLiveData.value!!
        val first = fields.first { (it as? KeyedFormField)?.key == "first_name" } as Updatable
        first.update("Ann", true)

        scope.get<SaveUserSettingsCase>()()

        assertEquals("Ann", server.store.user(BackendStore.DEMO_EMAIL)!!.firstName)
    }
}
