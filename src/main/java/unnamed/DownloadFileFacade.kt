/*
 * Downloads a file for the current community. It checks for a community id and storage permission,
 * then picks the source. It may ask the navigator for a target folder. It then runs the downloader
 * while the window shows loading. Failed guards return false. A failed download throws
 * ApiException, with the file name substituted into the message.
 */
package unnamed


import com.dradenix.billtobox.v2.domain.repository.ApiException
import kotlinx.coroutines.cancel
class DownloadFileFacade(
    private val fileDownloader: FileDownloader,
    private val communityRepository: CommunityRepository,
    private val userRepository: UserRepository,
    private val appResources: ValueHandler,
    private val permissionAccessible: PermissionAccessible,
    private val windowStatus: WindowStatus,
    private val appNavigator: PaymentNavigator
) {

    /**
     * @throws ApiException - Caller needs to make show proper error to User
     */
    suspend operator fun invoke(info: DownloadSource): Boolean {
        val community = communityRepository.getCommunityData() ?: return false
        val communityId = community.identification ?: return false
        if (!permissionAccessible.hasStoragePermission()) return false
        var fileName: CharSequence = info.fileName
        // Byte sources are wrapped so the downloader receives their bytes under the URL as a name,
        // while other sources pass just the URL.
        val downloadSource: CharSequence = when (info) {
            is ByteSource -> NamedDownloadFile(info, info.url)
            else -> info.url
        }
        if (info is FolderSelectable && info.isSelectFolderToDownload) {
            if (!permissionAccessible.hasFolderPermission()) return false
            // A blank reply aborts; otherwise the file name becomes a NamedCharSequence that
            // carries the folder but prints as the file name.
            val folder: CharSequence = appNavigator.readInput()
            if (folder.isBlank()) return false
            fileName = buildFileName(
                info.fileName,
                folder
            )
        }
        windowStatus.setLoading(true)
        val success = try {
            val accessToken = userRepository.accessToken
            fileDownloader.download(downloadSource, fileName, communityId, accessToken = accessToken)
        } finally {
            windowStatus.setLoading(false)
        }
        if(!success) throw ApiException(
            400,
            appResources.getString(com.dradenix.billtobox.R.string.download_file_fail).replace(
                "{x}", info.fileName
            )
        )
        return true
    }

    private fun buildFileName(
        fileName: String,
        folder: CharSequence
    ): CharSequence {
        if (folder.isBlank()) return fileName
        return NamedCharSequence(
            content = folder,
            name = fileName
        )
    }

}
