package unnamed

import com.dradenix.billtobox.data.bank.Movement

/**
 * A movement of the account [accountId] as the transactions tab shows it: its counterparty or its
 * reference first, as the [searchType] chosen, the other and the booking date below, and its amount.
 */
class TransactionItem(
    val accountId: String,
    val movement: Movement,
    private var searchType: SearchType,
) : ViewTypeItem {

    fun setSearchType(searchType: SearchType) {
        this.searchType = searchType
    }

    val title: String
        get() = when (searchType) {
            SearchType.Counterparty -> movement.counterpartyName.orEmpty()
            SearchType.Reference -> movement.reference.orEmpty()
        }

    val subtitle: String
        get() {
            val other = when (searchType) {
                SearchType.Counterparty -> movement.reference
                SearchType.Reference -> movement.counterpartyName
            }
            return listOfNotNull(formatDate(movement.bookingDate).takeIf { it.isNotEmpty() }, other?.takeIf { it.isNotEmpty() })
                .joinToString(" · ")
        }

    val amount: String
        get() = listOfNotNull(movement.amount.formatted(), movement.currency).joinToString(" ")
}
