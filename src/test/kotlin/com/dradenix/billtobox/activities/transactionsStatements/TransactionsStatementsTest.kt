package com.dradenix.billtobox.activities.transactionsStatements

import androidx.appcompat.app.AppCompatActivity
import backend.BackendServer
import backend.BankPaymentApi
import kotlinx.coroutines.runBlocking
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
import unnamed.AccountListFragment
import unnamed.CompanyRepo
import unnamed.FetchBankAccountsCase
import org.koin.core.qualifier.TypeQualifier
import unnamed.DemoSession
import unnamed.PaymentStatementsFacade
import unnamed.StatementDetailViewModel
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

/**
 * J24: a bank account's transactions and statements, through the payment service's facade the
 * transactions and statements screens read (PaymentStatementsFacade), once the bank account list
 * has signed in to the payment host: the account's movements,
 * newest first and searched; its statements of a date range, and one statement with its
 * transactions on the statement's screen (StatementDetailViewModel).
 */
@RunWith(RobolectricTestRunner::class)
class TransactionsStatementsTest {

    private lateinit var server: BackendServer
    private lateinit var companyId: String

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
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        DemoSession.clear()
    }

    @Test
    fun anAccountsTransactionsAndStatementsAreListed() = runBlocking {
        // the account is opened from the bank account list, which signs in to the payment host
        val list = GlobalContext.get().createScope("AccountListFragment", TypeQualifier(AccountListFragment::class))
        list.get<FetchBankAccountsCase>().fetchAccounts()
        val facade = GlobalContext.get().get<PaymentStatementsFacade>()
        val account = BankPaymentApi.accounts(server.store, companyId).values.first()
        val accountId = account.get("id").asString
        val iban = account.get("iban").asString

        val movements = facade.fetchMovements(1, accountId, "booking_date", "desc")!!
        assertEquals(9, movements.totalCount)
        val dates = movements.items.map { it.bookingDate!! }
        assertEquals(dates.sortedDescending(), dates)
        val searched = facade.fetchMovementsInRange(1, accountId, "energy", "booking_date", "asc")!!
        assertEquals(setOf("Energy Co"), searched.items.map { it.counterpartyName }.toSet())
        assertEquals(3, searched.totalCount)

        val lastMonth = LocalDate.now().withDayOfMonth(1).minusMonths(1)
        val statements = facade.fetchStatements(lastMonth.toString(), LocalDate.now().toString(), iban, 1, "statement_date", "desc")!!
        assertEquals(1, statements.totalCount)
        // the statement's screen (StatementDetailFragment) shows it with its transactions
        val screen = GlobalContext.get().get<StatementDetailViewModel>()
        screen.setStatementId(statements.items.single().id)
        screen.loadStatement()
        val until = System.currentTimeMillis() + 10_000
        while (screen.getStatementLiveData().value == null) {
            check(System.currentTimeMillis() < until) { "the statement was not loaded" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val detail = screen.getStatementLiveData().value!!
        assertEquals(3, detail.transactions!!.size)
        assertTrue(detail.transactions!!.any { it.debitCreditIndicator == "C" && it.counterparty != null })
    }
}
