package unnamed

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dradenix.billtobox.data.bank.Statement

/**
 * The statements tab (StatementsFragment): a page at a time of the bank statements of one IBAN
 * within a date range, searched by their number and sorted by date, from the payment service.
 */
class StatementsViewModel(
    private val statementsFacade: PaymentStatementsFacade,
) : BaseViewModel(), StatementsViewState {

    private val statementsLiveData = MutableLiveData<List<Statement>?>()

    /** The statements of the page loaded last. */
    val statements: LiveData<List<Statement>?> get() = statementsLiveData

    /** How many statements the last query found in all, over its pages. */
    var totalCount = 0
        private set

    override val emptyMessage = ObservableField("")

    /** Loads [page] of the statements of [iban] from [fromDate] to [toDate] (yyyy-MM-dd), newest first unless [sortOrder] is "asc". */
    fun loadStatements(fromDate: String, toDate: String, iban: String, page: Int, search: String = "", sortOrder: String = "desc") {
        launch(true) {
            val result = if (search.isEmpty()) {
                statementsFacade.fetchStatements(fromDate, toDate, iban, page, SORT_KEY, sortOrder)
            } else {
                statementsFacade.fetchStatementsInRange(fromDate, toDate, iban, page, search, SORT_KEY, sortOrder)
            }
            totalCount = result?.totalCount ?: 0
            statementsLiveData.value = result?.items
        }
    }

    private companion object {
        const val SORT_KEY = "statement_date"
    }
}
