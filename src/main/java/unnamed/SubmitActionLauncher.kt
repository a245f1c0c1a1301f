package unnamed

import android.content.Context
import android.content.Intent
import com.dradenix.billtobox.activities.editInvoice.EditInvoiceActivity

/**
 * Opens the editor of a sale document (its udr, the input) and runs block once the editor
 * finishes with RESULT_OK (OpenEditActiveSaleCase closes the details screen then).
 */
class SubmitActionLauncher(
    private val block: () -> Unit,
    activityRetriever: ActivityRetriever,
) : ActivityLauncher<Any?>("editActiveSale", activityRetriever) {

    override fun createIntent(context: Context, data: Any?): Intent? {
        val udr = data?.toString() ?: return null
        return Intent(context, EditInvoiceActivity::class.java).putExtra("udr", udr)
    }

    override suspend fun handleIntent(intent: Intent?) {
        block()
    }
}
