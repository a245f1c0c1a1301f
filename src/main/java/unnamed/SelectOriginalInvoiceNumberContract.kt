/*
 * Opens the invoice number route built from a four-element args array and passes the selected
 * numbers to the callback, or an empty list if none come back.
 */
package unnamed

import android.content.Context
import android.content.Intent
import com.dradenix.billtobox.v2.presentation.helper.router.Arguments
import com.dradenix.billtobox.v2.presentation.helper.router.Routing
import com.dradenix.billtobox.v2.presentation.model.InvoiceNumber

class SelectOriginalInvoiceNumberContract(
    private val callback: (List<InvoiceNumber>) -> Unit,
    activityRetriever: ActivityRetriever,
) : ActivityLauncher<Any?>("selectOriginalInvoiceNumber", activityRetriever) {

    override suspend fun handleIntent(intent: Intent?) {
        callback(Arguments.readFromIntent<Routing.InvoiceNumbers.Result>(intent)?.items.orEmpty())
    }

    override fun createIntent(context: Context, args: Any?): Intent? {
        // args carries four values; the first two are handed to the route in swapped order
        val values = args as? Array<Any> ?: return null
        val (first, second, third, fourth) = values
        // The third value must be a list, and the others are turned into strings.
        return buildIntent(
            Routing.InvoiceNumbers(second.toString(), first.toString(), third as List<String>, fourth.toString()),
            context
        )
    }
}
