package unnamed

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import backend.BackendServer
import backend.BankPaymentApi
import com.dradenix.billtobox.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * J23: the bank accounts of the selected company on the account list screen (AccountListFragment):
 * the payment host's accounts are listed, and one removed through its "more" menu and the
 * confirmation is gone from the host and from the list; a declined confirmation removes nothing.
 */
@RunWith(RobolectricTestRunner::class)
class BankAccountsTest {

    private lateinit var server: BackendServer
    private lateinit var companyId: String
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = BackendServer.start()
        companyId = runBlocking { AccountScreens.signInWithCompany(server).id }
    }

    @After
    fun tearDown() {
        org.koin.core.context.stopKoin()
        server.stop()
        DemoSession.clear()
    }

    private fun stored(): Set<String> = BankPaymentApi.accounts(server.store, companyId).values.map { it.get("iban").asString }.toSet()

    /** The account list screen, opened in front. */
    private fun openList(): AppCompatActivity {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, AccountListFragment()).commitNow()
        return activity
    }

    /** The IBANs the list shows. */
    private fun shownIbans(activity: AppCompatActivity): List<String> =
        views(activity.window.decorView).filter { it.id == R.id.txtIban && it.isShown }.map { (it as TextView).text.toString() }.toList()

    /** Taps "more" on the row of [iban], picks "Remove bank account" and answers the confirmation. */
    private fun remove(activity: AppCompatActivity, iban: String, confirm: Boolean) {
        val row = views(activity.window.decorView).first { it.id == R.id.txtIban && (it as TextView).text.toString() == iban }
        val card = generateSequence(row) { it.parent as? View }.first { it.findViewById<View>(R.id.btnMore) != null }
        card.findViewById<View>(R.id.btnMore).performClick()
        // the menu is a popup window over the screen
        val entry = app.getString(R.string.remove_bank_account)
        var item: View? = null
        AccountScreens.waitUntil("the more menu") {
            item = windows().flatMap { views(it) }.firstOrNull { it is TextView && it.text.toString() == entry && it.isShown }
            item != null
        }
        generateSequence(item) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        AccountScreens.waitUntil("the confirmation") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        val label = app.getString(if (confirm) R.string.remove else R.string.cancel)
        views(dialog.window!!.decorView).filterIsInstance<Button>().first { it.visibility == View.VISIBLE && it.text.toString() == label }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theAccountsAreListedAndARemovedOneIsGone() {
        val list = openList()
        AccountScreens.waitUntil("the accounts") { shownIbans(list).size == 2 }
        assertEquals(stored(), shownIbans(list).toSet())

        val removed = shownIbans(list).first()
        remove(list, removed, confirm = true)
        AccountScreens.waitUntil("the removal") { stored().size == 1 }
        AccountScreens.waitUntil("the list without it") { shownIbans(list).toSet() == stored() }
        assertEquals(false, removed in stored())
    }

    @Test
    fun aDeclinedRemovalKeepsTheAccount() {
        val list = openList()
        AccountScreens.waitUntil("the accounts") { shownIbans(list).size == 2 }
        remove(list, shownIbans(list).first(), confirm = false)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertEquals(2, stored().size)
        assertEquals(stored(), shownIbans(list).toSet())
    }

    /** The views of every window the app shows (activities, dialogs, popups). */
    private fun windows(): Sequence<View> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val field = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        return (field.get(global) as List<View>).toList().asSequence()
    }

    private fun views(root: View): Sequence<View> = sequence {
        yield(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) yieldAll(views(root.getChildAt(i)))
    }
}
