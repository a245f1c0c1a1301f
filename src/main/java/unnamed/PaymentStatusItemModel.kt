package unnamed

/** What a row of the payment status list shows: a title, a subtitle, and whether it is done. */
interface PaymentStatusItemModel {
    /** True once the row's work is done: its mark shows instead of the progress. */
    val loading: ObservableFlag
    val title: String?
    val subtitle: String?
}
