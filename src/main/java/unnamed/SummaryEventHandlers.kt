package unnamed

import android.net.Uri

/*
 * What a dashboard tab's host (its activity) does with the SummaryEvents ToPayCollectFragment passes on;
 * a host handles only the kinds it implements.
 */

/** Handles SummaryEvent.Scan. */
interface ScanActionHandler {
    fun onScanActionSelected()
}

/** Handles SummaryEvent.PickFile. */
interface PickFileActionHandler {
    fun onPickFileActionSelected(source: String)
}

/** Handles SummaryEvent.ItemDelete. */
interface ItemDeleteHandler {
    fun onItemDeleteSelected(item: NamedEntity)
}

/** Handles SummaryEvent.EditPickedUblFile. */
interface EditPickedUblFileHandler {
    fun onEditPickedUBLFileActionSelected(file: Uri)
}

/** Handles SummaryEvent.ExtractPdfInfo. */
interface ExtractPdfInfoHandler {
    fun onExtractPDFInfoActionSelected(file: Uri)
}

/** Handles SummaryEvent.ItemClicked: opens the item with this id. */
interface ItemClickHandler {
    fun onItemClicked(id: String)
}

/** A host that goes back when asked (the dashboard's warning). */
interface BackHandler {
    fun handleBack()
}
