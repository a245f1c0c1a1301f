package unnamed

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.dradenix.billtobox.R
import com.dradenix.billtobox.v2.domain.model.MessageText

/**
 * Merging customers or suppliers: the user picks the party the others are merged into. Picking
 * one answers it; back or Cancel fires the cancel listener.
 */
class PartyPickerDialog(private val context: Context) {

    private var cancelListener: DialogInterface.OnCancelListener? = null

    fun setOnCancelListener(listener: DialogInterface.OnCancelListener) {
        cancelListener = listener
    }

    fun showParties(items: List<MessageText>, partyType: PartyType, onPick: (MessageText) -> Unit) {
        val title = if (partyType == PartyType.Customer) R.string.merge_customers else R.string.merge_suppliers
        AlertDialog.Builder(context)
            .setTitle(title)
            .setItems(items.map { it.toString() }.toTypedArray()) { _, which -> onPick(items[which]) }
            .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.cancel() }
            .setOnCancelListener(cancelListener)
            .show()
    }
}
