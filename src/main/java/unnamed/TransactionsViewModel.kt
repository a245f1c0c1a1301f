package unnamed

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dradenix.billtobox.data.bank.Movement

/**
 * The transactions tab (TransactionsFragment): a page at a time of one account's movements,
 * searched by text and sorted by booking date, from the payment service.
 */
class TransactionsViewModel(
    private val statementsFacade: PaymentStatementsFacade,
) : BaseViewModel() {

    private val movementsLiveData = MutableLiveData<List<Movement>?>()

    /** The movements of the page loaded last. */
    val movements: LiveData<List<Movement>?> get() = movementsLiveData

    /** How many movements the last query found in all, over its pages. */
    var totalCount = 0
        private set

    /** The message in place of an empty list ("" while the list has rows). */
    val emptyMessage = ObservableField("")

    /** Loads [page] of the movements of [accountId] matching [search] ("" for all), newest first unless [sort] is "asc". */
    fun loadMovements(page: Int, accountId: String, search: String = "", sort: String = "desc") {
        launch(true) {
            val result = if (search.isEmpty()) {
                statementsFacade.fetchMovements(page, accountId, SORT_KEY, sort)
            } else {
                statementsFacade.fetchMovementsInRange(page, accountId, search, SORT_KEY, sort)
            }
            totalCount = result?.totalCount ?: 0
            movementsLiveData.value = result?.items
        }
    }

    private companion object {
        const val SORT_KEY = "booking_date"
    }
}
