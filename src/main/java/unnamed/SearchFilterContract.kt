/*
 * Opens the upload extra data route instead of going through createIntent, and turns the result
 * intent into filter values for the suspend callback.
 */
package unnamed


import kotlinx.coroutines.launch
import android.content.Context
import android.content.Intent
import com.dradenix.billtobox.v2.presentation.helper.router.Routing

class SearchFilterContract(
    key: String,
    private val callback: suspend (ExtraInfo) -> Unit,
    activityRetriever: ActivityRetriever,
) : ActivityLauncher<Any?>(key, activityRetriever)  {
    override fun launch(context: Context, args: Any?) {
        launcher?.launch(buildIntent(Routing.UploadExtraDataRouting(), context))
    }

    override suspend fun handleIntent(intent: Intent?) = callback(createFilter(intent))

    /**
     * A null intent still produces a filter with every field empty.
     */
    fun createFilter(intent: Intent?): ExtraInfo = SearchFilter(intent)
}
