/*
 * Robolectric tests drive the company selector against a local backend server. setUp starts the
 * server, points the app at it, signs in and makes "Demo Trading BV" both the selected and the
 * stored company. It first builds a plain activity and, once setup is done, pauses and stops it,
 * so the selector opens in front of it. Each test opens NavigationActivity with a
 * Routing.SelectCompany extra, polls the main looper through waitFor until the list is ready, and
 * finds or taps rows by their text after forcing a layout.
 */
package unnamed

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import backend.BackendStore
import com.dradenix.billtobox.R
import com.dradenix.billtobox.v2.presentation.base.NavigationActivity
import com.dradenix.billtobox.v2.presentation.helper.router.Routing
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
 * Switching company. The signed-in user works in one of the brand's two companies; the
 * company selector (Routing.SelectCompany, as the dashboard opens it) lists both and switches to
 * the one tapped, here and on the server.
 */
@RunWith(RobolectricTestRunner::class)
class SwitchCompanyTest {

    private lateinit var server: BackendServer
    /**
     * Taken from Koin after the sign-in; the tests read getSelectedCompany and getStoredCompany
     * from it to see what the switch left.
     */
    private lateinit var companies: CompanyRepo

    @Before
    fun setUp() {
        server = BackendServer.start()
        DemoSession.pointAppAt(server)
        RuntimeEnvironment.getApplication()
        // the settings the company repository reads take the app from the screen in front
        val below = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        runBlocking { DemoSession.signIn(server) }
        companies = GlobalContext.get().get()
        // as the sign-in leaves it: the first company is the current one
        val first = runBlocking { companies.fetchAll() }!!.first { it.companyName == "Demo Trading BV" }
        // Both the server-side selection and the locally stored copy are set, because the tests
        // compare the server's currentEnterpriseId, getSelectedCompany and getStoredCompany
        // against this start.
        runBlocking { companies.selectCompany(first) }
        companies.storeCompany(first)
        // the selector comes in front of it
        below.pause().stop()
    }

    @After
    fun tearDown() {
        stopKoin()
        DemoSession.clear()
        server.stop()
    }

    @Test
    fun theTappedCompanyBecomesTheCurrentOneHereAndOnTheServer() {
        val screen = open(Routing.SelectCompany())
        // the companies kept from before show first, not to be chosen, until the fetched ones come
        val list = waitFor("the companies") {
            // row returns null while "Demo Services BV" is not laid out or not yet enabled, so
            // takeIf yields null and waitFor keeps polling.
            screen.findViewById<RecyclerView>(R.id.companyList)?.takeIf { row(it, "Demo Services BV")?.isEnabled == true }
        }
        assertTrue(rows(list).containsAll(listOf("Demo Trading BV", "Demo Services BV")))
        row(list, "Demo Services BV")!!.performClick()

        // takeIf turns false into null, so the wait ends only once the screen is finishing.
        waitFor("the screen to close") { screen.isFinishing.takeIf { it } }
        val user = server.store.user(BackendStore.DEMO_EMAIL)!!
        val services = server.store.companies.values.first { it.get("name").asString == "Demo Services BV" }
        // The user's currentEnterpriseId on the server now matches the tapped company's id, which
        // shows the switch reached the server.
        assertEquals(services.get("id").asString, user.currentEnterpriseId)
        assertEquals("Demo Services BV", companies.getSelectedCompany()!!.companyName)
        assertEquals("Demo Services BV", companies.getStoredCompany()!!.companyName)
    }

    /** Cancel leaves the company as it was; on the start's selection there is no cancel. */
    @Test
    fun cancellingKeepsTheCompanyAndTheStartsSelectionCantBeCancelled() {
        val screen = open(Routing.SelectCompany())
        waitFor("the companies") { screen.findViewById<RecyclerView>(R.id.companyList)?.takeIf { rows(it).size >= 2 } }
        screen.findViewById<View>(R.id.cancelButton).performClick()
        waitFor("the screen to close") { screen.isFinishing.takeIf { it } }
        assertEquals("Demo Trading BV", companies.getSelectedCompany()!!.companyName)
        val trading = server.store.companies.values.first { it.get("name").asString == "Demo Trading BV" }
        assertEquals(trading.get("id").asString, server.store.user(BackendStore.DEMO_EMAIL)!!.currentEnterpriseId)

        // With LaunchType.Startup the cancel button still exists but is GONE, and the screen stays
        // open.
        val start = open(Routing.SelectCompany(LaunchType.Startup))
        waitFor("the start's selector") { start.findViewById<View>(R.id.cancelButton) }
        assertEquals(View.GONE, start.findViewById<View>(R.id.cancelButton).visibility)
        assertFalse(start.isFinishing)
    }

    private fun open(routing: Routing.SelectCompany): NavigationActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), NavigationActivity::class.java)
            .putExtra("bundle:parcelize:arguments", routing)
        return Robolectric.buildActivity(NavigationActivity::class.java, intent).setup().get()
    }

    /**
     * Each round idles the main looper for 50 ms of virtual time and then sleeps 50 ms of real
     * time, which gives work on other threads a chance to finish. The first non-null probe result
     * is returned from inside repeat. After 200 rounds, about 20 seconds, it throws an
     * AssertionError naming [what].
     */
    private fun <T : Any> waitFor(what: String, probe: () -> T?): T {
        val looper = shadowOf(Looper.getMainLooper())
        repeat(200) {
            looper.idleFor(Duration.ofMillis(50))
            probe()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /**
     * A fixed 1080×1920 measure and layout makes the RecyclerView bind and attach its rows, so
     * childCount and getChildAt see them.
     */
    private fun layout(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
    }

    /**
     * Empty texts are dropped, and texts are collected depth-first in child order.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun rows(list: RecyclerView): List<String> {
        layout(list)
        return (0 until list.childCount).flatMap { texts(list.getChildAt(it)) }
    }

    /** The view of the row showing [text] that takes the tap. */
    private fun row(list: RecyclerView, text: String): View? {
        layout(list)
        var view: View = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { text in texts(it) } ?: return null
        // Steps down through the children that contain [text] until it reaches a view with a click
        // listener. If no such view exists, the cast or first() throws rather than returning null.
        while (!view.hasOnClickListeners()) {
            val group = view as ViewGroup
            view = (0 until group.childCount).map { group.getChildAt(it) }.first { text in texts(it) }
        }
        return view
    }
}
