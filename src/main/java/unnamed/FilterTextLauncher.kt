package unnamed

import android.content.Context
import android.content.Intent
import com.dradenix.billtobox.v2.presentation.helper.router.Routing

/**
 * Opens the screen of the route handed as input and gives block the text that screen returns
 * through PaymentNavigator.applyState (a CharSequence result under "bundle:parcelize:arguments").
 * Any other input starts nothing; a result without text is dropped.
 */
class FilterTextLauncher(
    private val block: suspend (CharSequence) -> Unit,
    activityRetriever: ActivityRetriever,
) : ActivityLauncher<Any?>("filterText", activityRetriever) {

    override fun createIntent(context: Context, data: Any?): Intent? {
        val routing = data as? Routing ?: return null
        return buildIntent(routing, context)
    }

    override suspend fun handleIntent(intent: Intent?) {
        val text = intent?.extras?.get("bundle:parcelize:arguments") as? CharSequence ?: return
        block(text)
    }
}
