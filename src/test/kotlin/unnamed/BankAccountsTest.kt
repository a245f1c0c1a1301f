package unnamed

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import backend.BackendServer
import backend.BankPaymentApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * J23: the bank accounts of the selected company, through the cases of the account list's scope
 * (AccountListFragment): the payment host's accounts are listed, and one removed after the
 * confirmation is gone from the host and from the list; a declined confirmation removes nothing.
 */
@RunWith(RobolectricTestRunner::class)
class BankAccountsTest {

    private lateinit var server: BackendServer
    private lateinit var companyId: String
    private lateinit var scope: Scope

    @Before
    fun setUp() {
        server = BackendServer.start()
        DemoSession.pointAppAt(server)
        RuntimeEnvironment.getApplication()
        Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        runBlocking {
            DemoSession.signIn(server)
            val companies = GlobalContext.get().get<CompanyRepo>()
            companies.selectCompany(companies.fetchAll().first())
            companyId = companies.getSelectedCompanyId()!!
        }
        scope = GlobalContext.get().createScope("AccountListFragment", TypeQualifier(AccountListFragment::class))
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        DemoSession.clear()
    }

    private fun listed(): List<AccountRow> {
        val list = scope.get<FetchBankAccountsCase>()
        runBlocking { list.fetchAccounts() }
        return list.accounts.value.orEmpty().filterIsInstance<AccountRow>()
    }

    private fun stored(): Set<String> = BankPaymentApi.accounts(server.store, companyId).values.map { it.get("iban").asString }.toSet()

    @Test
    fun theAccountsAreListedAndARemovedOneIsGone() {
        val rows = listed()
        assertEquals(stored(), rows.map { it.iban.toString() }.toSet())
        assertEquals(2, rows.size)

        remove(rows[0], confirm = false)
        assertEquals(2, stored().size)

        remove(rows[0], confirm = true)
        assertEquals(setOf(rows[1].iban.toString()), stored())
        assertEquals(listOf(rows[1].iban.toString()), listed().map { it.iban.toString() })
    }

    /** Runs RemoveBankAccountCase on [row] and answers its confirmation. */
    private fun remove(row: AccountRow, confirm: Boolean) {
        var done = false
        CoroutineScope(Dispatchers.Main).launch { scope.get<RemoveBankAccountCase>().invoke(row); done = true }
        val until = System.currentTimeMillis() + 10_000
        while (ShadowDialog.getLatestDialog()?.isShowing != true) {
            check(System.currentTimeMillis() < until) { "no confirmation shown" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val dialog = ShadowDialog.getLatestDialog()
        val label = dialog.context.getString(if (confirm) com.dradenix.billtobox.R.string.remove else com.dradenix.billtobox.R.string.cancel)
        buttons(dialog.window!!.decorView).first { it.visibility == View.VISIBLE && it.text.toString() == label }.performClick()
        while (!done) {
            check(System.currentTimeMillis() < until) { "timed out waiting for the removal" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        dialog.dismiss()
    }

    private fun buttons(view: View): List<Button> = when (view) {
        is Button -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { buttons(view.getChildAt(it)) }
        else -> emptyList()
    }
}
