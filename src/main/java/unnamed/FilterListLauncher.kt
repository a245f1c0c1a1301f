package unnamed

import android.content.Context
import android.content.Intent
import com.dradenix.billtobox.activities.payment.AddIBANActivity

/**
 * Opens the screen that adds a supplier's IBAN for a document. The input is the pair of the
 * document's udr and the supplier's id (AddBankAccountDetailsCase); block gets the IBANs the
 * screen hands back.
 */
class FilterListLauncher(
    private val block: suspend (List<String>) -> Unit,
    activityRetriever: ActivityRetriever,
) : ActivityLauncher<Any?>("addIban", activityRetriever) {

    override fun createIntent(context: Context, data: Any?): Intent? {
        val (udr, supplierId) = data as? Pair<*, *> ?: return null
        return Intent(context, AddIBANActivity::class.java)
            .putExtra("udr", udr?.toString().orEmpty())
            .putExtra("supplierId", supplierId?.toString().orEmpty())
    }

    override suspend fun handleIntent(intent: Intent?) {
        block(intent?.getStringArrayListExtra(AddIBANActivity.IBANS_KEY_NAME).orEmpty())
    }
}
