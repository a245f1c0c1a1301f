package unnamed

import androidx.appcompat.app.AppCompatActivity
import backend.BackendServer
import com.dradenix.billtobox.data.company.Company
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.fail
import org.junit.rules.ExternalResource
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

/** What the account and dashboard tests share: the signed-in demo user with its first company, and waiting for the screens' work. */
object AccountScreens {

    /** Signs the demo user in with an activity in front, and selects their first company as the company switch does. */
    suspend fun signInWithCompany(server: BackendServer, companyName: String = "Demo Trading BV"): Company {
        DemoSession.pointAppAt(server)
        Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        DemoSession.signIn(server)
        val companies = GlobalContext.get().get<CompanyRepo>()
        return companies.fetchAll().first { it.companyName == companyName }.also { companies.selectCompany(it) }
    }

    /** Runs [work] on the main thread, as a screen's coroutine does, until it is done. */
    fun onScreen(what: String, work: suspend () -> Unit) {
        val job = CoroutineScope(Dispatchers.Main).launch { work() }
        waitUntil(what) { job.isCompleted }
    }

    /** Runs the main looper (where the screens' coroutines resume) until [done], at most 10 s. */
    fun waitUntil(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
    }
}

/** A test's app as the login leaves it: the stand-in started, the demo user signed in with [companyName] chosen; all undone after. */
class SignedInApp(private val companyName: String = "Demo Trading BV") : ExternalResource() {
    lateinit var server: BackendServer
    lateinit var company: Company

    override fun before() {
        server = BackendServer.start()
        company = runBlocking { AccountScreens.signInWithCompany(server, companyName) }
    }

    override fun after() {
        stopKoin()
        server.stop()
        DemoSession.clear()
    }
}
