package unnamed

import android.net.Uri

/** What the user tapped on a dashboard tab's cards (SummaryAdapter). */
sealed class SummaryEvent {
    /** An aging row: its side and its period id ("expired"/"overdue", "30_days", ...). */
    data class RowClicked(val type: PaymentDirection, val id: String) : SummaryEvent()

    /** The header of the latest tasks card: all tasks. */
    object TasksHeaderClicked : SummaryEvent()

    /** One of the latest tasks. */
    data class TaskClicked(val task: NamedEntity) : SummaryEvent()

    /** "See all" on the top customers (to collect) or suppliers (to pay) card. */
    data class SeeAllClicked(val type: PaymentDirection) : SummaryEvent()

    /** The empty top customers or suppliers card: add the first one. */
    data class AddMoreClicked(val type: PaymentDirection) : SummaryEvent()

    /** One of the top customers or suppliers. */
    data class CustomerSupplierClicked(val type: PaymentDirection, val item: CustomerSupplier) : SummaryEvent()

    /** Scan a document (ScanActionHandler). */
    object Scan : SummaryEvent()

    /** Pick a file from [source] (PickFileActionHandler). */
    data class PickFile(val source: String) : SummaryEvent()

    /** Delete [item] (ItemDeleteHandler). */
    data class ItemDelete(val item: NamedEntity) : SummaryEvent()

    /** Edit a picked UBL [file] (EditPickedUblFileHandler). */
    data class EditPickedUblFile(val file: Uri) : SummaryEvent()

    /** Read the invoice data of a picked PDF [file] (ExtractPdfInfoHandler). */
    data class ExtractPdfInfo(val file: Uri) : SummaryEvent()

    /** Open [item] (ItemClickHandler, by its id). */
    data class ItemClicked(val item: NamedEntity) : SummaryEvent()

    /** The total [amount] of one side was tapped. */
    data class SelectTotalAmount(val type: PaymentDirection, val amount: String?) : SummaryEvent()
}
