package unnamed

import android.net.Uri
import backend.BackendServer
import backend.BackendStore
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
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
        System.setProperty(BackendOverride.MAIN, server.url)
        System.setProperty(BackendOverride.PAYMENT, server.paymentUrl)
        System.setProperty(BackendOverride.ONLINE_COLLECT, server.onlineCollectUrl)
        // Application singletons the app module doesn't declare yet (AppModuleDefinition is left out).
        loadKoinModules(module {
            single<AppConfig> { BtbConfig(ColorScheme("#0B4F9C", "#5A8BD1", "#083B75", "#0B4F9C", "#083B75", "#FFFFFF",
                "#0B4F9C", "#0B4F9C", "#E53935", "#0B4F9C", "#5A8BD1", "#083B75"), androidContext()) }
            single { Gson() }
            single { CommunityRepository() }
        })
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        System.clearProperty(BackendOverride.MAIN)
        System.clearProperty(BackendOverride.PAYMENT)
        System.clearProperty(BackendOverride.ONLINE_COLLECT)
    }

    /** Signs the demo user in through the identity provider, as LoginRepo.setSession does. */
    private suspend fun signIn(): String {
        val koin = GlobalContext.get()
        val iam = koin.get<IamAuthorApi>()
        val weblink = iam.fetchWeblink("billtobox://login", "en")!!
        val state = Uri.parse(weblink.link).getQueryParameter("state")!!
        // the browser: the sign-in page sends it back to the redirect address with a code
        val browser = OkHttpClient.Builder().followRedirects(false).build()
        val form = FormBody.Builder().add("state", state)
            .add("email", BackendStore.DEMO_EMAIL).add("password", BackendStore.DEMO_PASSWORD).build()
        val redirect = browser.newCall(Request.Builder().url(server.url + "iam/authorize").post(form).build())
            .execute().use { it.header("Location")!! }
        val uri = Uri.parse(redirect)
        val data = JSONObject()
            .put("request", JSONObject(weblink.authRequest!!))
            .put("state", uri.getQueryParameter("state"))
            .put("code", uri.getQueryParameter("code"))
            .put("additional_parameters", JSONObject().put("session_state", uri.getQueryParameter("session_state")))
        iam.postAuthorization(data.toString(), uri)
        val token = iam.fetchIamToken()
        koin.get<UserRepository>().setAuthToken(token.token)
        return token.token
    }

    @Test
    fun a401RenewsTheTokenOnceAndTheCallGoesThrough() = runBlocking {
        val first = signIn()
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
        signIn()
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
