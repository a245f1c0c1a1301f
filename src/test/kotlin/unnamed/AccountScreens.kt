package unnamed

import androidx.appcompat.app.AppCompatActivity
import backend.BackendServer
import com.dradenix.billtobox.data.company.Company
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.fail
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

/** What the account and dashboard tests share: the signed-in demo user with its first company, and waiting for the screens' work. */
object AccountScreens {

    /** Signs the demo user in with an activity in front, and selects their first company as the company switch does. */
    suspend fun signInWithCompany(server: BackendServer): Company {
        DemoSession.pointAppAt(server)
        Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        DemoSession.signIn(server)
        val companies = GlobalContext.get().get<CompanyRepo>()
        return companies.fetchAll().first { it.companyName == "Demo Trading BV" }.also { companies.selectCompany(it) }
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
