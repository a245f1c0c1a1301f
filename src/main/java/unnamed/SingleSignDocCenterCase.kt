package unnamed


import javax.inject.Provider
import com.dradenix.billtobox.R

import com.dradenix.billtobox.v2.data.model.DocCenterDetailsDTO

/**
 * Use case class to sign one document.
 *
 * @property companyRepo Repository with company specific details about the user.
 * @property dialogProvider Provider of the dialogs shown to the user.
 * @property settingsRepo Repository with global user settings.
 * @property windowStatus Status of the signing window.
 * @property docCenterRepo Repository to get info about doccenter documents.
 * @property docCenterDetailsRepo Repository to get info about doccenter documents in detail and to sign them.
 * @property pendingActionRepo Repository to send feedback to the user when the document has been signed.
 * @property signingDocumentFactory Factory class to map the document details to a signing model.
 * @property appResources The resources from which the texts the user will see are derived.
 * @property urlResolver Service which resolves URLs.
 * @property fileTypeResolver Service to get the file type from a given file name.
 * @property warningMessageProvider Provider which shows the user a warning message when they try to sign the wrong file type.
 */
class SingleSignDocCenterCase(
    private val companyRepo: CompanyRepo,
    private val dialogProvider: ListenerApi,
    private val settingsRepo: SettingsRepo,
    private val windowStatus: WindowStatus2,
    private val docCenterRepo: DocCenterRepo,
    private val docCenterDetailsRepo: DocCenterDetailsRepo,
    private val pendingActionRepo: PendingActionRepository,
    private val signingDocumentFactory: SigningDocumentFactory,
    private val appResources: ValueHandler,
    private val urlResolver: UrlResolver,
    private val fileTypeResolver: ResourceResolver,
    private val warningMessageProvider: WarningMessageProvider
) : SignDocCenterCase() {

    /**
     * Signs a document in the local doccenter.
     *
     * @param companyId The company for which to sign the document.
     * @param documentIds Ids of the document to sign.
     * @param signLocation The location at which to sign the document.
     * @param signatureLevel The signature level of the document to sign.
     */
    override suspend fun sign(companyId: String, documentIds: List<CharSequence>, signLocation: String, signatureLevel: SignatureLevel?) {
        // Only the first id is signed. onPreInvoke has already required exactly one id, and an
        // empty list throws NoSuchElementException here.
        val id = documentIds.first().toString()
        val doccenterDetails = docCenterDetailsRepo.getLocalById(id, companyId)
        // A null signature level throws IllegalArgumentException before anything is signed.
        val documentInfo = mapper.createDocumentInfo(doccenterDetails, requireNotNull(signatureLevel))
        docCenterDetailsRepo.sign(companyId, id, signLocation, documentInfo)
    }

    /**
     * Returns the resources from which the texts the user will see are derived.
     *
     * @return The resources from which the texts the user will see are derived.
     */
    override val resources: ValueHandler get() {
        return appResources
    }

    /**
     * Returns the company repository.
     *
     * @return The company repository.
     */
    override val settings: CompanyRepo get() {
        // getSettings supplies the company repository; the global user settings come from
        // getDocumentRepository.
        return companyRepo
    }

    /**
     * Returns the dialog provider.
     *
     * @return The dialog provider.
     */
    override val signService: ListenerApi get() {
        // getSignService supplies the dialog provider, not a signing service; signing goes through
        // docCenterDetailsRepo in doSign.
        return dialogProvider
    }

    /**
     * Returns the repository to get info on doccenter documents.
     *
     * @return The repository to get info on doccenter documents.
     */
    override val apiService: DocCenterRepo get() {
        return docCenterRepo
    }

    /**
     * Returns the global settings for the user.
     *
     * @return The global settings for the user.
     */
    override val documentRepository: SettingsRepo get() {
        return settingsRepo
    }

    /**
     * Returns whether this operation works offline, in this case it does.
     *
     * @return Whether this operation works offline, in this case it does.
     */
    override val isOffline: Boolean get() {
        // Signing works on the locally stored copy, so this case reports itself as
        // offline-capable.
        return true
    }

    /**
     * Returns a factory to map the document details to a signing model.
     *
     * @return A factory to map the document details to a signing model.
     */
    override val mapper: SigningDocumentFactory get() {
        return signingDocumentFactory
    }

    /**
     * Returns the URL resolver.
     *
     * @return The URL resolver.
     */
    override val formatter: UrlResolver get() {
        return urlResolver
    }

    /**
     * Returns the window status.
     *
     * @return The window status.
     */
    override val progressHandle: WindowStatus2 get() {
        return windowStatus
    }

    /**
     * Checks whether the document can be signed: it must exist locally and be a PDF,
     * otherwise a warning is shown.
     *
     * @param documentIds The ids of the document to sign.
     * @param companyId The company for which to sign the document.
     *
     * @return Whether the document can be signed.
     */
    override suspend fun isFeatureEnabled(documentIds: List<CharSequence>, companyId: String): Boolean {
        // single() throws if the list is empty or holds more than one id, so this case only ever
        // accepts exactly one document.
        val id = documentIds.single().toString()
        val doccenterDetails = docCenterDetailsRepo.getLocalById(id, companyId)
            ?: return false
        // A null name is resolved as an empty name, and anything not resolved to PDF is refused
        // below.
        val extension = fileTypeResolver.resolve(doccenterDetails.name ?: "")
        if (extension != FileType.PDF) {
            warningMessageProvider.showWarning(
                resources.getString(
                    R.string.file_extension_not_allowed
                )
            )
            return false
        }
        return true
    }

    /**
     * Actions to be done after signing the document: shows a "signed" message to the user
     * and invalidates the local files doccenter.
     */
    override suspend fun finishSigning() {
        // The "signed" message and the invalidation of the local files doccenter are queued
        // together in one call.
        pendingActionRepo.addActions(
            UserMessage(
                resources.getString(
                    R.string.signed
                )
            ),
            InvalidDocCenter(
                DocCenterType.LocalFiles
            )
        )
    }
}
