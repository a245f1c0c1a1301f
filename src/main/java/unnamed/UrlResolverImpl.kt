package unnamed

import android.content.Context

/**
 * Builds the absolute URLs of documents and files on the host the app is pointed at
 * ([DocumentUrls]), for the selected company; content URLs carry the session token (auth) and the
 * company (com) so that a viewer can open them without headers.
 */
class UrlResolverImpl(
    private val context: Context,
    private val userRepository: UserRepository,
    private val storage: SecureLocalStorage,
    private val companyRepo: CompanyRepo,
) : UrlResolver {

    /** The url without the doubled slash that the base url's own trailing slash leaves. */
    private fun clean(url: String): String = url.replace(Regex("(?<!:)/{2,}"), "/")

    private val companyId: String get() = companyRepo.getSelectedCompanyIdOrEmpty()

    private val frontend: String get() = clean(DocumentUrls.getFrontendBaseUrl(context, storage))

    private val enterprise: String
        get() = frontend + DocumentUrls.mePath + "/" + DocumentUrls.enterprisesPath + "/" + companyId

    override fun resolve(docRef: String): String =
        clean(DocumentUrls.buildDocumentContentUrl(context, storage, companyId, docRef, userRepository.accessToken, companyId))

    override fun resolveUrl(docRef: String): String =
        clean(DocumentUrls.buildFileUrl(context, storage, companyId, "files/$docRef", userRepository.accessToken, companyId))

    override fun resolveAccountantUrl(docRef: String): String =
        clean(DocumentUrls.buildFileUrl(context, storage, companyId, "accountant_files/${android.net.Uri.encode(docRef, "/")}", userRepository.accessToken, companyId))

    override fun resolveDocumentUrl(docRef: String): String = resolve(docRef)

    override fun resolveLocal(id: String): String =
        clean(DocumentUrls.buildFileUrl(context, storage, companyId, "files/local/$id", userRepository.accessToken, companyId))

    /** [id] may be a file's path: its names encoded (spaces), its slashes kept. */
    override fun resolveVersioned(id: String): String =
        clean(DocumentUrls.getApiV2BaseUrl(context, storage)) + "com/enterprises/$companyId/document_center/files/${android.net.Uri.encode(id, "/")}/content"

    override fun resolveRemote(id: String): String = resolveUrl(id)

    override fun resolveDownloadUrl(path: String): String =
        if (path.startsWith("http")) path else enterprise + "/" + path.trimStart('/')

    override fun getAttachmentUrl(docRef: String, udr: String, fileName: String): String =
        "$enterprise/documents/$docRef/attachments/$udr/content?auth=${userRepository.accessToken}&com=$companyId&file_name=${android.net.Uri.encode(fileName)}"

    override fun toUrl(docRef: String): String = resolve(docRef)

    override fun format(documentId: String): String = documentId.trim()
}
