package unnamed

import android.content.Context
import android.content.Intent

/**
 * Starts the Intent it is invoked with and hands the data of an OK result to block. Inputs that
 * are not an Intent start nothing.
 */
class CreateIntentLauncher(
    private val block: suspend (Any) -> Unit,
    key: String,
    activityRetriever: ActivityRetriever,
) : ActivityLauncher<Any?>(key, activityRetriever) {

    override fun createIntent(context: Context, data: Any?): Intent? = data as? Intent

    /**
     * A result without data is still reported, as an empty Intent.
     */
    override suspend fun handleIntent(intent: Intent?) {
        block(intent ?: Intent())
    }
}
