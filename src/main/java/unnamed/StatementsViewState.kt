package unnamed

import androidx.databinding.ObservableField

/**
 * What the statements tab's layout (TransactionsStatementsBinding) shows of its view model: the
 * message in place of an empty list ("" while the list has rows).
 */
interface StatementsViewState {
    val emptyMessage: ObservableField<String>
}
