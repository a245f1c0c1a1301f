package unnamed

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import backend.BankPaymentApi
import com.dradenix.billtobox.R
import com.dradenix.billtobox.activities.tabnavigation.TabNavigationActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.OffsetDateTime

/**
 * The bank accounts of the selected company, opened from the tab screen's "More" menu
 * (BankAccountV2Fragment, its accounts tab AccountListFragment): the payment host's accounts are
 * listed; one is removed through its "more" menu and the confirmation, and is gone from the host
 * and the list (a declined confirmation removes nothing); one is renamed through the name dialog
 * (a blank name renames nothing); one's consent is extended at the bank (the bank's page, then back
 * to the app through the consent deep link).
 */
@RunWith(RobolectricTestRunner::class)
class BankAccountsTest {

    @get:Rule
    val session = SignedInApp()
    private val server get() = session.server
    private val companyId get() = session.company.id
    private lateinit var tabs: TabNavigationActivity
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        runBlocking { BankScreens.chooseBrand() }
        tabs = BankScreens.open(accounts = 3)
    }

    private fun stored(): Set<String> = BankPaymentApi.accounts(server.store, companyId).values.map { it.get("iban").asString }.toSet()

    private fun alias(iban: String): String? =
        BankPaymentApi.accounts(server.store, companyId).values.first { it.get("iban").asString == iban }.get("alias_name")?.takeUnless { it.isJsonNull }?.asString

    /** Answers the dialog in front with its button [label]. */
    private fun answer(label: String) {
        AccountScreens.waitUntil("the dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        BankScreens.views(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<Button>()
            .first { it.isShown && it.text.toString() == label }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The texts the tab screen shows. */
    private fun shown(): List<String> = BankScreens.views(BankScreens.laidOut(tabs.window.decorView))
        .filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }.toList()

    /**
     * The accounts listed under the banner of the payment service's state (not active yet: the
     * invitation to activate it, and where); an account number copied, then an account removed, each told on
     * the screen.
     */
    @Test
    fun theAccountsAreListedAndARemovedOneIsGone() {
        assertEquals(stored(), BankScreens.ibans(tabs).toSet())
        // no window of the accounts' page lies over the screen (the back key goes to the screen)
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing != true)
        assertTrue(shown().containsAll(listOf(app.getString(R.string.bank_account_active_payment_vas), app.getString(R.string.bank_account_payment_vas))))

        BankScreens.chooseFromMore(tabs, "NL91ABNA0417164300", app.getString(R.string.copy_account_number))
        AccountScreens.waitUntil("the copy told") { app.getString(R.string.account_number_copied) in shown() }
        BankScreens.chooseFromMore(tabs, "NL91ABNA0417164300", app.getString(R.string.remove_bank_account))
        answer(app.getString(R.string.remove))
        AccountScreens.waitUntil("the removal") { stored().size == 2 }
        AccountScreens.waitUntil("the list without it") { BankScreens.ibans(tabs).toSet() == stored() }
        assertEquals(false, "NL91ABNA0417164300" in stored())
        AccountScreens.waitUntil("the removal told") { app.getString(R.string.success) in shown() }
    }

    @Test
    fun anAccountsConsentIsExtendedAtTheBank() {
        val iban = "NL91ABNA0417164300"
        fun expires() = OffsetDateTime.parse(BankPaymentApi.accounts(server.store, companyId).values.first { it.get("iban").asString == iban }.get("consent_expiration_date").asString)
        assertTrue(expires().isBefore(OffsetDateTime.now().plusDays(10)))
        val row = BankScreens.views(BankScreens.laidOut(tabs.window.decorView)).first { it.id == R.id.txtIban && (it as TextView).text.toString() == iban }
        generateSequence(row) { it.parent as? View }.first { it.findViewById<View>(R.id.btnExtend) != null }.findViewById<View>(R.id.btnExtend).performClick()
        var page: Intent? = null
        AccountScreens.waitUntil("the bank's consent page") { page = shadowOf(app).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW }; page != null }

        // the user approves on the bank's page, which sends the browser back to the app's consent link
        BankScreens.backFromTheBank(page!!.dataString + "?approve=1")
        assertTrue(expires().isAfter(OffsetDateTime.now().plusDays(80)))
        // the link's screen (the splash) goes on to the tab screen and closes, not the tab screen under it
        assertFalse(tabs.isFinishing)
    }

    @Test
    fun aDeclinedRemovalKeepsTheAccount() {
        BankScreens.chooseFromMore(tabs, "NL91ABNA0417164300", app.getString(R.string.remove_bank_account))
        answer(app.getString(R.string.cancel))
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertEquals(3, stored().size)
        assertEquals(stored(), BankScreens.ibans(tabs).toSet())
    }

    @Test
    fun anAccountIsRenamedAndABlankNameRenamesNothing() {
        val rename = app.getString(R.string.rename_account)
        BankScreens.chooseFromMore(tabs, "NL20INGB0001234567", rename)
        AccountScreens.waitUntil("the name dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.editText).setText("  ")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnConfirm).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertEquals(null, alias("NL20INGB0001234567"))

        BankScreens.chooseFromMore(tabs, "NL20INGB0001234567", rename)
        AccountScreens.waitUntil("the name dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.editText).setText("Salaries")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnConfirm).performClick()
        AccountScreens.waitUntil("the rename") { alias("NL20INGB0001234567") == "Salaries" }
        AccountScreens.waitUntil("the new name on the list") {
            BankScreens.views(BankScreens.laidOut(tabs.window.decorView)).any { it.id == R.id.txtBankAccountName && (it as android.widget.TextView).text.toString() == "Salaries" }
        }
    }
}
