/*
 * Builds folder selection data from an optional bundle, pairing its id and path with a root
 * folder.
 */
package unnamed

import android.os.Bundle
import com.dradenix.billtobox.v2.domain.model.TextSequence

class DocCenterFolderArgs(
    bundle: Bundle?,
    override val rootFolder: DocCenterType,
) : TextSequence, Identifiable, IdentifiedItem, FileItem, RootFolderAware {
    override val id: CharSequence = bundle?.getString("folderId").orEmpty()
    override val filePath: CharSequence = bundle?.getString("folderPath").orEmpty()

    /**
     * The text form is the path alone.
     */
    override fun toString(): String = filePath.toString()
}
