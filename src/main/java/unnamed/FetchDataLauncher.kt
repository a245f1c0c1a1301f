package unnamed

import android.content.Context
import android.content.Intent
import com.dradenix.billtobox.v2.presentation.helper.router.Routing

/**
 * Lets the user pick a folder of the accountant's shared documents (the move of documents to the
 * accountant) and hands the chosen folder, an id plus its path, to block.
 */
class FetchDataLauncher(
    key: String,
    private val block: suspend (CharSequence) -> Unit,
    activityRetriever: ActivityRetriever,
) : ActivityLauncher<Unit>(key, activityRetriever) {

    override fun createIntent(context: Context, data: Unit?): Intent =
        buildIntent(
            Routing.SelectDocCenterFolder(
                type = DocCenterType.Accountant,
                documentMenu = FabAction.MoveToAccountant,
            ),
            context
        )

    override suspend fun handleIntent(intent: Intent?) {
        block(DocCenterFolderArgs(intent?.extras, DocCenterType.Accountant))
    }
}
