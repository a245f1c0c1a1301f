package com.dradenix.billtobox.activities.transactionsStatements

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dradenix.billtobox.R
import com.dradenix.billtobox.activities.transactionsStatements.statements.StatementDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import unnamed.SignedInApp
import unnamed.AccountScreens
import unnamed.BankScreens
import unnamed.StatementsAdapter
import unnamed.TransactionsAdapter
import java.util.concurrent.TimeUnit

/**
 * A bank account's transactions and statements, as the bank accounts screen opens them (the
 * transit account's "more" menu, "See transactions"): the account's movements, newest first, and
 * searched (a search that finds nothing says so); its statements of the last month, and one
 * statement with its transactions on the statement's screen.
 */
@RunWith(RobolectricTestRunner::class)
class TransactionsStatementsTest {

    @get:Rule
    val session = SignedInApp()
    private val app = RuntimeEnvironment.getApplication()

    /** The intent of the screen [screen] the app starts, once it has started it. */
    private fun started(screen: Class<*>): Intent {
        var intent: Intent? = null
        AccountScreens.waitUntil("${screen.simpleName} opened") {
            shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == screen.name }?.also { intent = it } != null
        }
        return intent!!
    }

    private fun lists(root: View) = BankScreens.views(BankScreens.laidOut(root)).filterIsInstance<RecyclerView>()

    @Test
    fun anAccountsTransactionsAreSearchedAndItsStatementOpensWithItsTransactions() {
        val tabs = BankScreens.open(accounts = 3)
        BankScreens.chooseFromMore(tabs, "BE68539007547034", app.getString(R.string.see_transactions))
        val intent = started(TransactionsStatementsActivity::class.java)
        val screen = Robolectric.buildActivity(TransactionsStatementsActivity::class.java, intent).setup().get()
        val root = screen.window.decorView

        // three months of movements, newest first
        val transactions = { lists(root).mapNotNull { it.adapter as? TransactionsAdapter }.first() }
        AccountScreens.waitUntil("the transactions") { lists(root).any { (it.adapter as? TransactionsAdapter)?.itemCount == 9 } }
        BankScreens.views(root).filterIsInstance<EditText>().first { it.id == R.id.etSearch && it.isShown }.setText("energy")
        ShadowLooper.idleMainLooper(1_100, TimeUnit.MILLISECONDS)
        AccountScreens.waitUntil("the search") { transactions().itemCount == 3 }
        BankScreens.views(root).filterIsInstance<EditText>().first { it.id == R.id.etSearch && it.isShown }.setText("enrgy")
        ShadowLooper.idleMainLooper(1_100, TimeUnit.MILLISECONDS)
        AccountScreens.waitUntil("the empty search") { transactions().itemCount == 0 }
        assertEquals(app.getString(R.string.no_search_available),
            BankScreens.views(root).filterIsInstance<TextView>().first { it.id == R.id.emptyText && it.isShown }.text.toString())

        // the statements tab: last month's statement, whose row opens it
        BankScreens.views(root).filterIsInstance<ViewPager2>().first().currentItem = TransactionsStatementsFragment.TAB_STATEMENT
        val statements = lists(root).first { it.adapter is StatementsAdapter }
        AccountScreens.waitUntil("the statements") { statements.adapter!!.itemCount == 1 }
        BankScreens.laidOut(root)
        statements.getChildAt(0).performClick()
        val detail = started(StatementDetailActivity::class.java)
        val statement = Robolectric.buildActivity(StatementDetailActivity::class.java, detail).setup().get()
        AccountScreens.waitUntil("the statement's transactions") {
            statement.findViewById<LinearLayout>(R.id.transactionsContainer)?.childCount == 3
        }
    }
}
