package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dradenix.billtobox.data.bank.Statement

/**
 * One bank statement (StatementDetailFragment): the statement of the id the screen was opened
 * with, with its transactions, from the payment service.
 */
class StatementDetailViewModel(
    private val statementsFacade: PaymentStatementsFacade,
) : BaseViewModel() {

    private val statement = MutableLiveData<Statement?>()

    private var statementId: String = ""

    fun getStatementLiveData(): LiveData<Statement?> = statement

    fun setStatementId(id: String) {
        statementId = id
    }

    /** Loads the statement; without an id nothing is asked. */
    fun loadStatement() {
        if (statementId.isEmpty()) return
        launch(true) {
            statement.value = statementsFacade.fetchStatement(statementId)
        }
    }
}
