package unnamed

/** A row of the statements tab: one statement, shown by its [viewModel]. */
class StatementItem(val viewModel: StatementItemViewModel) : ViewTypeItem
