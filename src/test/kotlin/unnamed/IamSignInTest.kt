package unnamed

import androidx.appcompat.app.AppCompatActivity
import android.app.Application
import android.content.Context
import android.net.Uri
import backend.BackendServer
import backend.BackendStore
import com.dradenix.myup.HostDevice
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The identity-provider sign-in of the login job against the backend stand-in, through the app's
 * LoginRepo and IAMAuthorApiImpl: the weblink, the provider's sign-in page (here the test plays
 * the browser), the code exchange, and the session token the app keeps.
 */
@RunWith(RobolectricTestRunner::class)
class IamSignInTest {

    private lateinit var server: BackendServer
    private lateinit var app: Application
    private lateinit var storage: SecureLocalStorage
    private lateinit var userRepository: UserRepository
    private lateinit var loginRepo: LoginRepo

    /** The browser: it does not follow the provider's redirect back to the app. */
    private val browser = OkHttpClient.Builder().followRedirects(false).build()

    @Before
    fun setUp() {
        server = BackendServer.start()
        app = RuntimeEnvironment.getApplication()
        val koin = GlobalContext.get()
        storage = koin.get()
        userRepository = koin.get()
        storage.put(ConfigKey.BaseURL, server.url)
        val appConfig = BtbConfig(
            ColorScheme("#1E88E5", "#64B5F6", "#1565C0", "#1E88E5", "#1565C0", "#FFFFFF", "#1E88E5",
                "#1E88E5", "#E53935", "#1E88E5", "#64B5F6", "#BBDEFB"),
            app,
        )
        // The settings repository reads the app context through the activity in front.
        Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val settingsApi = Retrofit.Builder().baseUrl(server.url)
            .addConverterFactory(GsonConverterFactory.create()).build()
            .create(SettingsApi::class.java)
        val settingsRepo = SettingsRepo(settingsApi, CommunityRepository(), storage, koin.get(), appConfig, userRepository)
        loginRepo = LoginRepo(appConfig, settingsRepo, userRepository, IAMAuthorApiImpl(app, appConfig), storage)
    }

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    @Test
    fun signingInStoresTheSessionToken() {
        val link = runBlocking { loginRepo.getWebLoginUrl(REDIRECT) }
        assertNotNull(link)

        val answer = signIn(link!!, BackendStore.DEMO_EMAIL, BackendStore.DEMO_PASSWORD)
        assertEquals(302, answer.first)
        val redirect = answer.second!!
        assertTrue(redirect.startsWith(REDIRECT))
        runBlocking { loginRepo.setSession(redirect) }

        val token = storage.get(ConfigKey.Token)
        assertTrue(token.isNotBlank())
        assertTrue(userRepository.hasToken())
        assertEquals(BackendStore.DEMO_EMAIL, userRepository.userName)
        // The stored token is a session the backend accepts.
        val me = browser.newCall(
            Request.Builder().url(server.url + "api/frontend/v1/me").header("Authorization", "Bearer $token").build()
        ).execute()
        assertEquals(200, me.code)
        assertTrue(me.body!!.string().contains(BackendStore.DEMO_EMAIL))
    }

    @Test
    fun aWrongPasswordIsRefusedAndNoTokenIsStored() {
        val link = runBlocking { loginRepo.getWebLoginUrl(REDIRECT) }!!

        val answer = signIn(link, BackendStore.DEMO_EMAIL, "wrong-password")
        // The provider shows its form again instead of sending the browser back with a code.
        assertEquals(401, answer.first)
        assertNull(answer.second)
        assertTrue(answer.third.contains("Invalid email or password."))

        // A code the provider never gave out is refused by the token exchange: the app gets its
        // ServerException (shown as "Login failed due to an error (...)") and keeps no session.
        val state = Uri.parse(link).getQueryParameter("state")
        try {
            runBlocking { loginRepo.setSession("$REDIRECT?state=$state&code=forged&session_state=x") }
            fail("the forged code was accepted")
        } catch (e: ServerException) {
            assertEquals(400, e.statusCode)
            assertEquals("invalid_grant", e.message)
        }
        assertFalse(userRepository.hasToken())
        assertTrue(app.getString(com.dradenix.billtobox.R.string.login_failed_due_to_an_error).isNotBlank())
    }

    @Test
    fun theSessionsTokensAreKeptEncryptedAndStillRenewIt() {
        HostDevice.setUp(app)   // the phone's key store, as on a device
        val link = runBlocking { loginRepo.getWebLoginUrl(REDIRECT) }!!
        runBlocking { loginRepo.setSession(signIn(link, BackendStore.DEMO_EMAIL, BackendStore.DEMO_PASSWORD).second!!) }

        // No preferences keep the session's token or refresh token as plain text.
        val refresh = server.store.refreshTokens.keys.single()
        val token = storage.get(ConfigKey.Token)
        for (name in listOf("user", "iam_session", app.packageName + "_preferences")) {
            val prefs = app.getSharedPreferences(name, Context.MODE_PRIVATE)
            assertFalse(name, prefs.contains("refresh_token"))
            assertFalse(name, prefs.all.values.any { it == refresh || it == token })
        }
        // After a restart (a new IAMAuthorApiImpl) the refresh token still renews the session.
        val renewed = runBlocking { IAMAuthorApiImpl(app, GlobalContext.get().get()).refreshIamToken() }.token
        val me = browser.newCall(
            Request.Builder().url(server.url + "api/frontend/v1/me").header("Authorization", "Bearer $renewed").build()
        ).execute()
        assertEquals(200, me.code)
    }

    /** Fills in the provider's sign-in form: status, the address it sends back to, the page. */
    private fun signIn(link: String, email: String, password: String): Triple<Int, String?, String> {
        val page = browser.newCall(Request.Builder().url(link).build()).execute()
        assertEquals(200, page.code)
        page.close()
        val state = Uri.parse(link).getQueryParameter("state")!!
        val form = FormBody.Builder().add("state", state).add("email", email).add("password", password).build()
        val response = browser.newCall(Request.Builder().url(server.url + "iam/authorize").post(form).build()).execute()
        val body: String = response.body?.string() ?: ""
        return Triple(response.code, response.header("Location"), body)
    }

    private companion object {
        const val REDIRECT = "btb://login/callback"
    }
}
