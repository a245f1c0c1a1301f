package unnamed

import backend.BackendServer
import backend.BackendStore
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import org.junit.Assert.assertNotNull

/**
 * A 401 makes the app renew its session token once: the app's own HTTP client (networkModule:
 * AuthInterceptor, TokenInterceptor, BaseUrlInterceptor) and repositories (storageModule: UserApi,
 * IamAuthorApi; UserRepository) against the backend stand-in, which the backend setting
 * (BackendOverride) points the app at.
 */
@RunWith(RobolectricTestRunner::class)
class TokenRefreshTest {

    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = BackendServer.start()
        DemoSession.pointAppAt(server)
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        DemoSession.clear()
    }

    @Test
    fun a401RenewsTheTokenOnceAndTheCallGoesThrough() = runBlocking {
        val first = DemoSession.signIn(server)
        val userApi = GlobalContext.get().get<UserApi>()
        val users = GlobalContext.get().get<UserRepository>()
        assertEquals(BackendStore.DEMO_EMAIL, userApi.getCurrentUser().email)

        val sessions = server.store.sessions.size
        server.store.expireToken(first)

        // refused with 401, renewed, sent again: the caller sees the answer
        assertEquals(BackendStore.DEMO_EMAIL, userApi.getCurrentUser().email)
        val renewed = users.accessToken
        assertNotEquals(first, renewed)
        assertEquals("one renewal", sessions + 1, server.store.sessions.size)
        assertTrue(server.store.sessions[renewed]?.expired == false)

        // the next call goes with the renewed token, without renewing again
        assertEquals(BackendStore.DEMO_EMAIL, userApi.getCurrentUser().email)
        assertEquals(sessions + 1, server.store.sessions.size)
    }

    @Test
    fun aSessionThatCantBeRenewedGivesTheCallerThe401() = runBlocking {
        DemoSession.signIn(server)
        val userApi = GlobalContext.get().get<UserApi>()
        server.store.expireAllTokens()
        server.store.refreshTokens.clear()
        val sessions = server.store.sessions.size
        try {
            userApi.getCurrentUser()
            fail("a refused session must not reach the answer")
        } catch (e: Exception) {
            // the 401 (or the app's error made of it) comes back; nothing was renewed
        }
        assertEquals(sessions, server.store.sessions.size)
    }

    /** The application started Firebase from the options it ships, so push can ask for a token. */
    @Test
    fun firebaseStartsFromTheShippedOptions() {
        val app = FirebaseApp.getInstance()
        val context = RuntimeEnvironment.getApplication()
        assertEquals(context.getString(com.dradenix.billtobox.R.string.google_app_id), app.options.applicationId)
        assertNotNull(FirebaseMessaging.getInstance())
    }
}
