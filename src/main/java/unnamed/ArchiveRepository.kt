package unnamed

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Which archive actions the company may use, from the settings the server last sent: the
 * community settings (UserRepository.getSettings) and the country settings
 * (UserRepository.getCommunitySettings, which SettingsRepo.fetchCountrySettings stores).
 */
class ArchiveRepository(private val settingsRepo: SettingsRepo) : KoinComponent {

    private val userRepository: UserRepository by inject()

    /** Archived documents may be deleted (community setting delete_archived_documents). */
    fun isDeleteEnabled(): Boolean =
        userRepository.getSettings()?.deleteArchivedDocuments.toBoolean()

    /** Archived documents may be sent to the accountant again (archive_delivery_enabled). */
    fun isResendEnabled(): Boolean =
        (userRepository.getSettings()?.archiveDeliveryEnabled
            ?: userRepository.getCommunitySettings()?.archiveDeliveryEnabled).toBoolean()

    /** Archived documents may be downloaded as PDF/XML: the country lists PDF download formats. */
    fun isDownloadEnabled(): Boolean =
        !userRepository.getCommunitySettings()?.pdfFormatsJson.isNullOrBlank()

    /** Factur-X takes the place of XML among the download types where the country enables it. */
    fun isEnabled(): Boolean = userRepository.getCommunitySettings()?.factureX == true
}
