package unnamed

/** A row of the transactions tab: one movement, shown by its [item]. */
class TransactionListItem(val item: TransactionItem) : ViewTypeItem
