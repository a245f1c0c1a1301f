package unnamed

import android.app.Activity
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import backend.BackendServer
import backend.BackendStore
import com.dradenix.billtobox.R
import com.dradenix.billtobox.activities.login.CountrySelectorActivity
import com.dradenix.billtobox.activities.tabnavigation.TabNavigationActivity
import com.dradenix.billtobox.v2.presentation.helper.router.Routing
import com.dradenix.myup.HostDevice
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The sign-in and the company choice through the screens: on the login screen the country button shows the country
 * and opens the country list; the user taps the country's identity
 * provider, signs in on its page (the test plays the WebView, which loads no pages under
 * Robolectric: it sends the form and hands the provider's redirect to the page's WebViewClient),
 * then picks a brand and a company; the app keeps the session and opens the tab screen.
 */
@RunWith(RobolectricTestRunner::class)
class LoginToTabsTest {

    private lateinit var server: BackendServer
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = BackendServer.start()
        DemoSession.pointAppAt(server)
        // the device is online and keeps its time automatically, as the login case requires
        HostDevice.setUp(app)
    }

    @After
    fun tearDown() {
        DemoSession.clear()
        server.stop()
        stopKoin()
    }

    @Test
    fun theUserLogsInPicksABrandAndACompanyAndReachesTheTabs() {
        val koin = GlobalContext.get()
        val storage = koin.get<SecureLocalStorage>()
        val front = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Belgium and English chosen before (the country and language pickers)
        storage.put(ConfigKey.SelectedCountry, "BE")
        storage.put(ConfigKey.SelectedLanguage, "en")
        runBlocking { koin.get<SyncRemoteConfigFacade>().syncSelectedCountry() }

        Router.open(front, Routing.Login())
        val login = next() as FragmentActivity
        // the country button shows the chosen country; a tap on its name opens the country list
        tap(waitFor("the country's name") { find(login, "Belgium") })
        assertEquals(CountrySelectorActivity::class.java.name, waitFor("the country list") { shadowOf(app).nextStartedActivity }.component!!.className)
        val idp = waitFor("the identity provider's button") { login.findViewById<View>(R.id.imgButtonLogo) }
        tap(idp)

        val page = waitFor("the sign-in page") {
            login.supportFragmentManager.fragments.filterIsInstance<LoginWebBrowserFragment>().firstOrNull()?.view as? WebView
        }
        signIn(page, BackendStore.DEMO_EMAIL, BackendStore.DEMO_PASSWORD)

        // two brands: the app asks which one
        val brands = next()
        tap(waitFor("the brands") { find(brands, "Demo Brand") })
        val companies = next()
        tap(waitFor("the companies") { find(companies, "Demo Trading BV") })

        val tabs = waitFor("the tab screen") { shadowOf(app).nextStartedActivity }
        assertEquals(TabNavigationActivity::class.java.name, tabs.component!!.className)
        assertEquals("Dashboard", tabs.getStringExtra("fragmentToLoad"))
        val users = koin.get<UserRepository>()
        assertEquals(BackendStore.DEMO_EMAIL, users.userName)
        assertTrue(server.store.sessions[storage.get(ConfigKey.Token)]?.email == BackendStore.DEMO_EMAIL)
        val chosen = server.store.companies.values.first { it.get("name").asString == "Demo Trading BV" }
        assertEquals(chosen.get("id").asString, koin.get<CompanyRepo>().getSelectedCompanyId())
        // the tab screen opens on the dashboard
        val main = Robolectric.buildActivity(TabNavigationActivity::class.java, tabs).setup()
        waitFor("the dashboard") { main.get().supportFragmentManager.fragments.firstOrNull { it is DashboardFragment } }
        // closed as the system would, so the dashboard's data arriving later binds nothing once Koin stops
        main.pause().stop().destroy()
    }

    /**
     * The brands can't be fetched after the sign-in: the app opens the brand choice (which fetches
     * them again), not the "no brand" message, and keeps the session.
     */
    @Test
    fun aFailedBrandFetchAfterTheSignInOpensTheBrandChoice() {
        server.routeFirst("POST", "/api/frontend/v2/me/communities/branded_details") { BackendServer.error(503, "Service unavailable") }
        val koin = GlobalContext.get()
        val storage = koin.get<SecureLocalStorage>()
        val front = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        storage.put(ConfigKey.SelectedCountry, "BE")
        storage.put(ConfigKey.SelectedLanguage, "en")
        runBlocking { koin.get<SyncRemoteConfigFacade>().syncSelectedCountry() }

        Router.open(front, Routing.Login())
        val login = next() as FragmentActivity
        tap(waitFor("the identity provider's button") { login.findViewById<View>(R.id.imgButtonLogo) })
        val page = waitFor("the sign-in page") {
            login.supportFragmentManager.fragments.filterIsInstance<LoginWebBrowserFragment>().firstOrNull()?.view as? WebView
        }
        signIn(page, BackendStore.DEMO_EMAIL, BackendStore.DEMO_PASSWORD)

        val brands = next() as FragmentActivity
        waitFor("the brand choice") { brands.supportFragmentManager.fragments.firstOrNull { it is SelectBrandFragment } }
        assertTrue(server.store.sessions[storage.get(ConfigKey.Token)]?.email == BackendStore.DEMO_EMAIL)
    }

    /** The provider's form sent with the login; its redirect goes to the page's client, as a WebView does. */
    @Suppress("DEPRECATION")
    private fun signIn(page: WebView, email: String, password: String) {
        val link = shadowOf(page).lastLoadedUrl
        val form = FormBody.Builder().add("state", Uri.parse(link).getQueryParameter("state")!!)
            .add("email", email).add("password", password).build()
        val browser = OkHttpClient.Builder().followRedirects(false).build()
        val redirect = browser.newCall(Request.Builder().url(server.url + "iam/authorize").post(form).build())
            .execute().use { it.header("Location")!! }
        assertTrue(shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, redirect))
    }

    /** The activity the app started last, opened as the system would. */
    private fun next(): Activity {
        val intent = waitFor("the next screen") { shadowOf(app).nextStartedActivity }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun find(activity: Activity, text: String): View? = views(activity.window.decorView)
        .firstOrNull { it is TextView && it.text.toString() == text && it.isShown }

    private fun views(root: View): Sequence<View> = sequence {
        yield(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) yieldAll(views(root.getChildAt(i)))
    }

    /** Taps the view, or the nearest view around it that takes taps (a list's row). */
    private fun tap(view: View) {
        var v: View? = view
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        (v ?: view).performClick()
    }

    /** Runs the main looper while the background work the screens started goes on. */
    private fun <T : Any> waitFor(what: String, probe: () -> T?): T {
        val looper = shadowOf(Looper.getMainLooper())
        repeat(200) {
            looper.idleFor(Duration.ofMillis(50))
            probe()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }
}
