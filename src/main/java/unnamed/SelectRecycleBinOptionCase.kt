package unnamed

import com.dradenix.billtobox.R

/**
 * The options of one recycle-bin row, offered in a popup at the row's "more" button: Restore,
 * Delete permanently ([FieldKeys.TOTAL]) and Download PDF. Returns the chosen option's key, or null
 * when the popup is dismissed.
 */
class SelectRecycleBinOptionCase(
    private val dialogProvider: ListenerApi,
    private val appResources: ValueHandler,
) {
    suspend fun selectOption(anchor: Any?): String? {
        val options = linkedMapOf(
            FieldKeys.RESTORE to appResources.getString(R.string.restore),
            FieldKeys.TOTAL to appResources.getString(R.string.delete_permanently),
            FieldKeys.DOWNLOAD_PDF to appResources.getString(R.string.download_pdf),
        )
        val chosen = dialogProvider.askPopupChoice(options.values.toList(), anchor)?.toString() ?: return null
        return options.entries.firstOrNull { it.value == chosen }?.key
    }
}
