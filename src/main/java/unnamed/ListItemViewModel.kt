package unnamed

/** A row of a bank list (a statement) shown by ViewTypeAdapter: its id and the line under its name. */
abstract class ListItemViewModel : ViewTypeItem {
    abstract fun getStatementId(): String

    abstract fun getSubtitle(): String
}
