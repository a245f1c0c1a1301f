package unnamed

import com.dradenix.billtobox.models.statistics.ISummaryRow

/** The aging summary card of the dashboard: its rows (overdue, < 30 days, > 30 days, total). */
interface StatisticItem : FormField {
    val summaryRows: List<ISummaryRow>
}

/** The latest tasks card of the dashboard. */
interface TopTasksItem : FormField {
    val count: Int
    val tasks: List<NamedEntity>
    fun hasTasks(): Boolean
}

/** The top customers (or suppliers) card of the dashboard. */
interface TopCustomerSuppliersItem : FormField {
    /** True when the card has rows to show. */
    fun isEmpty(): Boolean
    val count: Int get() = customerSuppliers.size
    val customerSuppliers: List<CustomerSupplier>
}

/** One row of the top customers or suppliers: rank, name and unpaid amount. */
interface CustomerSupplier {
    /** 1 for the first row down to 0.1 for the last. */
    val scale: Float
    val id: String
    val amount: String
    val name: String
    val order: String
}

/** The rank text fades with the row's place in the list. */
fun CustomerSupplier.alpha(): Float = scale
