package unnamed

/** The side of the dashboard (to pay or to collect) a summary row belongs to. */
interface SummaryRowData {
    val type: PaymentDirection
}

/** The background drawable of a summary row's label. */
interface SummaryRowLabel {
    val colorRes: Int
}

/** The text colour of a summary row's label. */
interface SummaryRowAmount {
    val textColorRes: Int
}

/** The texts a bar of the dashboard chart shows. */
interface BarLabels {
    val label: String
    val outgoingText: String
    val incomingText: String
}

/** A dashboard card that shows a spinner while its data loads. */
interface LoadingItem {
    fun isLoading(): Boolean
}


/** A card that names itself (the chart card's title). */
interface TitleItem {
    val title: CharSequence
}
