package unnamed

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import backend.BackendServer
import com.dradenix.billtobox.R
import com.dradenix.billtobox.activities.tabnavigation.TabNavigationActivity
import com.dradenix.billtobox.v2.presentation.base.NavigationActivity
import com.dradenix.billtobox.v2.presentation.helper.router.Routing
import com.dradenix.myup.HostDevice
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * Sign out: "Log out" on the app settings screen asks to confirm, then signs out at the
 * identity provider (its logout page, loaded in a WebView that HostDevice.Web serves), clears the
 * user's session and company, and opens the login screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [HostDevice.Web::class])
class SignOutTest {

    private lateinit var server: BackendServer
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = BackendServer.start()
        HostDevice.setUp(app)
        runBlocking { AccountScreens.signInWithCompany(server) }
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        DemoSession.clear()
    }

    /** The app settings screen, opened as the tab screens' settings button opens it. */
    private fun openSettings(): android.app.Activity {
        val koin = GlobalContext.get()
        Router.open(koin.get<ActivityRetriever>().requireActivity(), Routing.AppSettings(TabNavigationActivity.ReloadType.Dashboard))
        var opened: android.content.Intent? = null
        AccountScreens.waitUntil("the settings screen") { shadowOf(app).nextStartedActivity?.also { opened = it } != null }
        return Robolectric.buildActivity(NavigationActivity::class.java, opened).setup().get()
    }

    /** Taps "Log out <user>" on the settings screen and answers the confirmation. */
    private fun logOut(confirm: Boolean) {
        val settings = openSettings()
        val list = settings.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvList)
        AccountScreens.waitUntil("the settings rows") { (list.adapter?.itemCount ?: 0) > 0 }
        list.scrollToPosition((list.adapter as FieldValueAdapter).items!!.indexOfFirst { (it as? SettingsActionItem)?.type == SettingsActionType.Logout })
        var row: View? = null
        AccountScreens.waitUntil("the log-out row") {
            row = views(settings.window.decorView).firstOrNull { it is android.widget.TextView && it.text.startsWith("Log out") && it.isShown }
            row != null
        }
        generateSequence(row) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        AccountScreens.waitUntil("the confirmation") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        val label = app.getString(if (confirm) R.string.options_logout_button else R.string.document_cancel_dialog_button_text)
        buttons(dialog.window!!.decorView).first { it.visibility == View.VISIBLE && it.text.toString() == label }.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private fun views(root: View): Sequence<View> = sequence {
        yield(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) yieldAll(views(root.getChildAt(i)))
    }

    @Test
    fun loggingOutEndsTheSessionAndOpensTheLogin() {
        val koin = GlobalContext.get()
        val token = koin.get<SecureLocalStorage>().get(ConfigKey.Token)
        assertNotNull(server.store.sessions[token])

        logOut(confirm = true)

        var login: android.content.Intent? = null
        AccountScreens.waitUntil("the login screen") { shadowOf(app).nextStartedActivity?.also { login = it } != null }
        assertEquals(NavigationActivity::class.java.name, login!!.component!!.className)
        @Suppress("DEPRECATION")
        assertTrue(login!!.extras!!.get("bundle:parcelize:arguments") is Routing.Login)
        assertFalse(koin.get<UserRepository>().hasToken())
        assertNull(koin.get<CompanyRepo>().getSelectedCompanyId())
        // the provider's logout page ended the session on the server
        assertNull(server.store.sessions[token])
    }

    @Test
    fun cancellingKeepsTheSession() {
        val koin = GlobalContext.get()
        logOut(confirm = false)
        assertTrue(koin.get<UserRepository>().hasToken())
        assertNotNull(koin.get<CompanyRepo>().getSelectedCompanyId())
        assertNull(shadowOf(app).nextStartedActivity)
    }

    /**
     * The session expires on a screen (the app settings): a call is refused with 401 and the
     * session can't be renewed, so the app says so and, on "Log in", clears the session and opens
     * the login.
     */
    @Test
    fun anExpiredSessionThatCantBeRenewedLeadsBackToTheLogin() {
        val koin = GlobalContext.get()
        openSettings()

        server.store.expireAllTokens()
        server.store.refreshTokens.clear()
        try {
            runBlocking { koin.get<UserApi>().getCurrentUser() }
        } catch (e: Exception) {
            // the caller gets the 401
        }
        AccountScreens.waitUntil("the session's end told") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(texts(dialog.window!!.decorView).contains(app.getString(R.string.session_expired)))
        buttons(dialog.window!!.decorView).first { it.text.toString() == app.getString(R.string.login_login_button) }.performClick()

        var login: android.content.Intent? = null
        AccountScreens.waitUntil("the login screen") { shadowOf(app).nextStartedActivity?.also { login = it } != null }
        @Suppress("DEPRECATION")
        assertTrue(login!!.extras!!.get("bundle:parcelize:arguments") is Routing.Login)
        assertFalse(koin.get<UserRepository>().hasToken())
    }

    /** The session expires on the tab screen: the Tasks tab's list, refused with 401, is told, and its failure escapes to no thread (which would end the app). */
    @Test
    fun aCallRefusedOnATabEndsNoThread() {
        val tabs = Robolectric.buildActivity(TabNavigationActivity::class.java).setup().get()
        server.store.expireAllTokens()
        server.store.refreshTokens.clear()
        val uncaught = mutableListOf<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> uncaught += e }
        try {
            tabs.findViewById<View>(R.id.tab_tasks).performClick()
            AccountScreens.waitUntil("the session's end told") { ShadowDialog.getLatestDialog()?.isShowing == true }
            // the refused call's coroutine resumes on the main thread
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            Thread.sleep(500)
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
        assertEquals(emptyList<Throwable>(), uncaught)
    }

    private fun texts(view: View): List<String> = when (view) {
        is android.widget.TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun buttons(view: View): List<Button> = when (view) {
        is Button -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { buttons(view.getChildAt(it)) }
        else -> emptyList()
    }
}
