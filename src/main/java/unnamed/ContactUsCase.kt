package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.dradenix.billtobox.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Contact us: opens the user's mail app on a new message to the support address of the brand
 * (ContactUsEmailCase picks it: the brand's string, the address for the language, the
 * community's, then a fixed one).
 */
class ContactUsCase(
    private val context: Context,
    private val contactUsEmailCase: ContactUsEmailCase,
) {

    suspend operator fun invoke() = open()

    suspend fun open() {
        // The address may come from the settings list on the server: looked up off the main thread.
        val email = withContext(Dispatchers.IO) { contactUsEmailCase.getContactUsEmail() }
        val message = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        val chooser = Intent.createChooser(message, context.getString(R.string.contact_us))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooser)
    }
}
