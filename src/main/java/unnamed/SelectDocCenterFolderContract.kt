/*
 * Starts folder selection for one document center type and menu action, then wraps the returned
 * extras with the root folder and passes them to the callback. The base key is empty, so the key
 * suffix comes from the provider each time it is requested.
 */
package unnamed


import kotlinx.coroutines.launch
import android.content.Context
import android.content.Intent
import com.dradenix.billtobox.v2.presentation.helper.router.Routing

class SelectDocCenterFolderContract(
    private val keySuffixProvider: () -> String,
    private val callback: suspend (CharSequence) -> Unit,
    private val rootFolder: DocCenterType,
    private val docCenterType: DocCenterType,
    private val actionType: FabAction,
    activityRetriever: ActivityRetriever,
) : ActivityLauncher<Any?>("", activityRetriever) {
    override fun getKeySuffix(): String =
        keySuffixProvider()

    override fun launch(context: Context, args: Any?) {
        launcher?.launch(
            buildIntent(
                Routing.SelectDocCenterFolder(
                    type = docCenterType,
                    documentMenu = actionType,
                    isChildSelectable = args as? Boolean ?: true,
                ),
                context
            )
        )
    }

    override suspend fun handleIntent(intent: Intent?) {
        // Null extras become empty id and path values.
        callback(intent?.extras.let { DocCenterFolderArgs(it, rootFolder) })
    }
}
